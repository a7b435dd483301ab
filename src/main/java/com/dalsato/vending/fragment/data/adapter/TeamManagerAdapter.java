/*
 * Binds one team-member row: the mobile number, the agent value labelled as UID, and three counts
 * for team size, devices and orders. Each count is turned into text with an empty-string prefix.
 * No click targets are registered.
 */
package com.dalsato.vending.fragment.data.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsato.vending.R;
import com.dalsato.vending.entity.DataTeamListEntity;

/**
 * 描述：团队管理
 */
public class TeamManagerAdapter extends BaseQuickAdapter<DataTeamListEntity.DataDTO.ItemBean, BaseViewHolder> {
    public TeamManagerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataTeamListEntity.DataDTO.ItemBean item) {
        helper.setText(R.id.tvPhone, item.getMobile());
        helper.setText(R.id.tvUid, "UID：" + item.getAgent());

        helper.setText(R.id.tvNumOne, "" + item.getTeam_num());
        helper.setText(R.id.tvNumTwo, "" + item.getDevice_num());
        helper.setText(R.id.tvNumThree, "" + item.getOrder_num());
    }
}
