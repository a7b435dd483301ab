/*
 * Binds one device row: the device number and name, status tags chosen from the fault, online,
 * stock and deposit flags, an address line and three counts. In each flag check, both branches set
 * the visibility of every view they touch, so a recycled holder does not keep a tag from an
 * earlier row. Child clicks on tvWrite, tvTitle, tvSeeOrder and both fault buttons, plus tvRefund
 * for unpaid rows, go to the host's item-child listener.
 */
package com.dalsato.vending.fragment.data.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsato.vending.R;
import com.dalsato.vending.entity.DataDeviceListEntity;

/**
 * 描述：设备数据
 */
public class DeviceDataAdapter extends BaseQuickAdapter<DataDeviceListEntity.DataDTO.ItemDataBean, BaseViewHolder> {
    public DeviceDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataDeviceListEntity.DataDTO.ItemDataBean item) {
        helper.setText(R.id.tvTitle, "设备号：" + item.getDevice_no());
        helper.setText(R.id.tvName, item.getTitle());

        // An is_fault of 0 shows the report button and removes the cancel button. Any other value
        // shows tvCloseSendFault instead, so exactly one of the two is on screen.
        if (item.getIs_fault() == 0) {
            helper.setVisible(R.id.tvSendFault, true);
            helper.setGone(R.id.tvCloseSendFault, false);
        } else {
            helper.setVisible(R.id.tvCloseSendFault, true);
            helper.setGone(R.id.tvSendFault, false);
        }
        // Only a status of 1 counts as online. tvTypeFour below shows only for exactly 0, so any
        // other status shows neither tag.
        if (item.getOnline_status() == 1) {//在线
            helper.setVisible(R.id.tvTypeOne, true);
        } else {
            helper.setGone(R.id.tvTypeOne, false);
        }
        // The restock tag shows at 10 drinks or fewer. For example, 10 shows it and 11 hides it.
        if (item.getDrink_num() <= 10) {//需补货
            helper.setVisible(R.id.tvTypeTwo, true);
        } else {
            helper.setGone(R.id.tvTypeTwo, false);
        }

        // Only the unpaid branch shows tvRefund and makes it clickable. Exactly one of tvTypeThree
        // and tvRefund is shown at a time.
        if (item.getIs_deposit() == 1) {//已缴纳
            helper.setVisible(R.id.tvTypeThree, true);
            helper.setGone(R.id.tvRefund, false);
        } else {//未缴纳
            helper.setVisible(R.id.tvRefund, true);
            helper.setGone(R.id.tvTypeThree, false);
            helper.addOnClickListener(R.id.tvRefund);
        }

        if (item.getOnline_status() == 0) {//离线
            helper.setVisible(R.id.tvTypeFour, true);
        } else {
            helper.setGone(R.id.tvTypeFour, false);
        }

        // The fault buttons above treat every non-zero value as a fault, but this tag shows only
        // for exactly 1.
        if (item.getIs_fault() == 1) {//故障
            helper.setVisible(R.id.tvTypeFive, true);
        } else {
            helper.setGone(R.id.tvTypeFive, false);
        }

        // The address is built only when a province is present, and cleared otherwise. A null
        // city, district or address is joined in as the text "null".
        if (item.getProvince() != null) {
            helper.setText(R.id.tvLocation, item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress());
        } else {
            helper.setText(R.id.tvLocation, "");
        }
        helper.setText(R.id.tvNumOne, "" + item.getDrink_num());
        helper.setText(R.id.tvNumTwo, "" + item.getShop_num());
        helper.setText(R.id.tvNumThree, "" + item.getToday_shop());

        helper.addOnClickListener(R.id.tvWrite);
        helper.addOnClickListener(R.id.tvTitle);
        helper.addOnClickListener(R.id.tvSeeOrder);
        helper.addOnClickListener(R.id.tvCloseSendFault);
        helper.addOnClickListener(R.id.tvSendFault);
    }
}
