/*
 * Binds goods rows on the home list: an image, the name, up to three comma-separated labels, and a
 * price whose unit depends on the row's position.
 */
package com.dalsato.vending.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsato.vending.R;
import com.dalsato.vending.entity.MyInfoEntity;
import com.dalsato.vending.utils.GlideUtils;

public class HomeListAdapter extends BaseQuickAdapter<MyInfoEntity.DataDTO.GoodsDTO, BaseViewHolder> {
    public HomeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyInfoEntity.DataDTO.GoodsDTO item) {

        // setGone takes visibility as its second argument here, so the row at adapter position 2
        // hides tvMoney and every other row shows it.
        if (holder.getAdapterPosition() == 2){
            holder.setGone(R.id.tvMoney,false);
        }else {
            holder.setGone(R.id.tvMoney,true);
        }

        GlideUtils.getInstances().loadNormalImg(mContext,holder.getView(R.id.ivIcon),item.getPic());
        holder.setText(R.id.tvTitle,item.getName());
        // "a,b" gives two labels and "a,b," also gives two, because split drops trailing empty
        // strings. An empty string gives one empty label. Four or more labels match no branch, so
        // all three label views stay hidden. getLabel must not be null.
        String[] label = item.getLabel().split(",");
        // A reused row may still show another item's labels.
        holder.setVisible(R.id.tvLabelOne,false);
        holder.setVisible(R.id.tvLabelTwo,false);
        holder.setVisible(R.id.tvLabelThree,false);
        if (label.length == 1){
            holder.setVisible(R.id.tvLabelOne,true);
            holder.setText(R.id.tvLabelOne,label[0]);
        }else if (label.length == 2){
            holder.setVisible(R.id.tvLabelOne,true);
            holder.setText(R.id.tvLabelOne,label[0]);
            holder.setVisible(R.id.tvLabelTwo,true);
            holder.setText(R.id.tvLabelTwo,label[1]);
        }else if (label.length == 3){
            holder.setVisible(R.id.tvLabelOne,true);
            holder.setText(R.id.tvLabelOne,label[0]);

            holder.setVisible(R.id.tvLabelTwo,true);
            holder.setText(R.id.tvLabelTwo,label[1]);

            holder.setVisible(R.id.tvLabelThree,true);
            holder.setText(R.id.tvLabelThree,label[2]);
        }

        // The first row is priced per unit (台) and every other row per box (箱).
        if (holder.getAdapterPosition() == 0){
            holder.setText(R.id.tvPrice,item.getPrice() + "/台");
        }else {
            holder.setText(R.id.tvPrice,item.getPrice() + "/箱");
        }

    }
}
