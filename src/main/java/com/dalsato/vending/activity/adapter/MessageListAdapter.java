/*
 * Renders agent notices, choosing the title from the numeric type and the read badge from the
 * status.
 */
package com.dalsato.vending.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsato.vending.R;
import com.dalsato.vending.entity.AgentMessageEntity;

public class MessageListAdapter extends BaseQuickAdapter<AgentMessageEntity.DataBean.ItemDataBean, BaseViewHolder> {
    public MessageListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, AgentMessageEntity.DataBean.ItemDataBean item) {

        // Type 1 is an out-of-stock notice, 2 a fault notice and 3 an offline notice. Any other
        // type sets no title, so a reused row keeps the title it had.
        if (item.type == 1){
            holder.setText(R.id.tvTitle, "缺货通知");
        }else if (item.type == 2){
            holder.setText(R.id.tvTitle, "故障通知");
        }else if (item.type == 3){
            holder.setText(R.id.tvTitle, "离线通知");
        }

        holder.setText(R.id.tvTime, item.created_at);
        holder.setText(R.id.tvMessage, item.message);
        // Status 0 gets the unread badge and 1 the read badge. Any other value leaves the badge as
        // it was.
        if (item.status == 0){
            holder.setBackgroundRes(R.id.tvStatus, R.drawable.shape_radius_3_33_f77847);
            holder.setText(R.id.tvStatus,"未读");
        }else if (item.status == 1){
            holder.setBackgroundRes(R.id.tvStatus, R.drawable.shape_radius_3_33_color_d2d2d2);
            holder.setText(R.id.tvStatus,"已读");
        }

    }
}
