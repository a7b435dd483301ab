/*
 * Acts as the single entry point for data, forwarding every call to one of two sources handed in
 * at construction. The user name and password getters and setters go to the local source; every
 * request method goes to the HTTP source and returns its result unchanged. One shared instance is
 * built by getInstance and reused until destroyInstance clears it, so both sources stay fixed for
 * the life of that instance. Because the class implements both source interfaces itself, callers
 * can depend on those interfaces while this object decides which source answers.
 */
package com.dalsato.vending.data;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.dalsato.vending.data.source.HttpDataSource;
import com.dalsato.vending.data.source.LocalDataSource;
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

import io.reactivex.Observable;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseModel;

import okhttp3.MultipartBody;

import retrofit2.Response;

/**
 * des:数据仓库类，所有数据操作的入口（网络与本地）
 */
public class DemoRepository extends BaseModel implements HttpDataSource, LocalDataSource {



    /**
     * Shared instance. It is volatile so that a thread seeing it non-null in getInstance's
     * unlocked first check also sees the fully constructed object with both source fields set.
     */
    private volatile static DemoRepository INSTANCE = null;

    /**
     * Serves every network call; set once in the constructor and never replaced.
     */
    private final HttpDataSource mHttpDataSource;

    /**
     * Serves only the saved user name and password.
     */
    private final LocalDataSource mLocalDataSource;


