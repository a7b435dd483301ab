/*
 * Shows the service center screen, where the back button closes it and three promotional lines are
 * filled and colored at once. A profile request is also sent, and its result, observed through
 * mMyInfoEntity, fills the area line, the background and two more lines that depend on the tier.
 * Each highlighted line is a SpannableString with one ForegroundColorSpan in color_E47447 over a
 * fixed character range, so the ranges must be adjusted whenever a text changes.
 */
package com.dalsato.vending.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.ActivityServiceCenterBinding;
import com.dalsato.vending.entity.MyInfoEntity;
import com.dalsato.vending.utils.Utils;
import com.dalsato.vending.viewmodel.MineViewModel;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ServiceCenterActivity extends BaseActivity<ActivityServiceCenterBinding, MineViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service_center;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MineViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both flags are sent as 1 to getMyInfo; the answer does not come back here but through
        // mMyInfoEntity, which initViewObservable handles.
        HashMap<String, Object> map = new HashMap<>();
        map.put("is_index", 1);
        map.put("is_data", 1);
        viewModel.getMyInfo(map);
        SpannableString spa = new SpannableString("5%区域销售分成");
        // The range 0 to 2 is end-exclusive, so only "5%" is colored; the same holds for the
        // second line below.
        spa.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_E47447)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvNumOne.setText(spa);
        SpannableString spa2 = new SpannableString("5%区域设备分成");
        spa2.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_E47447)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvNumTwo.setText(spa2);

        SpannableString spa4 = new SpannableString("每台设备20瓶");
        // Indices 4 to 7 cover characters 4, 5 and 6 of "每台设备20瓶", which is "20瓶".
        spa4.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_E47447)), 4, 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvNumFour.setText(spa4);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mMyInfoEntity.observe(this, new Observer<MyInfoEntity>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(MyInfoEntity entity) {
                // Any code other than 200 leaves the area, background, tvNumThree and tvNumFive
                // untouched.
                if (entity.getCode() == 200) {
                    // A city_status of 1 shows city and district with the district background, and
                    // 2 shows only the city with the city background; any other value changes
                    // nothing.
                    if (entity.getData().getCity_status() == 1) {
                        binding.tvArea.setText("所属区域   " + entity.getData().getCity() + "-" + entity.getData().getDistrict());
                        binding.llBgService.setBackgroundResource(R.mipmap.bg_distance_service);
                        SpannableString spa3 = new SpannableString("20台设备免费送");
                        // The range 0 to 3 colors "20台"; in the status 2 branch the same range
                        // colors "50台".
                        spa3.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_E47447)), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        binding.tvNumThree.setText(spa3);

                        SpannableString spa5 = new SpannableString("直升LV3");
                        // The range 2 to 5 skips "直升" and colors the three characters of the
                        // level, "LV3" here and "LV4" below.
                        spa5.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_E47447)), 2, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        binding.tvNumFive.setText(spa5);
                    } else if (entity.getData().getCity_status() == 2) {
                        binding.tvArea.setText("所属区域   " + entity.getData().getCity());
                        binding.llBgService.setBackgroundResource(R.mipmap.bg_city_service);
                        SpannableString spa3 = new SpannableString("50台设备免费送");
                        spa3.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_E47447)), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        binding.tvNumThree.setText(spa3);
                        SpannableString spa5 = new SpannableString("直升LV4");
                        spa5.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_E47447)), 2, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        binding.tvNumFive.setText(spa5);
                    }

                }
            }
        });
    }
}
