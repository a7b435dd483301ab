/*
 * Shows the transfer history as two tabs, each a TransferRecordChildFragment that learns its
 * direction from a "status" string argument. Fragments and titles are built in parallel lists and
 * given to FragmentAdapter. The ViewPager is then linked to the TabLayout so swiping and tab taps
 * stay in step.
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
import com.dalsato.vending.databinding.ActivityTransferRecordBinding;
import com.dalsato.vending.fragment.data.adapter.FragmentAdapter;
import com.dalsato.vending.fragment.mine.TransferRecordChildFragment;
import com.dalsato.vending.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
*  转账记录
 */
public class TransferRecordActivity extends BaseActivity<ActivityTransferRecordBinding, MineViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_transfer_record;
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

        // The outgoing tab gets status "1" and the incoming tab gets "2". A fragment's index in
        // the list must match its title's index in the titles list.
        TransferRecordChildFragment zhuanchu = new TransferRecordChildFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("status","1");
        zhuanchu.setArguments(bundle1);

        TransferRecordChildFragment zhuanru = new TransferRecordChildFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("status","2");
        zhuanru.setArguments(bundle2);



        fragments.add(zhuanchu);
        fragments.add(zhuanru);

        // Titles use the same order as the fragments list: outgoing first, incoming second.
        List<String> list = new ArrayList<>();
        list.add("转出");
        list.add("转入");

        FragmentAdapter pagerAdapter = new FragmentAdapter(fragmentManager, fragments, list);
        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds one tab per adapter page and keeps the selected tab in step
        // with the pager.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // A limit of 5 exceeds the two pages, so both fragments stay alive once created instead of
        // being rebuilt on swipes.
        binding.viewPager.setOffscreenPageLimit(5);

    }
}
