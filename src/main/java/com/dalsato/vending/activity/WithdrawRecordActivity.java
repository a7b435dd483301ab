/*
 * Shows the withdrawal history as four tabs, each a WithdrawRecordChildFragment that filters by a
 * "status" string argument. The status values "", "0", "1" and "2" line up by position with the
 * titles 全部, 提现中, 提现成功 and 提现失败. Fragments and titles are built as parallel lists and handed to
 * FragmentAdapter, and the TabLayout is linked to the ViewPager.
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
import com.dalsato.vending.databinding.ActivityWithdrawRecordBinding;
import com.dalsato.vending.fragment.data.adapter.FragmentAdapter;
import com.dalsato.vending.fragment.mine.WithdrawRecordChildFragment;
import com.dalsato.vending.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 提现记录
 */
public class WithdrawRecordActivity extends BaseActivity<ActivityWithdrawRecordBinding, MineViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineViewModel initViewModel() {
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

        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = new ArrayList<>();

        // The first tab passes an empty status; the others pass "0", "1" and "2". Each status
        // pairs by position with the title at the same index in the titles list.
        WithdrawRecordChildFragment gongneng1 = new WithdrawRecordChildFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("status","");
        gongneng1.setArguments(bundle1);

        WithdrawRecordChildFragment gongneng2 = new WithdrawRecordChildFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("status","0");
        gongneng2.setArguments(bundle2);

        WithdrawRecordChildFragment gongneng3 = new WithdrawRecordChildFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("status","1");
        gongneng3.setArguments(bundle3);

        WithdrawRecordChildFragment gongneng4 = new WithdrawRecordChildFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("status","2");
        gongneng4.setArguments(bundle4);

        fragments.add(gongneng1);
        fragments.add(gongneng2);
        fragments.add(gongneng3);
        fragments.add(gongneng4);

        // Titles must keep the same order as the fragments; a reorder in one list alone mislabels
        // the tabs.
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("提现中");
        list.add("提现成功");
        list.add("提现失败");

        FragmentAdapter pagerAdapter = new FragmentAdapter(fragmentManager, fragments, list);
        binding.viewPager.setAdapter(pagerAdapter);
        // Builds one tab per adapter page and keeps tab selection and swiping in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // A limit of 5 exceeds the four pages, so every tab's fragment stays alive once created.
        binding.viewPager.setOffscreenPageLimit(5);
    }
}
