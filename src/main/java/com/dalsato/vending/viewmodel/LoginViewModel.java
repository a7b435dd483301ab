/*
 * ViewModel for login, registration and password recovery. App config goes through post and
 * reaches observers only with code 200. login, register and forgetPsw use request directly, so
 * their LiveData receives every successful response whatever its code, and the page must check it.
 * The two SMS methods use sendCode, which shows the server message and starts the countdown only
 * on 200.
 */
package com.dalsato.vending.viewmodel;

import android.app.Application;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalsato.vending.data.DemoRepository;
import com.dalsato.vending.entity.AppConfigEntity;
import com.dalsato.vending.entity.ForgetPswEntity;
import com.dalsato.vending.entity.LoginEntity;
import com.dalsato.vending.entity.RegisterEntity;

import java.util.HashMap;

/**
 * 登录、注册、找回密码
 */
public class LoginViewModel extends AppViewModel {

    public MutableLiveData<AppConfigEntity> mAppConfigEntity = new MutableLiveData<>();
    public MutableLiveData<LoginEntity> mLoginEntity = new MutableLiveData<>();
    public MutableLiveData<RegisterEntity> mRegisterEntity = new MutableLiveData<>();
    public MutableLiveData<ForgetPswEntity> mForgetPswEntity = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public void getAppConfig() {
        post(model.getAppConfig(), AppConfigEntity::getCode, mAppConfigEntity);
    }

    public void login(HashMap<String, Object> map) {
        // No code filter: a rejected login still reaches mLoginEntity for the page to inspect.
        request(model.loginApp(map), mLoginEntity::setValue);
    }

    public void register(HashMap<String, Object> map) {
        request(model.register(map), mRegisterEntity::setValue);
    }

    public void smsRegister(HashMap<String, Object> map, TextView tvSend) {
        // tvSend is the button that sendCode disables and counts down after a 200 response.
        sendCode(model.smsRegister(map), tvSend);
    }

    public void smsForgot(HashMap<String, Object> map, TextView tvSend) {
        sendCode(model.smsForgot(map), tvSend);
    }

    public void forgetPsw(HashMap<String, Object> map) {
        // Like login, every successful response is published whatever its code.
        request(model.forgetPsw(map), mForgetPswEntity::setValue);
    }
}
