/*
 * Gives the account screens their server calls for profile, avatar, contract signing, pay
 * password, withdrawal, transfer, bank card, bill, team, loss report and level data. Each public
 * method builds one repository call and hands it to an inherited helper. Either post gets a getter
 * for the reply's code and the LiveData field to fill, or request gets a callback that sets a
 * field, shows the reply's message or finishes the screen on code 200. Screens observe the public
 * fields. The only state is those fields, and changeHeader chains into getMyInfo so mMyInfoEntity
 * refreshes after an avatar change.
 */
package com.dalsato.vending.viewmodel;

import android.app.Application;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalsato.vending.data.DemoRepository;
import com.dalsato.vending.entity.BankListEntity;
import com.dalsato.vending.entity.BaseResponse;
import com.dalsato.vending.entity.BillDetailEntity;
import com.dalsato.vending.entity.BindBankSmsEntity;
import com.dalsato.vending.entity.DataTeamEntity;
import com.dalsato.vending.entity.DataTeamListEntity;
import com.dalsato.vending.entity.GetWithDrawEntity;
import com.dalsato.vending.entity.LevelInfoEntity;
import com.dalsato.vending.entity.LossesListEntity;
import com.dalsato.vending.entity.Message;
import com.dalsato.vending.entity.MyInfoEntity;
import com.dalsato.vending.entity.SignEntity;
import com.dalsato.vending.entity.TransferEntity;
import com.dalsato.vending.entity.TransferRecordEntity;
import com.dalsato.vending.entity.UploadFileEntity;
import com.dalsato.vending.entity.UserContractEntity;
import com.dalsato.vending.entity.WithdrawAccountEntity;
import com.dalsato.vending.entity.WithdrawEntity;
import com.dalsato.vending.utils.ToastUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 我的：资料、头像、提现、转账、银行卡、账单、团队、报损、等级、签约
 */
public class MineViewModel extends AppViewModel {

    /**
     * Each field holds the latest reply of one call below for the screen that observes it, and the
     * fields are independent of each other.
     */
    public MutableLiveData<MyInfoEntity> mMyInfoEntity = new MutableLiveData<>();
    public MutableLiveData<UploadFileEntity> mUploadFileEntity = new MutableLiveData<>();
    public MutableLiveData<LevelInfoEntity> mLevelInfoEntity = new MutableLiveData<>();
    public MutableLiveData<UserContractEntity> mUserContractEntity = new MutableLiveData<>();
    public MutableLiveData<SignEntity> mSignEntity = new MutableLiveData<>();
    public MutableLiveData<WithdrawAccountEntity> mWithdrawAccountEntity = new MutableLiveData<>();
    /**
     * Set on every reply, not only successful ones, so the observer has to read the code itself;
     * the same holds for mSignEntity, mWithdrawEntity and mTransferEntity.
     */
    public MutableLiveData<BaseResponse> mChangeWithdrawInfo = new MutableLiveData<>();
    public MutableLiveData<WithdrawEntity> mWithdrawEntity = new MutableLiveData<>();
    public MutableLiveData<GetWithDrawEntity> mGetWithDrawEntity = new MutableLiveData<>();
    public MutableLiveData<TransferEntity> mTransferEntity = new MutableLiveData<>();
    public MutableLiveData<TransferRecordEntity> mTransferRecordEntity = new MutableLiveData<>();
    public MutableLiveData<BankListEntity> mBankListEntity = new MutableLiveData<>();
    public MutableLiveData<BindBankSmsEntity> mBindBankSmsEntity = new MutableLiveData<>();
    public MutableLiveData<BillDetailEntity> mBillDetailEntity = new MutableLiveData<>();
    public MutableLiveData<DataTeamEntity> mDataTeamEntity = new MutableLiveData<>();
    public MutableLiveData<DataTeamListEntity> mDataTeamListEntity = new MutableLiveData<>();
    public MutableLiveData<LossesListEntity> mLossesListEntity = new MutableLiveData<>();

    public MineViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public void getMyInfo(HashMap<String, Object> map) {
        post(model.getMyInfo(map), MyInfoEntity::getCode, mMyInfoEntity);
    }

    public void uploadFiles(String path) {
        // Only a reply with code 200 reaches mUploadFileEntity, so an observer never sees a failed
        // upload; any other code only toasts the server's message.
        request(model.uploadFile(filePart(path)), entity -> {
            if (entity.code == 200) {
                mUploadFileEntity.setValue(entity);
            } else {
                ToastUtils.toastShort(entity.msg);
            }
        });
    }

