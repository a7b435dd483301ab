/*
 * Binds one sales-data row to a list item. The date, order count, order amount and income fill
 * four text views, and tvSee is registered as a child click so the host's item-child listener
 * receives it.
 */
package com.dalsato.vending.fragment.data.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsato.vending.R;
import com.dalsato.vending.entity.DataShopListEntity;

/**
 * 描述：销售数据
 */
public class DataDetailAdapter extends BaseQuickAdapter<DataShopListEntity.DataDTO, BaseViewHolder> {
    public DataDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataShopListEntity.DataDTO item) {
        helper.setText(R.id.tvTime, item.getDate());
        // The empty-string prefix turns each value into text whatever its type, and a null becomes
        // the text "null".
        helper.setText(R.id.tvDealNum, "" + item.getOrder_num());
        helper.setText(R.id.tvSellNum, "" + item.getOrder_price());
        helper.setText(R.id.tvIncome, "" + item.getIncome());

        helper.addOnClickListener(R.id.tvSee);
    }
}
