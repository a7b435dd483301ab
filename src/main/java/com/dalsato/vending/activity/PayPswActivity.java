/*
 * Lets the user set a new payment password with an SMS code. The send button asks
 * MineViewModel.payPswSms for a code and hands it the button view. The submit button checks that a
 * code was typed and that both password entries match, then sends "pay_password" and "code" to
 * changePayPsw.
 */
package com.dalsato.vending.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.ActivityPayPswBinding;
import com.dalsato.vending.utils.ToastUtil;
import com.dalsato.vending.utils.ToastUtils;
import com.dalsato.vending.viewmodel.MineViewModel;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;

public class PayPswActivity extends BaseActivity<ActivityPayPswBinding, MineViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_psw;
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
                // Tags the SMS request as being for the payment password.
                map.put("type", "paypassword");
                // The button view is passed along with the request map so the view model has
                // access to it.
                viewModel.payPswSms(map, binding.tvSend);
            }
        });

        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = binding.etCode.getText().toString();
                // Only emptiness is checked; any non-empty text is sent as the code.
                if (code.isEmpty()) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }

                String payPsw = binding.etPayPsw.getText().toString();
                String payPswAgain = binding.etPayPswAgain.getText().toString();

                // Only equality is checked, so two empty entries pass and an empty pay_password is
                // sent.
                if (!payPsw.equals(payPswAgain)) {
                    ToastUtils.toastLong("两次支付密码不一致");
                    return;
                }

                HashMap<String, Object> map = new HashMap<>();
                map.put("pay_password", payPsw);
                map.put("code", code);
                viewModel.changePayPsw(map);
            }
        });
    }
}
