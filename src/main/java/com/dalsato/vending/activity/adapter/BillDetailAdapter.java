/*
 * Fills bill-detail rows with the entry type's name, the creation time and the amount, and colors
 * the amount by its sign.
 */
package com.dalsato.vending.activity.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsato.vending.R;
import com.dalsato.vending.entity.BillDetailEntity;

public class BillDetailAdapter extends BaseQuickAdapter<BillDetailEntity.DataDTO.ItemBean, BaseViewHolder> {
    public BillDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, BillDetailEntity.DataDTO.ItemBean item) {

        holder.setText(R.id.tvTitle, item.getType_info().getName());
        holder.setText(R.id.tvTime, item.getCreated_at());
        // getMoney must hold numeric text, or parseDouble throws NumberFormatException. "5.00"
        // gets the first color; "0" or "-3" gets the second.
        if (Double.parseDouble(item.getMoney()) > 0){
            holder.setTextColor(R.id.tvPrice, Color.parseColor("#F77847"));
        }else {
            holder.setTextColor(R.id.tvPrice, Color.parseColor("#2BB924"));
        }
        // The raw string is shown as received, not the parsed number.
        holder.setText(R.id.tvPrice, item.getMoney() + "");

    }
}
