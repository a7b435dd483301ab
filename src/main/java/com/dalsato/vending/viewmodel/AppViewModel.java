/*
 * Base class that the page ViewModels extend. request subscribes on the io scheduler, delivers
 * results on the main thread and registers the subscription through addSubscribe. post and
 * sendCode build on request and check the response code. countDown disables a send-code button and
 * counts it down with a CountDownTimer, which onCleared cancels.
 */
package com.dalsato.vending.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalsato.vending.app.Constant;
import com.dalsato.vending.data.DemoRepository;
import com.dalsato.vending.entity.SendMsgEntity;
import com.dalsato.vending.utils.ToastUtils;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.base.BaseViewModel;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.HttpException;

/**
 * 各页面ViewModel的公共部分：请求在io线程发出、主线程回调，验证码按钮倒计时
 */
public class AppViewModel extends BaseViewModel<DemoRepository> {

    private CountDownTimer timer;

    public AppViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    protected <T> void request(Observable<T> observable, Consumer<T> onNext) {
        // Overload with an empty failure action, for callers that only need the toast.
        request(observable, onNext, () -> { });
    }

    /**
     * 请求失败时，提示之后再执行onFail
     */
    protected <T> void request(Observable<T> observable, Consumer<T> onNext, Action onFail) {
        addSubscribe(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, throwable -> {
                    // HTTP错误码由TokenInterceptor通过RxBus通知页面
                    if (!(throwable instanceof HttpException)) {
                        ToastUtils.toastShort("网络连接失败");
                    }
                    // onFail runs for every error, HTTP or not, after any toast.
                    onFail.run();
                }));
    }

    /**
     * 只把成功的返回交给页面，页面直接读取其中的data
     */
    protected <T> void post(Observable<T> observable, Function<T, Integer> code, MutableLiveData<T> target) {
        request(observable, entity -> {
            // Other codes are dropped: target keeps its last value and observers are not notified.
            if (code.apply(entity) == 200) {
                target.setValue(entity);
            }
        });
    }

    /**
     * 发送验证码，成功后按钮倒计时
     */
    protected void sendCode(Observable<SendMsgEntity> observable, TextView tvSend) {
        request(observable, entity -> {
            // The server message is shown for any code. Only 200 starts the countdown, so a failed
            // send leaves the button enabled.
            ToastUtils.toastShort(entity.getMsg());
            if (entity.getCode() == 200) {
                countDown(tvSend);
            }
        });
    }

    /**
     * 以文件上传的表单字段
     */
    protected static MultipartBody.Part filePart(String path) {
        File file = new File(path);
        return MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
    }

    protected void countDown(TextView tvSend) {
        tvSend.setEnabled(false);
        // Runs for Constant.SECOND_COUNT seconds and ticks each second.
        timer = new CountDownTimer(Constant.SECOND_COUNT * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left, so 4500 ms shows "4s".
                tvSend.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvSend.setEnabled(true);
                tvSend.setText("重新获取");
            }
        }.start();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops ticks from writing to the TextView after the ViewModel is cleared. Only the most
        // recent timer is held in the field.
        if (timer != null) {
            timer.cancel();
        }
    }
}
