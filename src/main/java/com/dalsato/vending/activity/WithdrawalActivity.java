/*
 * Withdrawal screen that only wires the back button and writes a fixed preview line; unlike the
 * transfer screen, it loads no balance and handles no input here.
 */
package com.dalsato.vending.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.ActivityWithdrawalBinding;
import com.dalsato.vending.viewmodel.MineViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
*  提现
 */
public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding, MineViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawal;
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

        // Fixed text: the 8.00% fee and 1.00 minimum are not computed from any value.
        binding.tvDesc.setText("实际到账：0.00   手续费：8.00%   最小提现：1.00");
    }
}