    /**
     * Private, so instances come only from getInstance. The sources are stored as given with no
     * null check here, so a null source fails only when a method first delegates to it.
     */
    private DemoRepository(@NonNull HttpDataSource httpDataSource, @NonNull LocalDataSource dbDataSource) {
        mHttpDataSource = httpDataSource;
        mLocalDataSource = dbDataSource;
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one. The arguments
     * matter only on the call that builds the instance; later calls return the existing one and
     * ignore theirs, even if they pass different sources.
     */
    public static DemoRepository getInstance(HttpDataSource httpDataSource, LocalDataSource dbDataSource) {
        if (INSTANCE == null) {
            synchronized (DemoRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DemoRepository(httpDataSource, dbDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the shared instance so the next getInstance builds a fresh one from its arguments,
     * which lets tests swap sources. It takes no lock, and any caller still holding the old
     * instance keeps using its old sources.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * 保存用户名
     */
    @Override
    public void saveUserName(String name) {
        // Storage is left wholly to the local source; nothing is cached here, so getUserName reads
        // back through that same source.
        mLocalDataSource.saveUserName(name);
    }

    /**
     * 保存密码
     */
    @Override
    public void savePassword(String userPwd) {
        // The password is handed to the local source exactly as passed, with no transformation in
        // this class.
        mLocalDataSource.savePassword(userPwd);
    }

    /**
     * Returns whatever the local source holds, including whatever it returns when nothing has been
     * saved yet.
     */
    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    /**
     * From here on, each request method returns the HTTP source's Observable untouched. No
     * caching, retry or scheduler is added, so the caller chooses threads (for example through
     * RetrofitClient.execute) and handles errors itself.
     */
    @Override
    public Observable<RegisterEntity> register(HashMap<String, Object> map) {
        return mHttpDataSource.register(map);
    }

    /**
     * Like most request methods this takes an untyped map. Key names and value types are not
     * checked here, so a misspelled key reaches the HTTP source unchanged.
     */
    @Override
    public Observable<LoginEntity> loginApp(HashMap<String, Object> map) {
        return mHttpDataSource.loginApp(map);
    }

    @Override
    public Observable<ForgetPswEntity> forgetPsw(HashMap<String, Object> map) {
        return mHttpDataSource.forgetPsw(map);
    }

    /**
     * Unlike most calls, this takes a single key string rather than a map and passes it through as
     * is.
     */
    @Override
    public Observable<DeviceInfoEntity> deviceInfo(String deviceKey) {
        return mHttpDataSource.deviceInfo(deviceKey);
    }

    @Override
    public Observable<BindDeviceEntity> bindDevice(HashMap<String, Object> map) {
        return mHttpDataSource.bindDevice(map);
    }

    @Override
    public Observable<DeviceListEntity> getDeviceList(HashMap<String, Object> map) {
        return mHttpDataSource.getDeviceList(map);
    }

    @Override
    public Observable<DeviceCorrectEntity> deviceCorrect(HashMap<String, Object> map) {
        return mHttpDataSource.deviceCorrect(map);
    }

    /**
     * A paged query whose three strings and page number are forwarded in this exact order.
     * Swapping startTime and endTime at a call site would query the wrong range without any error
     * from this class.
     */
    @Override
    public Observable<CorrectListEntity> getCorrectList(String startTime,String endTime,String deviceNo, int page) {
        return mHttpDataSource.getCorrectList(startTime,endTime,deviceNo,page);
    }

    /**
     * Summary calls such as this one, dataDevice, dataTeam, dataStock and levelInfo take no caller
     * arguments. Each matching ...List method takes a map instead.
     */
    @Override
    public Observable<DataShopEntity> dataShop() {
        return mHttpDataSource.dataShop();
    }

    @Override
    public Observable<DataShopListEntity> dataShopList(HashMap<String, Object> map) {
        return mHttpDataSource.dataShopList(map);
    }

    @Override
    public Observable<DataDeviceEntity> dataDevice() {
        return mHttpDataSource.dataDevice();
    }

    @Override
    public Observable<DataDeviceListEntity> dataDeviceList(HashMap<String, Object> map) {
        return mHttpDataSource.dataDeviceList(map);
    }

    @Override
    public Observable<MyInfoEntity> getMyInfo(HashMap<String, Object> map) {
        return mHttpDataSource.getMyInfo(map);
    }

    @Override
    public Observable<OrderListEntity> orderList(HashMap<String, Object> map) {
        return mHttpDataSource.orderList(map);
    }

    @Override
    public Observable<AppConfigEntity> getAppConfig() {
        return mHttpDataSource.getAppConfig();
    }

    @Override
    public Observable<DataTeamEntity> dataTeam() {
        return mHttpDataSource.dataTeam();
    }

    @Override
    public Observable<DataTeamListEntity> dataTeamList(HashMap<String, Object> map) {
        return mHttpDataSource.dataTeamList(map);
    }

    @Override
    public Observable<BillDetailEntity> billDetail(HashMap<String, Object> map) {
        return mHttpDataSource.billDetail(map);
    }

    @Override
    public Observable<SendMsgEntity> smsForgot(HashMap<String, Object> map) {
        return mHttpDataSource.smsForgot(map);
    }

    @Override
    public Observable<SendMsgEntity> smsRegister(HashMap<String, Object> map) {
        return mHttpDataSource.smsRegister(map);
    }

    @Override
    public Observable<DeviceDepositEntity> deviceDeposit(HashMap<String, Object> map) {
        return mHttpDataSource.deviceDeposit(map);
    }

    @Override
    public Observable<DataStockEntity> dataStock() {
        return mHttpDataSource.dataStock();
    }

    /**
     * Returns DataShopListEntity, the same type as dataShopList, so shop lists and stock lists are
     * parsed into one entity type.
     */
    @Override
    public Observable<DataShopListEntity> dataStockList(HashMap<String, Object> map) {
        return mHttpDataSource.dataStockList(map);
    }

    @Override
    public Observable<AgentMessageEntity> agentMessage(HashMap<String, Object> map) {
        return mHttpDataSource.agentMessage(map);
    }

    @Override
    public Observable<SendMsgEntity> payPswSms(HashMap<String, Object> map) {
        return mHttpDataSource.payPswSms(map);
    }

    @Override
    public Observable<SendMsgEntity> changePayPsw(HashMap<String, Object> map) {
        return mHttpDataSource.changePayPsw(map);
    }

    /**
     * Takes a ready multipart part; building it, including its form name and media type, is left
     * to the caller.
     */
    @Override
    public Observable<UploadFileEntity> uploadFile(MultipartBody.Part part) {
        return mHttpDataSource.uploadFile(part);
    }

    @Override
    public Observable<SendMsgEntity> withdrawAccount(HashMap<String, Object> map) {
        return mHttpDataSource.withdrawAccount(map);
    }

    /**
     * Unlike the other calls, this yields the raw Retrofit Response with a Void body. Success has
     * to be judged from its status code, since there is no parsed entity to inspect.
     */
    @Override
    public Observable<Response<Void>> changeHeader(HashMap<String, Object> map) {
        return mHttpDataSource.changeHeader(map);
    }

    @Override
    public Observable<BindBankSmsEntity> bindBankSms(HashMap<String, Object> map) {
        return mHttpDataSource.bindBankSms(map);
    }

    @Override
    public Observable<BindBankEntity> bindBank(HashMap<String, Object> map) {
        return mHttpDataSource.bindBank(map);
    }

    @Override
    public Observable<BankListEntity> bankList(HashMap<String, Object> map) {
        return mHttpDataSource.bankList(map);
    }

    @Override
    public Observable<LevelInfoEntity> levelInfo() {
        return mHttpDataSource.levelInfo();
    }

    @Override
    public Observable<DamageEntity> damage(HashMap<String, Object> map) {
        return mHttpDataSource.damage(map);
    }

    /**
     * Paged like getWithdrawList and getTransferRecord: a status or type string plus a page
     * number, both forwarded unchanged.
     */
    @Override
    public Observable<LossesListEntity> damageList(String status, int page) {
        return mHttpDataSource.damageList(status,page);
    }

    @Override
    public Observable<ImTokenEntity> getImToken() {
        return mHttpDataSource.getImToken();
    }

    /**
     * The token is a per-call argument and nothing here stores one, so each upload must be given
     * it along with the map and the file part.
     */
    @Override
    public Observable<ImUploadModel> upLoadImPic(String imToken, HashMap<String, Object> map, MultipartBody.Part part) {
        return mHttpDataSource.upLoadImPic(imToken,map,part);
    }

    @Override
    public Observable<ImUploadHeadModel> upLoadHeadImg(String imToken, MultipartBody.Part part) {
        return mHttpDataSource.upLoadHeadImg(imToken,part);
    }

    @Override
    public Observable<SendFaultEntity> sendFault(HashMap<String, Object> map) {
        return mHttpDataSource.sendFault(map);
    }

    @Override
    public Observable<UserContractEntity> getUserContract() {
        return mHttpDataSource.getUserContract();
    }

    /**
     * Both strings are passed on as separate arguments with no validation in this class.
     */
    @Override
    public Observable<SignEntity> sign(String realName, String card) {
        return mHttpDataSource.sign(realName,card);
    }

    @Override
    public Observable<WithdrawAccountEntity> getWithdrawAccount(String source) {
        return mHttpDataSource.getWithdrawAccount(source);
    }

    /**
     * Yields the generic BaseResponse rather than a dedicated entity type.
     */
    @Override
    public Observable<BaseResponse> changeWithdrawInfo(HashMap<String, Object> map) {
        return mHttpDataSource.changeWithdrawInfo(map);
    }

    @Override
    public Observable<WithdrawEntity> withdraw(HashMap<String, Object> map) {
        return mHttpDataSource.withdraw(map);
    }

    @Override
    public Observable<GetWithDrawEntity> getWithdrawList(String status, int page) {
        return mHttpDataSource.getWithdrawList(status,page);
    }

    @Override
    public Observable<TransferEntity> transfer(HashMap<String, Object> map) {
        return mHttpDataSource.transfer(map);
    }

    @Override
    public Observable<TransferRecordEntity> getTransferRecord(String type, int page) {
        // Last delegate. Like every request method above, it adds no behaviour beyond choosing the
        // HTTP source.
        return mHttpDataSource.getTransferRecord(type,page);
    }
}
