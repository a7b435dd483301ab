/*
 * Binds each bank card entry into a list row, with the card number and the holder's name followed
 * by the phone number, both values first passed through Utils helpers.
 */
package com.dalsato.vending.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsato.vending.R;
import com.dalsato.vending.entity.BankListEntity;
import com.dalsato.vending.utils.Utils;

public class BankListAdapter extends BaseQuickAdapter<BankListEntity.DataDTO, BaseViewHolder> {
    public BankListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, BankListEntity.DataDTO item) {

        holder.setText(R.id.tvCardNo, Utils.hideBankCard(item.bankCardNo));
        // The row reads as name(phone), where the phone part is what Utils.hidePhone returns for
        // this adapter's context.
        holder.setText(R.id.tvName, item.userName + "(" + Utils.hidePhone(mContext,item.phoneNum) + ")");

    }
}
