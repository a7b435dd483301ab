/*
 * Forwards each server request to the DemoApiService held by one shared instance, adding the
 * stored access token where the call needs it. Token-bearing methods read the token from ShareUtil
 * under "access_token" and pass it first, followed by the caller's values unchanged. The sign-in,
 * registration, password-reset and app-config calls send no token, and the two IM upload calls
 * pass the caller's token instead. Callers obtain the object through getInstance, because the
 * constructor is private.
 */
package com.dalsato.vending.data.source.http;

import com.dalsato.vending.data.source.HttpDataSource;
import com.dalsato.vending.data.source.http.service.DemoApiService;
import com.dalsato.vending.entity.AgentMessageEntity;
import com.dalsato.vending.entity.AppConfigEntity;
import com.dalsato.vending.entity.BankListEntity;
import com.dalsato.vending.entity.BaseResponse;
import com.dalsato.vending.entity.BillDetailEntity;
import com.dalsato.vending.entity.BindBankEntity;
import com.dalsato.vending.entity.BindBankSmsEntity;
import com.dalsato.vending.entity.BindDeviceEntity;
import com.dalsato.vending.entity.CorrectListEntity;
import com.dalsato.vending.entity.DamageEntity;
import com.dalsato.vending.entity.DataDeviceEntity;
import com.dalsato.vending.entity.DataDeviceListEntity;
import com.dalsato.vending.entity.DataShopEntity;
import com.dalsato.vending.entity.DataShopListEntity;
import com.dalsato.vending.entity.DataStockEntity;
import com.dalsato.vending.entity.DataTeamEntity;
import com.dalsato.vending.entity.DataTeamListEntity;
import com.dalsato.vending.entity.DeviceCorrectEntity;
import com.dalsato.vending.entity.DeviceDepositEntity;
import com.dalsato.vending.entity.DeviceInfoEntity;
import com.dalsato.vending.entity.DeviceListEntity;
import com.dalsato.vending.entity.ForgetPswEntity;
import com.dalsato.vending.entity.GetWithDrawEntity;
import com.dalsato.vending.entity.ImTokenEntity;
import com.dalsato.vending.entity.ImUploadHeadModel;
import com.dalsato.vending.entity.ImUploadModel;
import com.dalsato.vending.entity.LevelInfoEntity;
import com.dalsato.vending.entity.LoginEntity;
import com.dalsato.vending.entity.LossesListEntity;
import com.dalsato.vending.entity.MyInfoEntity;
import com.dalsato.vending.entity.OrderListEntity;
import com.dalsato.vending.entity.RegisterEntity;
import com.dalsato.vending.entity.SendFaultEntity;
import com.dalsato.vending.entity.SendMsgEntity;
import com.dalsato.vending.entity.SignEntity;
import com.dalsato.vending.entity.TransferEntity;
import com.dalsato.vending.entity.TransferRecordEntity;
import com.dalsato.vending.entity.UploadFileEntity;
import com.dalsato.vending.entity.UserContractEntity;
import com.dalsato.vending.entity.WithdrawAccountEntity;
import com.dalsato.vending.entity.WithdrawEntity;
import com.dalsato.vending.utils.ShareUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.Response;

/**
 * Description: HttpDataSource接口实现类，查看该类中所有方法的作用，请查看接口对应的注释
 */
