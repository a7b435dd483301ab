/*
 * Fills withdrawal record rows with the amount, the fee, the amount received, the account and the
 * time, plus a status label with its own color.
 */
package com.dalsato.vending.activity.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsato.vending.R;
import com.dalsato.vending.entity.GetWithDrawEntity;

public class WithdrawRecordAdapter extends BaseQuickAdapter<GetWithDrawEntity.DataDTO.ItemBean, BaseViewHolder> {
    public WithdrawRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetWithDrawEntity.DataDTO.ItemBean item) {
        // Each value is shown as the string the getter returns, with no formatting.
        holder.setText(R.id.tvOne, item.getMoney());
        holder.setText(R.id.tvTwo, item.getFee());
        holder.setText(R.id.tvThree, item.getTrue_money());
        holder.setText(R.id.tvFour, item.getAccount());
        holder.setText(R.id.tvFive, item.getCreated_at());

        // Status 0 reads "withdrawal in progress", 1 "withdrawal succeeded" and 2 "withdrawal
        // failed", each with its own color. Any other value leaves tvSix's text and color
        // unchanged, so a reused row keeps its old status.
        if (item.getStatus() == 0){
            holder.setTextColor(R.id.tvSix,Color.parseColor("#3C7FE3"));
            holder.setText(R.id.tvSix,"提现中");
        }else if (item.getStatus() == 1){
            holder.setTextColor(R.id.tvSix,Color.parseColor("#219B43"));
            holder.setText(R.id.tvSix,"提现成功");
        }else if (item.getStatus() == 2){
            holder.setTextColor(R.id.tvSix,Color.parseColor("#FF2727"));
            holder.setText(R.id.tvSix,"提现失败");
        }

    }

}