    /**
     * 头像修改成功后通知首页刷新，并重新获取资料
     */
    public void changeHeader(HashMap<String, Object> map) {
        request(model.changeHeader(map), response -> {
            if (response.isSuccessful()) {
                ToastUtils.toastShort("修改成功");
                // The bus message carries an empty payload; subscribers only need the
                // "changeHeader" tag to know the avatar changed.
                RxBus.getDefault().post(new Message("changeHeader", ""));
                HashMap<String, Object> info = new HashMap<>();
                // Both flags set to 1 build the request map that callers of getMyInfo supply, so
                // this screen's mMyInfoEntity receives the new avatar as well.
                info.put("is_index", 1);
                info.put("is_data", 1);
                getMyInfo(info);
            } else {
                ToastUtils.toastShort("修改失败");
            }
        });
    }

    public void levelInfo() {
        post(model.levelInfo(), e -> e.code, mLevelInfoEntity);
    }

    public void getUserContract() {
        post(model.getUserContract(), UserContractEntity::getCode, mUserContractEntity);
    }

    public void sign(String realName, String card) {
        // Every reply is handed on unchecked, so the observer decides between a successful and a
        // failed signing.
        request(model.sign(realName, card), mSignEntity::setValue);
    }

    public void payPswSms(HashMap<String, Object> map, TextView tvSend) {
        // The send button is passed through to the inherited sendCode together with the code
        // request.
        sendCode(model.payPswSms(map), tvSend);
    }

    public void changePayPsw(HashMap<String, Object> map) {
        request(model.changePayPsw(map), entity -> {
            // The server's message is toasted on success and failure alike; the screen closes only
            // on code 200, so a rejected change leaves the form open for another try.
            ToastUtils.toastShort(entity.getMsg());
            if (entity.getCode() == 200) {
                finish();
            }
        });
    }

    public void getWithdrawAccount(String source) {
        post(model.getWithdrawAccount(source), WithdrawAccountEntity::getCode, mWithdrawAccountEntity);
    }

    public void changeWithdrawInfo(HashMap<String, Object> map) {
        request(model.changeWithdrawInfo(map), mChangeWithdrawInfo::setValue);
    }

    public void withdraw(HashMap<String, Object> map) {
        request(model.withdraw(map), mWithdrawEntity::setValue);
    }

    public void withdrawAccount(HashMap<String, Object> map) {
        request(model.withdrawAccount(map), entity -> {
            ToastUtils.toastShort(entity.getMsg());
            if (entity.getCode() == 200) {
                finish();
            }
        });
    }

    public void getWithdrawList(String status, int page) {
        // The status filter and page number go to the server as given; callers count pages and
        // merge the pages they receive.
        post(model.getWithdrawList(status, page), GetWithDrawEntity::getCode, mGetWithDrawEntity);
    }

    public void transfer(HashMap<String, Object> map) {
        request(model.transfer(map), mTransferEntity::setValue);
    }

    public void getTransferRecord(String type, int page) {
        post(model.getTransferRecord(type, page), TransferRecordEntity::getCode, mTransferRecordEntity);
    }

    public void bankList(HashMap<String, Object> map) {
        post(model.bankList(map), e -> e.code, mBankListEntity);
    }

    public void bindBankSms(HashMap<String, Object> map, TextView tvSend) {
        request(model.bindBankSms(map), entity -> {
            ToastUtils.toastShort(entity.msg);
            // On code 200 the reply is stored first and then the countdown starts on tvSend, so a
            // refused send leaves the button without a countdown.
            if (entity.code == 200) {
                mBindBankSmsEntity.setValue(entity);
                countDown(tvSend);
            }
        });
    }

    public void bindBank(HashMap<String, Object> map) {
        request(model.bindBank(map), entity -> {
            ToastUtils.toastShort(entity.msg);
            // The screen closes only after the card is bound with code 200; otherwise the toast
            // shows why and the form stays.
            if (entity.code == 200) {
                finish();
            }
        });
    }

    public void billDetail(HashMap<String, Object> map) {
        post(model.billDetail(map), BillDetailEntity::getCode, mBillDetailEntity);
    }

    public void dataTeam() {
        post(model.dataTeam(), DataTeamEntity::getCode, mDataTeamEntity);
    }

    public void dataTeamList(HashMap<String, Object> map) {
        post(model.dataTeamList(map), DataTeamListEntity::getCode, mDataTeamListEntity);
    }

    public void damage(HashMap<String, Object> map) {
        // The same toast-then-finish-on-200 pattern as bindBank, used here to submit a loss
        // report.
        request(model.damage(map), entity -> {
            ToastUtils.toastShort(entity.msg);
            if (entity.code == 200) {
                finish();
            }
        });
    }

    public void damageList(String status, int page) {
        post(model.damageList(status, page), e -> e.code, mLossesListEntity);
    }
}
