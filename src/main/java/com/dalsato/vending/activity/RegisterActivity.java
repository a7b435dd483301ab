/*
 * Handles account registration with phone number, SMS code, login password, payment password and
 * invite code. The agreement line gets two tappable, coloured spans, each opening
 * X5WebViewActivity with its own URL and title. Registering requires the checkbox, then runs
 * register(), which validates the fields in order and sends the map to LoginViewModel.register.
 * Results come back two ways: an RxBus Message stream shows "requestError" text, and the
 * mRegisterEntity LiveData shows the server message, closing the screen when the code is "200".
 */
package com.dalsato.vending.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.data.RetrofitClient;
import com.dalsato.vending.databinding.ActivityRegisterBinding;
import com.dalsato.vending.entity.Message;
import com.dalsato.vending.entity.RegisterEntity;
import com.dalsato.vending.utils.ToastUtil;
import com.dalsato.vending.utils.ToastUtils;
import com.dalsato.vending.utils.Utils;
import com.dalsato.vending.viewmodel.LoginViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, LoginViewModel> {

    /**
     * RxBus subscription created in initViewObservable and registered with RxSubscriptions;
     * onDestroy removes it, and the null check covers destruction before it was created.
     */
    private Disposable mSubscription;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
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
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscription != null) {
            RxSubscriptions.remove(mSubscription);
        }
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

        setTextContent();

        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration runs only when the agreement checkbox is ticked; otherwise a toast
                // asks the user to accept the terms first.
                if (binding.checkRule.isChecked()) {
                    register();
                } else {
                    ToastUtil.showToast("请先阅读并同意《用户协议》及《隐私政策》");
                }

            }
        });

        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = binding.etPhone.getText().toString();
                // An empty phone field gives a toast instead of a request; no format check is
                // made.
                if (!mobile.isEmpty()) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("mobile", mobile);

                    viewModel.smsRegister(map, binding.tvSend);
                } else {
                    ToastUtil.showToast("请输入手机号");
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //订阅RxBus
        mSubscription = RxBus.getDefault().toObservable(Message.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Message>() {
                    @Override
                    public void accept(Message message) throws Exception {
                        Log.e("TAG", "===============message==============" + message.getName());

                        // Only messages named "requestError" are shown, using the second
                        // comma-separated field of the data: "500,Invalid code" shows "Invalid
                        // code".
                        if (message.getName().equals("requestError")) {
                            ToastUtils.toastLong(message.getData().split(",")[1]);
                        }
                    }
                });
        //将订阅者加入管理站，用于防止RxJava内存泄漏
        RxSubscriptions.add(mSubscription);

        viewModel.mRegisterEntity.observe(this, new Observer<RegisterEntity>() {
            @Override
            public void onChanged(RegisterEntity entity) {
                // The code is compared as the string "200"; any other value shows the server's msg
                // and keeps the screen open.
                if (!entity.code.equals("200")) {
                    ToastUtil.showToast(entity.msg);
                } else {
                    ToastUtil.showToast("注册成功");
                    finish();
                }
            }
        });
    }

    /**
     * 对某些关键字设置颜色
     */
    private void setTextContent() {
        // Character positions: 《用户协议》 occupies 8–13 and 《隐私政策》 15–20 in this 21-character text, so
        // end-exclusive ranges 8–14 and 15–21 cover each title and its brackets.
        String content = "阅读并同意畅极限《用户协议》&《隐私政策》";

        // The literal always contains 《, so this branch always runs.
        if (content.contains("《")) {
            SpannableString spannableString = new SpannableString(content);

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(RegisterActivity.this, X5WebViewActivity.class);
                    intent.putExtra("url", RetrofitClient.REGISTER_PRO);
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }
            }, 8, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(RegisterActivity.this, X5WebViewActivity.class);
                    intent.putExtra("url", RetrofitClient.PRIVACY_PRO);
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                }
            }, 15, 21, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // Colours the same two ranges as the clickable spans so the tappable parts stand out.
            spannableString.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_FF631C)), 8, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_FF631C)), 15, 21, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            binding.tvRule.setText(spannableString);
            //为了让ClickableSpan生效，这一步是必须加的
            binding.tvRule.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure. An empty phone returns without a
     * toast. The password must be non-empty, match its repeat, be at least 8 characters long and
     * pass Utils.containsLetterAndDigit. The payment password is only compared with its repeat,
     * and the invite code is sent as typed, even when empty.
     */
    private void register() {
        String mobile = binding.etPhone.getText().toString();
        String password = binding.etPsw.getText().toString();
        String password_again = binding.etPswAgain.getText().toString();
        String pay_password = binding.etPayPsw.getText().toString();
        String pay_password_again = binding.etPayPswAgain.getText().toString();
        String code = binding.etCode.getText().toString();
        String invite_code = binding.etReferCode.getText().toString();

        if (TextUtils.isEmpty(mobile)) {
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.toastLong("请输入密码");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.toastLong("请输入验证码");
            return;
        }

        if (!password.equals(password_again)) {
            ToastUtils.toastLong("两次密码不一致");
            return;
        }

        // Runs after the equality check, so a 7-character password typed twice the same is
        // rejected here.
        if (password.length() < 8) {
            ToastUtils.toastLong("请设置最少8位密码");
            return;
        }

        if (!Utils.containsLetterAndDigit(password)) {
            ToastUtils.toastLong("请设置由字母与数字组成的密码");
            return;
        }

        if (!pay_password.equals(pay_password_again)) {
            ToastUtils.toastLong("两次支付密码不一致");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("pay_password", pay_password);
        map.put("password", password);
        map.put("invite_code", invite_code);
        viewModel.register(map);
    }
}
