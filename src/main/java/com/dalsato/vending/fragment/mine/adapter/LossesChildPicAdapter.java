/*
 * Loads each image URL into the ivPic view through GlideUtils; LossesChildAdapter fills it with
 * voucher URLs and handles taps on it.
 */
package com.dalsato.vending.fragment.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsato.vending.R;
import com.dalsato.vending.utils.GlideUtils;

public class LossesChildPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LossesChildPicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        GlideUtils.getInstances().loadNormalImg(mContext,holder.getView(R.id.ivPic),url);
    }
}
