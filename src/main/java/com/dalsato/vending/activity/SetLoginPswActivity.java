/*
 * Resets the login password for the phone number held in Constant.PHONE. One button asks smsForgot
 * to send a code, and the other validates the form in forgetPsw and calls viewModel.forgetPsw. The
 * reply arrives through mForgetPswEntity, where a failure shows the server message. Success closes
 * the open activities, clears the stored access token and opens LoginActivity, so the user signs
 * in again with the new password.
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
import com.dalsato.vending.app.Constant;
import com.dalsato.vending.databinding.ActivitySetLoginPswBinding;
import com.dalsato.vending.entity.ForgetPswEntity;
import com.dalsato.vending.utils.ShareUtil;
import com.dalsato.vending.utils.ToastUtil;
import com.dalsato.vending.utils.ToastUtils;
import com.dalsato.vending.utils.Utils;
import com.dalsato.vending.viewmodel.LoginViewModel;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 修改登录密码
 */
public class SetLoginPswActivity extends BaseActivity<ActivitySetLoginPswBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_login_psw;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LoginViewModel.class);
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
                // The code goes to Constant.PHONE, not to a number typed on this screen, and
                // tvSend is handed to smsForgot along with the request.
                map.put("mobile", Constant.PHONE);
                viewModel.smsForgot(map, binding.tvSend);
            }
        });

        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               forgetPsw();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mForgetPswEntity.observe(this, new Observer<ForgetPswEntity>() {
            @Override
            public void onChanged(ForgetPswEntity entity) {
                // Here code is a string, so the check compares against the text "200"; any other
                // value shows entity.msg.
                if (!entity.code.equals("200")) {
                    ToastUtil.showToast(entity.msg);
                } else {
                    // Success ends the session: the open activities are finished and access_token
                    // is saved as an empty string before LoginActivity is started.
                    AppManager.getAppManager().finishAllActivity();
                    ToastUtil.showToast("修改成功");
                    ShareUtil.getInstance().save("access_token", "");
                    startActivity(LoginActivity.class);
                }
            }
        });

    }

    /**
     * 忘记密码
     */
    private void forgetPsw() {
        String password = binding.etPsw.getText().toString();
        String passwordnew = binding.etPswAgain.getText().toString();
        String code = binding.etCode.getText().toString();
        // With no phone number stored, the method returns without any message, and no request is
        // sent.
        if (TextUtils.isEmpty(Constant.PHONE)) {
            return;
        }
        // The checks run in this order and stop at the first failure: empty password, empty code,
        // mismatch with the second entry, fewer than 8 characters, then the letter-and-digit
        // check. For example, "abc1234" has 7 characters and is rejected by the length check.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.toastLong("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.toastLong("请输入验证码");
            return;
        }
        if (!password.equals(passwordnew)) {
            ToastUtils.toastLong("两次密码不一致");
            return;
        }
        if (password.length() < 8) {
            ToastUtils.toastLong("请设置最少8位密码");
            return;
        }

        if (!Utils.containsLetterAndDigit(password)) {
            ToastUtils.toastLong("请设置由字母与数字组成的密码");
            return;
        }
        // Only the first password entry is sent; the second entry serves only the equality check
        // above.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", Constant.PHONE);
        map.put("password", password);
        map.put("code", code);
        viewModel.forgetPsw(map);
    }
}
