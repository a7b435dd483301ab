/*
 * ViewModel behind the home, device, restock, message and customer-service screens. Each method
 * calls DemoRepository and publishes to one LiveData field. Methods that use post drop anything
 * but code 200, while those that use request pass on every successful response whatever its code.
 * getImToken publishes null when no token arrives or the call fails. The upload methods send the
 * chosen file as the multipart "file" part through filePart.
 */
package com.dalsato.vending.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalsato.vending.data.DemoRepository;
import com.dalsato.vending.entity.AgentMessageEntity;
import com.dalsato.vending.entity.AppConfigEntity;
import com.dalsato.vending.entity.BindDeviceEntity;
import com.dalsato.vending.entity.DataDeviceListEntity;
import com.dalsato.vending.entity.DeviceCorrectEntity;
import com.dalsato.vending.entity.DeviceInfoEntity;
import com.dalsato.vending.entity.DeviceListEntity;
import com.dalsato.vending.entity.ImTokenEntity;
import com.dalsato.vending.entity.ImUploadHeadModel;
import com.dalsato.vending.entity.ImUploadModel;
import com.dalsato.vending.entity.MyInfoEntity;
import com.dalsato.vending.entity.SendFaultEntity;
import com.dalsato.vending.entity.CorrectListEntity;
import com.dalsato.vending.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 首页、设备、补货、消息、客服
 */
public class MainViewModel extends AppViewModel {

    public MutableLiveData<MyInfoEntity> mMyInfoEntity = new MutableLiveData<>();
    public MutableLiveData<AppConfigEntity> mAppConfigEntity = new MutableLiveData<>();
    public MutableLiveData<ImTokenEntity> mImTokenEntity = new MutableLiveData<>();
    public MutableLiveData<AgentMessageEntity> mAgentMessageEntity = new MutableLiveData<>();
    public MutableLiveData<ImUploadModel> mImUploadModel = new MutableLiveData<>();
    public MutableLiveData<ImUploadHeadModel> mImUploadHeadModel = new MutableLiveData<>();
    public MutableLiveData<DataDeviceListEntity> mDataDeviceListEntity = new MutableLiveData<>();
    public MutableLiveData<SendFaultEntity> mSendFaultEntity = new MutableLiveData<>();
    public MutableLiveData<DeviceInfoEntity> mDeviceInfoEntity = new MutableLiveData<>();
    public MutableLiveData<BindDeviceEntity> mBindDeviceEntity = new MutableLiveData<>();
    public MutableLiveData<DeviceListEntity> mDeviceListEntity = new MutableLiveData<>();
    public MutableLiveData<DeviceCorrectEntity> mDeviceCorrectEntity = new MutableLiveData<>();
    public MutableLiveData<CorrectListEntity> mCorrectListEntity = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * 首页要处理50003（登录失效），所以非200的返回也交给页面
     */
    public void getMyInfo(HashMap<String, Object> map) {
        request(model.getMyInfo(map), mMyInfoEntity::setValue);
    }

    public void getAppConfig() {
        post(model.getAppConfig(), AppConfigEntity::getCode, mAppConfigEntity);
    }

    /**
     * 没拿到token（请求失败或无数据）时发出null，页面据此允许再次点击
     */
    public void getImToken() {
        request(model.getImToken(), entity -> {
            // Both data and token must be non-null; data without a token counts as failure and
            // shows the server's msg.
            if (entity.data != null && entity.data.token != null) {
                mImTokenEntity.setValue(entity);
            } else {
                ToastUtils.toastShort(entity.msg);
                mImTokenEntity.setValue(null);
            }
        }, () -> mImTokenEntity.setValue(null));
    }

    public void agentMessage(HashMap<String, Object> map) {
        post(model.agentMessage(map), e -> e.code, mAgentMessageEntity);
    }

    /**
     * msg为页面传来的JSON，其字段作为上传参数
     */
    public void upLoadImPic(String imToken, String path, String msg) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            // Each top-level key becomes a parameter with its parsed value, so {"to":"a","type":1}
            // gives to="a" and type=1; nested objects stay JSONObject values.
            JSONObject json = new JSONObject(msg);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.get(key));
            }
        } catch (JSONException e) {
            // Invalid JSON stops here with a toast and no request.
            ToastUtils.toastShort("参数错误");
            return;
        }
        request(model.upLoadImPic(imToken, map, filePart(path)), mImUploadModel::setValue);
    }

    public void upLoadHeadImg(String path, String imToken) {
        // The argument order differs from upLoadImPic: path comes before imToken here.
        request(model.upLoadHeadImg(imToken, filePart(path)), mImUploadHeadModel::setValue);
    }

    public void dataDeviceList(HashMap<String, Object> map) {
        post(model.dataDeviceList(map), DataDeviceListEntity::getCode, mDataDeviceListEntity);
    }

    /**
     * isFault 1报故障 0取消报故障
     */
    public void sendFault(int id, int isFault) {
        // Builds the request body itself from id and is_fault rather than taking a map from the
        // page.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("is_fault", isFault);
        request(model.sendFault(map), entity -> {
            // Shows the server message and publishes the response whatever its code.
            ToastUtils.toastShort(entity.getMsg());
            mSendFaultEntity.setValue(entity);
        });
    }

    public void deviceDeposit(HashMap<String, Object> map) {
        // Only a toast follows; nothing is published, so observers get no result.
        request(model.deviceDeposit(map), entity -> ToastUtils.toastShort(entity.getMsg()));
    }

    public void deviceInfo(String deviceKey) {
        // deviceKey is passed to the repository as is, and every successful response is published
        // whatever its code.
        request(model.deviceInfo(deviceKey), mDeviceInfoEntity::setValue);
    }

    public void bindDevice(HashMap<String, Object> map) {
        request(model.bindDevice(map), mBindDeviceEntity::setValue);
    }

    public void getDeviceList(HashMap<String, Object> map) {
        post(model.getDeviceList(map), DeviceListEntity::getCode, mDeviceListEntity);
    }

    public void deviceCorrect(HashMap<String, Object> map) {
        // No code filter, so the page must check the code of the published response.
        request(model.deviceCorrect(map), mDeviceCorrectEntity::setValue);
    }

    public void getCorrectList(String startTime, String endTime, String deviceNo, int page) {
        // Paging takes the time range, device number and page directly. Only code 200 results are
        // published, with the code read from the public field.
        post(model.getCorrectList(startTime, endTime, deviceNo, page), e -> e.code, mCorrectListEntity);
    }
}
