/*
 * Security settings menu with a back button and four rows. They open screens for the login
 * password, the payment password, withdrawal settings and the bank card list. It observes nothing
 * and sends no requests of its own. MineViewModel is created through the shared factory and bound
 * as the layout's viewModel variable.
 */
package com.dalsato.vending.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.ActivitySafeBinding;
import com.dalsato.vending.viewmodel.MineViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SafeActivity extends BaseActivity<ActivitySafeBinding, MineViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_safe;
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

    /**
     * Only wires click handlers; each row starts its screen on top of this one, so leaving that
     * screen comes back here.
     */
    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SafeActivity.this.finish();
            }
        });
        binding.clLoginPsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SetLoginPswActivity.class);
            }
        });
        binding.clPayPsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PayPswActivity.class);
            }
        });
        binding.clTiXian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SetWithdrawActivity.class);
            }
        });
        binding.clCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BankListActivity.class);
            }
        });
    }
}
