/*
 * Shows transfer records in a shorter form than TransferRecordAdapter: only the amount received,
 * the agent_user's mobile number and the time, written to the same view ids.
 */
package com.dalsato.vending.activity.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsato.vending.R;
import com.dalsato.vending.entity.TransferRecordEntity;

public class TransferRecordTwoAdapter extends BaseQuickAdapter<TransferRecordEntity.DataDTO.ItemBean, BaseViewHolder> {
    public TransferRecordTwoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, TransferRecordEntity.DataDTO.ItemBean item) {
        holder.setText(R.id.tvOne, item.getTrue_money());
        // Reads agent_user, whereas TransferRecordAdapter reads transfer_agent_user. It must not
        // be null.
        holder.setText(R.id.tvFour, item.getAgent_user().getMobile() + "");
        holder.setText(R.id.tvFive, item.getCreated_at());
        // The status is fixed to "交易成功" (transaction succeeded) for every row.
        holder.setTextColor(R.id.tvSix,Color.parseColor("#219B43"));
        holder.setText(R.id.tvSix,"交易成功");
    }
}
