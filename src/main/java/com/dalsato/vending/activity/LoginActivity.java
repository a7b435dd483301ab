/*
 * Runs the sign-in screen. If a token is already stored it goes straight to MainActivity;
 * otherwise it wires the agreement text and the login, register and forgot-password buttons, and
 * asks the view model for the app configuration. Results come back through two LiveData observers:
 * the configuration sets the shared web base URL and may show an update dialog, and a login reply
 * with code 200 stores its token under the key next() reads. A bus subscription shows the text of
 * each "requestError" message.
 */
package com.dalsato.vending.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.app.Constant;
import com.dalsato.vending.data.RetrofitClient;
import com.dalsato.vending.databinding.ActivityLoginBinding;
import com.dalsato.vending.entity.AppConfigEntity;
import com.dalsato.vending.entity.LoginEntity;
import com.dalsato.vending.entity.Message;
import com.dalsato.vending.utils.ShareUtil;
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

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Bus subscription for Message events, created in initViewObservable; onDestroy takes it out
     * of RxSubscriptions.
     */
    private Disposable mSubscription;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @Override
    public LoginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建LoginViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    }
    //注意：RxBus存在内存泄漏问题，需要在销毁时移除订阅
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check skips removal when no subscription was ever made.
        if (mSubscription != null) {
            RxSubscriptions.remove(mSubscription);
        }
    }
    @Override
    public void initData() {
        super.initData();
        // Checked first so that a user with a stored token leaves before the rest of the screen is
        // set up; the remaining calls in this method still run after finish() returns.
        next();
        setTextContent();
        // The reply arrives through the mAppConfigEntity observer registered in
        // initViewObservable.
        viewModel.getAppConfig();
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is blocked until the agreement box is ticked; otherwise a toast asks the
                // user to accept the user agreement and privacy policy.
                if(binding.checkRule.isChecked()){
                    login();
                }else{
                    ToastUtil.showToast("请先阅读并同意《用户协议》及《隐私政策》");
                }

            }
        });
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(RegisterActivity.class);
            }
        });
        binding.tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ForgetPswActivity.class);
            }
        });
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //注册RxBus
        mSubscription = RxBus.getDefault().toObservable(Message.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Message>() {
                    @Override
                    public void accept(Message message) throws Exception {
                        Log.e("TAG", "===============message==============" + message.getName());
                        // Only "requestError" messages are shown. Their data is comma-separated
                        // and the second field is displayed, e.g. "a,b,c" shows "b".
                        if (message.getName().equals("requestError")) {
                            ToastUtils.toastLong(message.getData().split(",")[1]);
                        }

                    }
                });
        RxSubscriptions.add(mSubscription);
        viewModel.mAppConfigEntity.observe(this, new Observer<AppConfigEntity>() {
            @Override
            public void onChanged(AppConfigEntity appConfigEntity) {
                // Writes a static field, so code that reads Constant.URL_WEB afterwards sees this
                // front-end address.
                Constant.URL_WEB=appConfigEntity.getData().getFront_url();
                try {
                    String versionName = getPackageManager().getPackageInfo(getPackageName(),0).versionName;
                    // Compares the server's APK version with the installed versionName; only a
                    // result of 1 shows the update dialog.
                    if(Utils.compareVersion(appConfigEntity.getData().getApk().getVersion(),versionName)==1){
                        Utils.showWarnDialogMain(appConfigEntity,LoginActivity.this);
                    }

                } catch (PackageManager.NameNotFoundException e) {
                    // Looks up this app's own package; if that lookup fails, the trace is printed
                    // and no dialog appears.
                    e.printStackTrace();
                }

            }
        });
        viewModel.mLoginEntity.observe(this, new Observer<LoginEntity>() {

            @Override
            public void onChanged(LoginEntity loginEntity) {
                // Code 200 means success: the token is saved under "access_token", the key next()
                // checks on later launches, and finish() removes the login screen from the back
                // stack. Any other code shows the server's msg.
                if(loginEntity.getCode()==200){
                    ToastUtil.showToast("登录成功");
                    ShareUtil.getInstance().save("access_token",loginEntity.getData().getToken());
                    startActivity(MainActivity.class);
                    finish();
                }else{
                    ToastUtil.showToast(loginEntity.getMsg());
                }
            }
        });
    }

    private void login(){
        String phone = binding.etPhone.getText().toString();
        String psw = binding.etPsw.getText().toString();
        // An empty phone number ends the attempt with no message and no request, while an empty
        // password shows a prompt.
        if(TextUtils.isEmpty(phone)){
            return;
        }
        if(TextUtils.isEmpty(psw)){
            ToastUtils.toastLong("请输入密码");
            return;
        }
        // Request body for LoginViewModel.login; the result comes back through mLoginEntity.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", psw);
        viewModel.login(params);
    }
    private void setTextContent() {
        String content = "阅读并同意畅极限《用户协议》&《隐私政策》";
        if(content.contains("《")){
            SpannableString spannableString = new SpannableString(content);
            // Offsets count characters in content. 《 opens at 8, so 8 to 14 (end exclusive) covers
            // 《用户协议》. The & sits at 14, so 15 to 21 covers 《隐私政策》.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Intent intent = new Intent(LoginActivity.this, X5WebViewActivity.class);
                    // Both links open the same web activity and differ only in the url and title
                    // extras.
                    intent.putExtra("url", RetrofitClient.REGISTER_PRO);
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }
            }, 8, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Intent intent = new Intent(LoginActivity.this, X5WebViewActivity.class);
                    intent.putExtra("url", RetrofitClient.PRIVACY_PRO);
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                }
            }, 15, 21, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_FF631C)), 8, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_FF631C)), 15, 21, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvRule.setText(spannableString);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
            binding.tvRule.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    private void next(){
        // A non-empty token saved by an earlier successful login skips the login screen.
        if(!TextUtils.isEmpty(ShareUtil.getInstance().get("access_token"))){
            startActivity(new Intent(this,MainActivity.class));
            finish();
        }
    }
}
