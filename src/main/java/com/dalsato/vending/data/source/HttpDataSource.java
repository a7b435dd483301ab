package com.dalsato.vending.data.source;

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

/**
 * Contract for every server call the app makes. Each method returns an RxJava Observable of the
 * parsed reply. The map arguments are forwarded as request fields, so callers set their keys and
 * nothing here checks them. In HttpDataSourceImpl, six calls send no stored access token:
 * smsRegister, register, loginApp, smsForgot, forgetPsw and getAppConfig. upLoadImPic and
 * upLoadHeadImg take their token from the caller. Every other call attaches the access token, read
 * at call time. changeHeader returns a Retrofit
 * Response with a Void body, so callers judge success only from the HTTP status.
 */
public interface HttpDataSource {

    /**
     * 获取验证码
     */
    Observable<SendMsgEntity> smsRegister(HashMap<String,Object> map);

    /**
     * 注册
     */
    Observable<RegisterEntity> register(HashMap<String,Object> map);

    /**
     * 登录
     */
    Observable<LoginEntity> loginApp(HashMap<String,Object> map);

    /**
     * 忘记密码获取验证码
     */
    Observable<SendMsgEntity> smsForgot(HashMap<String,Object> map);

    /**
     *忘记密码
     */
    Observable<ForgetPswEntity> forgetPsw(HashMap<String,Object> map);

    /**
     * 获取设备信息
     */
    Observable<DeviceInfoEntity> deviceInfo(String deviceKey);

    /**
     * 绑定设备
     */
    Observable<BindDeviceEntity> bindDevice(HashMap<String, Object> map);

    /**
     * 我的设备
     */
    Observable<DeviceListEntity> getDeviceList(HashMap<String, Object> map);

    /**
     *我要修补
     */
    Observable<DeviceCorrectEntity> deviceCorrect(HashMap<String, Object> map);

    /**
     * 获取修补进度列表
     */
    Observable<CorrectListEntity> getCorrectList(String startTime,String endTime,String deviceNo,int page);

    /**
     *获取顶部商铺数据
     */
    Observable<DataShopEntity> dataShop();

    /**
     *获取商铺列表
     */
    Observable<DataShopListEntity> dataShopList(HashMap<String, Object> map);

    /**
     * 获取顶部设备数据
     */
    Observable<DataDeviceEntity> dataDevice();

    /**
     * 设备列表
     */
    Observable<DataDeviceListEntity> dataDeviceList(HashMap<String, Object> map);

    /**
     * 获取我的信息
     */
    Observable<MyInfoEntity> getMyInfo(HashMap<String, Object> map);

    /**
     * 获取订单列表
     */
    Observable<OrderListEntity> orderList(HashMap<String, Object> map);

    /**
     * 获取app配置
     */
    Observable<AppConfigEntity> getAppConfig();

    /**
     * 获取团队数据顶部数据
     */
    Observable<DataTeamEntity> dataTeam();

    /**
     * 获取团队列表
     */
    Observable<DataTeamListEntity> dataTeamList(HashMap<String, Object> map);

    /**
     * 账单详情
     */
    Observable<BillDetailEntity> billDetail(HashMap<String, Object> map);

    /**
     * 充值押金
     */
    Observable<DeviceDepositEntity> deviceDeposit(HashMap<String, Object> map);

    /**
     * 获取库存顶部数据
     */
    Observable<DataStockEntity> dataStock();

    /**
     * 获取库存设备
     */
    Observable<DataShopListEntity> dataStockList(HashMap<String, Object> map);

    /**
     * 获取消息列表
     */
    Observable<AgentMessageEntity> agentMessage(HashMap<String, Object> map);



    /**
     * 发送提款短信
     */
    Observable<SendMsgEntity> payPswSms(HashMap<String, Object> map);

    /**
     * 修改密码
     */
    Observable<SendMsgEntity> changePayPsw(HashMap<String, Object> map);

    /**
     * 上传文件
     */
    Observable<UploadFileEntity> uploadFile(MultipartBody.Part file);

    /**
     * 添加提款人信息
     */
    Observable<SendMsgEntity> withdrawAccount(HashMap<String, Object> map);

    /**
     * 修改头像
     */
    Observable<Response<Void>> changeHeader(HashMap<String, Object> map);

    /**
     * 绑定银行卡已发送验证码
     * 绑定银行卡
     */
    Observable<BindBankSmsEntity> bindBankSms(HashMap<String, Object> map);
    /**
     * This is the second step of binding a bank card. The comment above covers both this call and
     * bindBankSms, which sends the verification code.
     */
    Observable<BindBankEntity> bindBank(HashMap<String, Object> map);

    /**
     * 银行卡列表
     */
    Observable<BankListEntity> bankList(HashMap<String, Object> map);

    /**
     * 获取等级数据
     */
    Observable<LevelInfoEntity> levelInfo();

    /**
     * 报损差错
     */
    Observable<DamageEntity> damage(HashMap<String, Object> map);

    /**
     * 获取报损列表
     */
    Observable<LossesListEntity> damageList(String status, int page);

    /**
     * 获取im  token
     */
    Observable<ImTokenEntity> getImToken();

    /**
     * 上传图片
     */
    Observable<ImUploadModel> upLoadImPic(String token, HashMap<String, Object> map, MultipartBody.Part file);

    /**
     * 上传头像
     */
    Observable<ImUploadHeadModel> upLoadHeadImg(String token, MultipartBody.Part file);

    /**
     * 设备故障维报
     */

    Observable<SendFaultEntity> sendFault(HashMap<String, Object> map);

    /**
     * 获取代理商合同
     */
    Observable<UserContractEntity> getUserContract() ;

    /**
     * 签约
     */
    Observable<SignEntity> sign(String realName,String card);

    /**
     * 查询提款账户 信息
     */
    Observable<WithdrawAccountEntity> getWithdrawAccount(String source);

    /**
     * 修改提款账户 信息
     */
    Observable<BaseResponse>  changeWithdrawInfo(HashMap<String, Object> map);

    /**
     * 提款
     */
    Observable<WithdrawEntity> withdraw(HashMap<String, Object> map);

    /*
     * 提款记录
     * */
    Observable<GetWithDrawEntity> getWithdrawList(String status,int page);

    /**
     *押金转让
     */
    Observable<TransferEntity> transfer(HashMap<String, Object> map);

    /**
     * 押金转让记录
     */
    Observable<TransferRecordEntity> getTransferRecord(String type,int page);
}
