/*
 * Binds one purchase-data row to the same four text views the sales adapter uses. It fills them
 * with the supply count, supply amount and refunded deposit instead, and registers tvSee as a
 * child click.
 */
package com.dalsato.vending.fragment.data.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsato.vending.R;
import com.dalsato.vending.entity.DataShopListEntity;

/**
 * 描述：进货数据
 */
public class DataDetailTwoAdapter extends BaseQuickAdapter<DataShopListEntity.DataDTO, BaseViewHolder> {
    public DataDetailTwoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataShopListEntity.DataDTO item) {
        helper.setText(R.id.tvTime, item.getDate());
        helper.setText(R.id.tvDealNum, "" + item.getSupport_num());
        helper.setText(R.id.tvSellNum, "" + item.getSupport_price());
        // In this adapter tvIncome holds the refunded deposit, so the view ids do not match the
        // meaning of the numbers shown in them.
        helper.setText(R.id.tvIncome, "" + item.getRefund_deposit());

        helper.addOnClickListener(R.id.tvSee);
    }
}
