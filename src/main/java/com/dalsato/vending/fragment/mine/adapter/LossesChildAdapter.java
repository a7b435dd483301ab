/*
 * Shows each loss report as a row with its count, description, time and a coloured status label,
 * plus a four-column grid of voucher images. The images come from splitting a comma-separated
 * string. Tapping an image opens a full-screen popup over a dimmed background that shows that
 * image, and tapping the image again closes it. The popup is kept in a field so the image's click
 * listener can dismiss it.
 */
package com.dalsato.vending.fragment.mine.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsato.vending.R;
import com.dalsato.vending.entity.LossesListEntity;
import com.dalsato.vending.utils.GlideUtils;
import com.dalsato.vending.view.CustomPopWindow;
import com.dalsato.vending.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public class LossesChildAdapter extends BaseQuickAdapter<LossesListEntity.DataDTO.ItemBean, BaseViewHolder> {
    public LossesChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, LossesListEntity.DataDTO.ItemBean item) {
        // Appending an empty string turns each field into text, so a null field shows as "null".
        holder.setText(R.id.tvNum,item.num+"");
        holder.setText(R.id.tvDesc,item.desc+"");
        holder.setText(R.id.tvTime,item.created_at+"");
        // Any status other than 0, 1 or 2 sets nothing, so a recycled row keeps the label and
        // colour from its previous item.
        switch (item.status){
            case 0:
                holder.setTextColor(R.id.tvStatus, Color.parseColor("#3C7FE3"));
                holder.setText(R.id.tvStatus,"审核中");
                break;
            case 1:
                holder.setTextColor(R.id.tvStatus,Color.parseColor("#219B43"));
                holder.setText(R.id.tvStatus,"报损成功");
                break;
            case 2:
                holder.setTextColor(R.id.tvStatus,Color.parseColor("#FF2727"));
                holder.setText(R.id.tvStatus,"报损失败");
                break;
        }
        MyRecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);
        // A new picture adapter and grid layout manager are built on every bind, so the nested
        // grid is rebuilt each time a row is bound.
        LossesChildPicAdapter adapter = new LossesChildPicAdapter(R.layout.item_losses_child_pic);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Example: "a.jpg,b.jpg" gives two images, an empty string gives one empty entry, and a
        // null voucher throws a NullPointerException here.
        String[] allImg = item.voucher.split(",");
        ArrayList<String> list = new ArrayList<>(Arrays.asList(allImg));
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArrayList<String> strings = (ArrayList<String>) adapter.getData();
                // The tapped grid cell serves as the popup's anchor, and its URL is the image that
                // gets enlarged.
                popFuKuan(view,strings.get(position));
            }
        });
    }


    //查看付款图片
    private CustomPopWindow mCustomPopWindow;
    /**
     * Inflates the popup layout, loads the URL into its image, and only then builds and shows the
     * window.
     */
    private void popFuKuan(View view,String url) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.pop_fukuan_img, null);
        rootView.findViewById(R.id.fukuan_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the click happens, which is after the field has been
                // assigned below; a later popup replaces the reference.
                mCustomPopWindow.dissmiss();
            }
        });
        ImageView iv = rootView.findViewById(R.id.fukuan_img);
        GlideUtils.getInstances().loadNormalImg(mContext,iv,url);
        // The popup fills the screen, dims the background to 0.3 alpha, takes focus and closes on
        // an outside touch; it is centred with a vertical offset of 20.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(rootView)
                //显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.3f) // 控制亮度
                .setFocusable(true)  //是否获取焦点
                .setOutsideTouchable(true) //是否PopupWindow 以外触摸dissmiss
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()  //创建PopupWindow
                .showAtLocation(view, Gravity.CENTER, 0, 20); //显示PopupWindow
    }


}
