/*
 * Fills one list row per replenishment correction item with its operation number, operator, device
 * number, signed quantity and time, colouring the quantity by its sign.
 */
package com.dalsato.vending.fragment.main.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsato.vending.R;
import com.dalsato.vending.entity.CorrectListEntity;

public class ReplenishmentRecordAdapter extends BaseQuickAdapter<CorrectListEntity.DataDTO.ItemDTO, BaseViewHolder> {

    public ReplenishmentRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CorrectListEntity.DataDTO.ItemDTO item) {
        helper.setText(R.id.tvCode,"操作编号："+item.correct_no);
        helper.setText(R.id.tvPersonCode,"操作人员："+item.source_name);
        helper.setText(R.id.tvDeviceCode,"设备号： "+item.device.device_no);
        // A positive quantity gets a red "+n". Zero and negatives take the else branch, where the
        // minus is written explicitly before Math.abs, so -3 shows as green "-3" and zero also
        // shows in green with a minus sign.
        if (item.num>0){
            helper.setTextColor(R.id.tvNum, Color.parseColor("#FF1919"));
            helper.setText(R.id.tvNum, "+"+item.num);
        }else {
            helper.setTextColor(R.id.tvNum, Color.parseColor("#27B53E"));
            helper.setText(R.id.tvNum, "-"+Math.abs(item.num));
        }
        helper.setText(R.id.tvTime,"时间："+item.updated_at);
    }
}
