/*
 * Sets up the withdrawal account. tvSend requests a verification code through payPswSms with type
 * "withdraw", passing the button itself along, and tvBtn sends the typed account details with that
 * code to withdrawAccount. The activity registers no observer, so nothing on this screen reacts to
 * either reply.
 */
package com.dalsato.vending.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.ActivitySetWithdrawBinding;
import com.dalsato.vending.utils.ToastUtil;
import com.dalsato.vending.viewmodel.MineViewModel;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 提现账户
 */
public class SetWithdrawActivity extends BaseActivity<ActivitySetWithdrawBinding, MineViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_withdraw;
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

        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", "withdraw");
                viewModel.payPswSms(map, binding.tvSend);
            }
        });

        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = binding.etCode.getText().toString();
                // The code is the only field checked; username and reality_name are sent as typed,
                // even when empty.
                if (code.isEmpty()) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }

                // The inputs bound as etPayPsw and etPayPswAgain supply username and reality_name
                // respectively.
                String username = binding.etPayPsw.getText().toString();
                String reality_name = binding.etPayPswAgain.getText().toString();
                HashMap<String, Object> map = new HashMap<>();
                map.put("username", username);
                map.put("reality_name", reality_name);
                // source is a fixed integer 1 on every submission, not taken from the form.
                map.put("source", 1);
                map.put("code", code);
                viewModel.withdrawAccount(map);
            }
        });
    }
}
