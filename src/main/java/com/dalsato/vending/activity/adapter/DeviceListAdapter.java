/*
 * Shows each device entry as a row with its id and its title.
 */
package com.dalsato.vending.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsato.vending.R;
import com.dalsato.vending.entity.DeviceListEntity;

public class DeviceListAdapter extends BaseQuickAdapter<DeviceListEntity.DataDTO.ItemDataBean, BaseViewHolder> {
    public DeviceListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceListEntity.DataDTO.ItemDataBean item) {

        // If getId returns a number, appending "" turns it into text, so setText does not read it
        // as a string resource id.
        holder.setText(R.id.tvId, item.getId() + "");
        holder.setText(R.id.tvName, item.getTitle() + "");

    }
}
