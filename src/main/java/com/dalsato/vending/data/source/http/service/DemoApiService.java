/*
 * Declares the agent app's HTTP endpoints as a Retrofit interface, where each method returns an
 * RxJava Observable that sends its request only when subscribed and emits the parsed response.
 * Most calls carry the session token in a "token" header, while login, password recovery,
 * registration, their SMS requests and the config fetch send none. Request data goes either as a
 * HashMap body serialized by the configured converter or as query parameters on GET calls.
 * Relative paths resolve against the Retrofit base URL, except the two IM uploads, which name
 * absolute URLs and authenticate with an "authToken" header instead.
 */
package com.dalsato.vending.data.source.http.service;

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

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DemoApiService {

    /**
     * Sends no token header, so it can run before any session exists, like the other
     * unauthenticated calls below.
     */
    @POST("v/agent/login")
    Observable<LoginEntity> loginApp(@Body HashMap<String, Object> params);

    @POST("v/agent/forgot_password")
    Observable<ForgetPswEntity> forgetPsw(@Body HashMap<String, Object> params);

    @GET("v/agent/config")
    Observable<AppConfigEntity> getAppConfig();

    /**
     * The summary calls here and below send a POST with only the token header and no body.
     */
    @POST("v/agent/data/device")
    Observable<DataDeviceEntity> dataDevice(@Header("token") String token);

    @POST("v/agent/data/device/list")
    Observable<DataDeviceListEntity> dataDeviceList(@Header("token") String token, @Body HashMap<String, Object> params);

    @POST("v/agent/data/team")
    Observable<DataTeamEntity> dataTeam(@Header("token") String token);

    @POST("v/agent/data/team/list")
    Observable<DataTeamListEntity> dataTeamList(@Header("token") String token, @Body HashMap<String, Object> params);

    @POST("v/agent/data/stock")
    Observable<DataStockEntity> dataStock(@Header("token") String token);

    /**
     * The stock list is parsed into the same list entity type that the shop list uses.
     */
    @POST("v/agent/data/stock/list")
    Observable<DataShopListEntity> dataStockList(@Header("token") String token, @Body HashMap<String, Object> params);

    @POST("v/agent/data/shop")
    Observable<DataShopEntity> dataShop(@Header("token") String token);

    @POST("v/agent/data/shop/list")
    Observable<DataShopListEntity> dataShopList(@Header("token") String token, @Body HashMap<String, Object> params);

    @POST("v/agent/device/correct")
    Observable<DeviceCorrectEntity> deviceCorrect(@Header("token") String token, @Body HashMap<String, Object> params);

    @POST("v/agent/device/deposit")
    Observable<DeviceDepositEntity> deviceDeposit(@Header("token") String token, @Body HashMap<String, Object> params);

    @POST("v/agent/device/damage")
    Observable<DamageEntity> damage(@Header("token") String token, @Body HashMap<String, Object> params);

    /**
     * Query values go into the URL, and page is written as its decimal form, so page 2 adds
     * page=2; Retrofit leaves out a query parameter whose value is null.
     */
    @GET("v/agent/device/damage/list")
    Observable<LossesListEntity> damageList(@Header("token") String token, @Query("status") String status, @Query("page") int page);

    /**
     * The GET on this path reads a device by key, while bindDevice below POSTs a body to the same
     * path, so the HTTP method picks the operation.
     */
    @GET("v/agent/device/info")
    Observable<DeviceInfoEntity> deviceInfo(@Header("token") String token, @Query("device_key") String key);

    @POST("v/agent/level/info")
    Observable<LevelInfoEntity> levelInfo(@Header("token") String token);

    @POST("v/agent/register")
    Observable<RegisterEntity> register(@Body HashMap<String, Object> params);

    @POST("v/agent/send/sms")
    Observable<SendMsgEntity> payPswSms(@Header("token") String token, @Body HashMap<String, Object> params);

    @POST("v/agent/sms/forgot")
    Observable<SendMsgEntity> smsForgot(@Body HashMap<String, Object> params);

    @POST("v/agent/sms/register")
    Observable<SendMsgEntity> smsRegister(@Body HashMap<String, Object> params);

    @POST("v/agent/message")
    Observable<AgentMessageEntity> agentMessage(@Header("token") String token, @Body HashMap<String, Object> params);

    /**
     * Same path as deviceInfo above, but a POST with a body, parsed into a bind result.
     */
    @POST("v/agent/device/info")
    Observable<BindDeviceEntity> bindDevice(@Header("token") String token, @Body HashMap<String, Object> params);

    @POST("v/agent/my/info")
    Observable<MyInfoEntity> getMyInfo(@Header("token") String token, @Body HashMap<String, Object> params);

    @POST("v/agent/efps/bank/list")
    Observable<BankListEntity> bankList(@Header("token") String token, @Body HashMap<String, Object> params);

    @POST("v/agent/efps/unify/agreement")
    Observable<BindBankSmsEntity> bindBankSms(@Header("token") String token, @Body HashMap<String, Object> params);

    @POST("v/agent/efps/unify/bindCardConfirm")
    Observable<BindBankEntity> bindBank(@Header("token") String token, @Body HashMap<String, Object> params);

    /**
     * Wrapping the result in Response<Void> drops the body, and the RxJava adapter emits the
     * Response for any HTTP status, so callers must check isSuccessful or code themselves; only
     * transport failures arrive as errors.
     */
    @POST("v/agent/my/pic")
    Observable<Response<Void>> changeHeader(@Header("token") String token, @Body HashMap<String, Object> params);

    /**
     * Multipart request whose single part is built by the caller, so the part's form name and
     * content type come from the MultipartBody.Part passed in.
     */
    @Multipart
    @POST("v/agent/upload")
    Observable<UploadFileEntity> uploadFile(@Header("token") String token, @Part MultipartBody.Part file);

    @POST("v/agent/withdraw")
    Observable<WithdrawEntity> withdraw(@Header("token") String token, @Body HashMap<String, Object> params);

    /**
     * GET on the withdraw path lists records by status and page, whereas the POST above submits a
     * withdrawal.
     */
    @GET("v/agent/withdraw")
    Observable<GetWithDrawEntity> getWithdrawList(@Header("token") String token, @Query("status") String status, @Query("page") int page);

    @POST("v/agent/data/order/list")
    Observable<OrderListEntity> orderList(@Header("token") String token, @Body HashMap<String, Object> params);

    @POST("v/agent/bill")
    Observable<BillDetailEntity> billDetail(@Header("token") String token, @Body HashMap<String, Object> params);

    @POST("v/agent/withdraw/account")
    Observable<SendMsgEntity> withdrawAccount(@Header("token") String token, @Body HashMap<String, Object> params);

    /**
     * Reads the withdraw account for a source, while the POST above on the same path saves it.
     */
    @GET("v/agent/withdraw/account")
    Observable<WithdrawAccountEntity> getWithdrawAccount(@Header("token") String token, @Query("source") String source);

    @POST("v/agent/withdraw/account/info")
    Observable<BaseResponse> changeWithdrawInfo(@Header("token") String token, @Body HashMap<String, Object> params);

    @POST("v/agent/my/payPassword")
    Observable<SendMsgEntity> changePayPsw(@Header("token") String token, @Body HashMap<String, Object> params);

    @POST("v/agent/device/fault")
    Observable<SendFaultEntity> sendFault(@Header("token") String token, @Body HashMap<String, Object> params);

    @GET("v/agent/transfer")
    Observable<TransferRecordEntity> getTransferRecord(@Header("token") String token, @Query("type") String type, @Query("page") int page);

    /**
     * POST on the transfer path performs a transfer; the GET above pages through past transfers
     * filtered by type.
     */
    @POST("v/agent/transfer")
    Observable<TransferEntity> transfer(@Header("token") String token, @Body HashMap<String, Object> params);

    /**
     * Posts to the same path as dataDeviceList but parses the reply into a different entity type.
     */
    @POST("v/agent/data/device/list")
    Observable<DeviceListEntity> getDeviceList(@Header("token") String token, @Body HashMap<String, Object> params);

    /**
     * Every filter is an optional query value, so passing null for a time bound or device number
     * leaves that parameter out of the URL.
     */
    @GET("v/agent/device/correct/list")
    Observable<CorrectListEntity> getCorrectList(@Header("token") String token, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("device_no") String deviceNo, @Query("page") int page);

    @POST("v/agent/im/token")
    Observable<ImTokenEntity> getImToken(@Header("token") String token);

    /**
     * The absolute URL replaces the base URL for this call only, and every map entry is added as a
     * query parameter next to the uploaded file part.
     */
    @Multipart
    @POST("https://im.service.example/enterprise/upload/uploadFile")
    Observable<ImUploadModel> upLoadImPic(@Header("authToken") String authToken, @QueryMap HashMap<String, Object> data, @Part MultipartBody.Part file);

    /**
     * Goes to the same external host as the IM picture upload but sends no extra query parameters.
     */
    @Multipart
    @POST("https://im.service.example/enterprise/upload/uploadAvatar")
    Observable<ImUploadHeadModel> upLoadHeadImg(@Header("authToken") String authToken, @Part MultipartBody.Part file);

    @GET("v/agent/yun/user/contract")
    Observable<UserContractEntity> getUserContract(@Header("token") String token);

    /**
     * The name and card values travel as query parameters in the URL of a GET request rather than
     * in a body.
     */
    @GET("v/agent/yun/user/sign")
    Observable<SignEntity> sign(@Header("token") String token, @Query("real_name") String real_name, @Query("card") String card);
}