public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Volatile, so a thread that sees a non-null instance also sees the apiService set in its
     * constructor; the double-checked locking in getInstance relies on this.
     */
    private static volatile HttpDataSourceImpl INSTANCE;

    /**
     * Creates the instance on the first call only. Later calls return the first instance even if
     * they pass a different service, until destroyInstance clears it.
     */
    public static HttpDataSourceImpl getInstance(DemoApiService apiService) {
        // This unlocked check lets calls made after creation skip the lock entirely.
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                // Re-checks inside the lock, so two threads that both passed the first check
                // cannot each build an instance.
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The next getInstance builds a fresh object around whatever service it is given; any caller
     * still holding the old reference keeps using the old service.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Every request delegates to this client. Only the constructor assigns it.
     */
    private DemoApiService apiService;

    private HttpDataSourceImpl(DemoApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Reads the store on every call instead of caching the value, so a token saved or replaced at
     * runtime is used by the next request without rebuilding this object.
     */
    public String getAccessToken() {
        return ShareUtil.getInstance().get("access_token");
    }

    /**
     * Reads a separate key from the same ShareUtil store as the access token.
     */
    public String getZTXShopToken(){
        return ShareUtil.getInstance().get("ztx_shop_token");
    } public String getAccessTokenValue() {
        // This key is distinct from "access_token", which is the value the request methods send.
        return ShareUtil.getInstance().get("access_token_value");
    }

    public String getToken() {
        return  " YOUR_TOKEN_HERE";
    }

    /**
     * Sends the caller's map with no access token.
     */
    @Override
    public Observable<RegisterEntity> register(HashMap<String, Object> map) {
        return apiService.register(map);
    }

    /**
     * Sends no access token, like register and the two password-reset calls.
     */
    @Override
    public Observable<LoginEntity> loginApp(HashMap<String, Object> map) {
        return apiService.loginApp(map);
    }

    /**
     * Sends no access token; the map reaches the service as given.
     */
    @Override
    public Observable<ForgetPswEntity> forgetPsw(HashMap<String, Object> map) {
        return apiService.forgetPsw(map);
    }

    /**
     * The token is evaluated when this method runs, not when the Observable is subscribed. An
     * Observable built before the token changes therefore still sends the older token.
     */
    @Override
    public Observable<DeviceInfoEntity> deviceInfo(String deviceKey) {
        return apiService.deviceInfo(getAccessToken(), deviceKey);
    }

    @Override
    public Observable<BindDeviceEntity> bindDevice(HashMap<String, Object> map) {
        return apiService.bindDevice(getAccessToken(), map);
    }

    @Override
    public Observable<DeviceListEntity> getDeviceList(HashMap<String, Object> map) {
        return apiService.getDeviceList(getAccessToken(), map);
    }

    @Override
    public Observable<DeviceCorrectEntity> deviceCorrect(HashMap<String, Object> map) {
        return apiService.deviceCorrect(getAccessToken(), map);
    }

    /**
     * The three filter Strings pass positionally after the token, so swapping startTime and
     * endTime at a call site still compiles but sends the wrong filters.
     */
    @Override
    public Observable<CorrectListEntity> getCorrectList(String startTime,String endTime,String deviceNo,int page) {
        return apiService.getCorrectList(getAccessToken(), startTime,endTime,deviceNo,page);
    }

    /**
     * Only the token is sent; there are no caller values.
     */
    @Override
    public Observable<DataShopEntity> dataShop() {
        return apiService.dataShop(getAccessToken());
    }

    @Override
    public Observable<DataShopListEntity> dataShopList(HashMap<String, Object> map) {
        return apiService.dataShopList(getAccessToken(), map);
    }

    @Override
    public Observable<DataDeviceEntity> dataDevice() {
        return apiService.dataDevice(getAccessToken());
    }

    @Override
    public Observable<DataDeviceListEntity> dataDeviceList(HashMap<String, Object> map) {
        return apiService.dataDeviceList(getAccessToken(), map);
    }

    @Override
    public Observable<MyInfoEntity> getMyInfo(HashMap<String, Object> map) {
        return apiService.getMyInfo(getAccessToken(), map);
    }

    @Override
    public Observable<OrderListEntity> orderList(HashMap<String, Object> map) {
        return apiService.orderList(getAccessToken(), map);
    }

    /**
     * The only parameterless method that sends no token, so it can be called before any token is
     * stored.
     */
    @Override
    public Observable<AppConfigEntity> getAppConfig() {
        return apiService.getAppConfig();
    }

    @Override
    public Observable<DataTeamEntity> dataTeam() {
        return apiService.dataTeam(getAccessToken());
    }

    @Override
    public Observable<DataTeamListEntity> dataTeamList(HashMap<String, Object> map) {
        return apiService.dataTeamList(getAccessToken(), map);
    }

    @Override
    public Observable<BillDetailEntity> billDetail(HashMap<String, Object> map) {
        return apiService.billDetail(getAccessToken(), map);
    }

    /**
     * Sends no access token; the map goes through unchanged.
     */
    @Override
    public Observable<SendMsgEntity> smsForgot(HashMap<String, Object> map) {
        return apiService.smsForgot(map);
    }

    /**
     * Sends no access token; the map goes through unchanged.
     */
    @Override
    public Observable<SendMsgEntity> smsRegister(HashMap<String, Object> map) {
        return apiService.smsRegister(map);
    }

    @Override
    public Observable<DeviceDepositEntity> deviceDeposit(HashMap<String, Object> map) {
        return apiService.deviceDeposit(getAccessToken(), map);
    }

    @Override
    public Observable<DataStockEntity> dataStock() {
        return apiService.dataStock(getAccessToken());
    }

    /**
     * Returns the same DataShopListEntity type as dataShopList, so stock lists and shop lists are
     * parsed with one model.
     */
    @Override
    public Observable<DataShopListEntity> dataStockList(HashMap<String, Object> map) {
        return apiService.dataStockList(getAccessToken(), map);
    }

    @Override
    public Observable<AgentMessageEntity> agentMessage(HashMap<String, Object> map) {
        return apiService.agentMessage(getAccessToken(), map);
    }


    @Override
    public Observable<SendMsgEntity> payPswSms(HashMap<String, Object> map) {
        return apiService.payPswSms(getAccessToken(), map);
    }

    @Override
    public Observable<SendMsgEntity> changePayPsw(HashMap<String, Object> map) {
        return apiService.changePayPsw(getAccessToken(), map);
    }

    /**
     * The multipart part is sent exactly as the caller built it, so the field name and media type
     * are decided at the call site.
     */
    @Override
    public Observable<UploadFileEntity> uploadFile(MultipartBody.Part file) {
        return apiService.uploadFile(getAccessToken(), file);
    }

    @Override
    public Observable<SendMsgEntity> withdrawAccount(HashMap<String, Object> map) {
        return apiService.withdrawAccount(getAccessToken(), map);
    }

    /**
     * Emits the raw Retrofit Response rather than a parsed body. With Retrofit's RxJava adapter,
     * an HTTP error status therefore arrives as a normal emission, not as an error signal.
     */
    @Override
    public Observable<Response<Void>> changeHeader(HashMap<String, Object> map) {
        return apiService.changeHeader(getAccessToken(), map);
    }

    /**
     * Uses the same token-plus-map pattern as bindBank below. The two methods differ only in their
     * service call and reply type.
     */
    @Override
    public Observable<BindBankSmsEntity> bindBankSms(HashMap<String, Object> map) {
        return apiService.bindBankSms(getAccessToken(), map);
    }

    @Override
    public Observable<BindBankEntity> bindBank(HashMap<String, Object> map) {
        return apiService.bindBank(getAccessToken(), map);
    }

    @Override
    public Observable<BankListEntity> bankList(HashMap<String, Object> map) {
        return apiService.bankList(getAccessToken(), map);
    }

    @Override
    public Observable<LevelInfoEntity> levelInfo() {
        return apiService.levelInfo(getAccessToken());
    }

    @Override
    public Observable<DamageEntity> damage(HashMap<String, Object> map) {
        return apiService.damage(getAccessToken(), map);
    }

    /**
     * The page is a primitive int, so a caller must always supply one; status is forwarded even if
     * null.
     */
    @Override
    public Observable<LossesListEntity> damageList(String status, int page) {
        return apiService.damageList(getAccessToken(), status, page);
    }

    /**
     * Sends the app's access token. The two upload methods below do not, and rely on the token
     * their caller passes.
     */
    @Override
    public Observable<ImTokenEntity> getImToken() {
        return apiService.getImToken(getAccessToken());
    }

    /**
     * Skips getAccessToken: the caller's token, map and file are passed in that order without
     * change.
     */
    @Override
    public Observable<ImUploadModel> upLoadImPic(String token, HashMap<String, Object> map, MultipartBody.Part file) {
        return apiService.upLoadImPic(token,map,file);
    }

    /**
     * As with upLoadImPic, the token comes from the caller and is forwarded unchanged.
     */
    @Override
    public Observable<ImUploadHeadModel> upLoadHeadImg(String token, MultipartBody.Part file) {
        return apiService.upLoadHeadImg(token,file);
    }

    @Override
    public Observable<SendFaultEntity> sendFault(HashMap<String, Object> map) {
        return apiService.sendFault(getAccessToken(),map);
    }

    @Override
    public Observable<UserContractEntity> getUserContract() {
        return apiService.getUserContract(getAccessToken());
    }

    /**
     * realName and card are both Strings passed positionally, so exchanging them at a call site
     * compiles but sends each value in the other's place.
     */
    @Override
    public Observable<SignEntity> sign(String realName,String card) {
        return apiService.sign(getAccessToken(),realName,card);
    }

    @Override
    public Observable<WithdrawAccountEntity> getWithdrawAccount(String source) {
        // The source string is forwarded as given, so the caller decides which withdrawal account
        // is queried.
        return apiService.getWithdrawAccount(getAccessToken(),source);
    }

    @Override
    public Observable<BaseResponse> changeWithdrawInfo(HashMap<String, Object> map) {
        return apiService.changeWithdrawInfo(getAccessToken(),map);
    }

    @Override
    public Observable<WithdrawEntity> withdraw(HashMap<String, Object> map) {
        // The map carries the withdrawal request as the caller built it; nothing here checks
        // amounts or fields.
        return apiService.withdraw(getAccessToken(),map);
    }

    /**
     * 提款记录
     */
    @Override
    public Observable<GetWithDrawEntity> getWithdrawList(String status,int page) {
        // Like damageList, it sends a status filter and an int page after the token.
        return apiService.getWithdrawList(getAccessToken(),status,page);
    }

    /**
     *押金转让
     */
    @Override
    public Observable<TransferEntity> transfer(HashMap<String, Object> map) {
        // The caller's map is sent with the token; any required keys are set at the call site.
        return apiService.transfer(getAccessToken(),map);
    }

    @Override
    public Observable<TransferRecordEntity> getTransferRecord(String type, int page) {
        // Type and page follow the token in this order.
        return apiService.getTransferRecord(getAccessToken(),type,page);
    }
}
