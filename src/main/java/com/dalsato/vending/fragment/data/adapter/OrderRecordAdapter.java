/*
 * Binds one order row: the order number, user id, device number, goods name and creation time,
 * each with a fixed label, then a status label chosen from the numeric status.
 */
package com.dalsato.vending.fragment.data.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsato.vending.R;
import com.dalsato.vending.entity.OrderListEntity;

public class OrderRecordAdapter extends BaseQuickAdapter<OrderListEntity.DataBean.DataDTO, BaseViewHolder> {
    public OrderRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListEntity.DataBean.DataDTO item) {
        helper.setText(R.id.tvCode, "订单编号：" + item.order_no);
        helper.setText(R.id.tvId, "用户ID：" + item.user_id);
        // The device number and goods name are read through the nested device and goods objects of
        // the item.
        helper.setText(R.id.tvDeviceId, "设备号： " + item.device.device_no);
        helper.setText(R.id.tvName, "商品： " + item.goods.name);
        helper.setText(R.id.tvTime, "时间：" + item.created_at);

        // Codes 0 to 6 each map to one label. Any other value sets nothing, so tvStatus keeps
        // whatever text it already held, either from the layout or from a recycled row.
        switch (item.status) {
            case 0:
                helper.setText(R.id.tvStatus, "订单状态：未付款");
                break;
            case 1:
                helper.setText(R.id.tvStatus, "订单状态：待出货");
                break;
            case 2:
                helper.setText(R.id.tvStatus, "订单状态：完成");
                break;
            case 3:
                helper.setText(R.id.tvStatus, "订单状态：待退款");
                break;
            case 4:
                helper.setText(R.id.tvStatus, "订单状态：退款成功");
                break;
            case 5:
                helper.setText(R.id.tvStatus, "订单状态：退款失败");
                break;
            case 6:
                helper.setText(R.id.tvStatus, "订单状态：已取消");
                break;
        }
    }
}
