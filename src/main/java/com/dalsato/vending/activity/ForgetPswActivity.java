/*
 * Resets a forgotten password in two steps: the send button requests an SMS code for the typed
 * phone through smsForgot, and the confirm button validates phone, password and code before
 * calling forgetPsw. The reply arrives through the mForgetPswEntity observer, which closes the
 * screen only when the reply code is "200".
 */
package com.dalsato.vending.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.ActivityForgetPswBinding;
import com.dalsato.vending.entity.ForgetPswEntity;
import com.dalsato.vending.utils.ToastUtil;
import com.dalsato.vending.utils.ToastUtils;
import com.dalsato.vending.utils.Utils;
import com.dalsato.vending.viewmodel.LoginViewModel;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ForgetPswActivity extends BaseActivity<ActivityForgetPswBinding, LoginViewModel> {

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginViewModel.class);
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
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgetPsw();
            }
        });
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.etPhone.getText().toString();
                // An SMS code is requested only for a non-empty phone; the send button is passed
                // to the view model along with the number.
                if (!phone.isEmpty()) {
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("mobile",phone);
                    viewModel.smsForgot(map,binding.tvSend);
                } else {
                    ToastUtil.showToast("请输入手机号");
                }

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mForgetPswEntity.observe(this, new Observer<ForgetPswEntity>() {
            @Override
            public void onChanged(ForgetPswEntity forgetPswEntity) {
                // The reply code is compared as the string "200"; any other value shows the server
                // message and keeps the screen open so the user can retry.
                if (!forgetPswEntity.code.equals("200")) {
                    ToastUtil.showToast(forgetPswEntity.msg);
                } else {
                    ToastUtil.showToast("修改成功");
                    finish();
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_psw;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    //忘记密码
    private void forgetPsw() {
        String phone = binding.etPhone.getText().toString();
        String psw = binding.etPsw.getText().toString();
        String pswAgain = binding.etPswAgain.getText().toString();
        String code = binding.etCode.getText().toString();
        // An empty phone returns without any message, unlike the other checks.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            ToastUtils.toastLong("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.toastLong("请输入验证码");
            return;
        }
        // The match check comes before the length check, so "abc" and "abd" report a mismatch
        // rather than the length rule; an empty confirmation field also fails here.
        if (!psw.equals(pswAgain)) {
            ToastUtils.toastLong("两次密码不一致");
            return;
        }
        // Length is checked before composition: "1234567" (7 characters) fails here, while
        // "12345678" passes on to the letter-and-digit check.
        if (psw.length() < 8) {
            ToastUtils.toastLong("请设置最少8位密码");
            return;
        }
        if (!Utils.containsLetterAndDigit(psw)) {
            ToastUtils.toastLong("请设置由字母与数字组成的密码");
            return;
        }
        // The confirmation field is not sent; only mobile, password and code go to forgetPsw.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", psw);
        params.put("code", code);
        viewModel.forgetPsw(params);
    }
}
