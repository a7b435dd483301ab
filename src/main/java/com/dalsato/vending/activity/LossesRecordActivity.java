/*
 * Shows the user's loss reports in four tabs, each a LossesChildFragment given a "status"
 * argument, with an add button that opens LossesActivity to file a new report.
 */
package com.dalsato.vending.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.ActivityLossesRecordBinding;
import com.dalsato.vending.fragment.data.adapter.FragmentAdapter;
import com.dalsato.vending.fragment.mine.LossesChildFragment;
import com.dalsato.vending.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LossesRecordActivity extends BaseActivity<ActivityLossesRecordBinding, MineViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_losses_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建MineViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MineViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(LossesActivity.class);
            }
        });
        // Uses the activity's fragment manager, so the pages belong to this activity rather than
        // to another fragment.
        FragmentManager manager = getSupportFragmentManager();
        List<Fragment> fragments = new ArrayList<>();
        // The status values "", "0", "1" and "2" go to the all, under-review, succeeded and failed
        // tabs. The fragment and title lists are built in the same order, so index i of each
        // belongs together.
        LossesChildFragment fragment = new LossesChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", "");
        fragment.setArguments(bundle);

        LossesChildFragment fragmentOne = new LossesChildFragment();
        Bundle bundleOne = new Bundle();
        bundleOne.putString("status", "0");
        fragmentOne.setArguments(bundleOne);

        LossesChildFragment fragmentTwo = new LossesChildFragment();
        Bundle bundleTwo = new Bundle();
        bundleTwo.putString("status", "1");
        fragmentTwo.setArguments(bundleTwo);

        LossesChildFragment fragmentThree = new LossesChildFragment();
        Bundle bundleThree = new Bundle();
        bundleThree.putString("status", "2");
        fragmentThree.setArguments(bundleThree);

        fragments.add(fragment);
        fragments.add(fragmentOne);
        fragments.add(fragmentTwo);
        fragments.add(fragmentThree);
        List<String> tabs = new ArrayList<>();
        tabs.add("全部");
        tabs.add("审核中");
        tabs.add("报损成功");
        tabs.add("报损失败");
        // setupWithViewPager takes the tab labels from the page titles of the pager's adapter.
        FragmentAdapter adapter = new FragmentAdapter(manager, fragments, tabs);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A limit of 4 covers at least the three pages beside any page, so all four pages stay
        // loaded after their first creation instead of being rebuilt on each swipe.
        binding.viewPager.setOffscreenPageLimit(4);
    }
}
