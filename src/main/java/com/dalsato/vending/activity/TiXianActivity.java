/*
 * Withdraws balance to a bank card or Alipay account, checked by an SMS code and a payment
 * password. On start it requests the user's info (balance and real-name details), the saved
 * account for source "1" and the user contract, and one observer per reply fills the screen. The
 * two type buttons switch source between "1" and "2" and reload the saved account for it.
 * Submitting validates the inputs; if the typed account matches the saved one it opens the
 * password dialog and calls withdraw() directly, otherwise it first sends changeWithdrawInfo, and
 * that reply's observer opens the same dialog.
 */
package com.dalsato.vending.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.ActivityTixianBinding;
import com.dalsato.vending.entity.MyInfoEntity;
import com.dalsato.vending.entity.UserContractEntity;
import com.dalsato.vending.entity.WithdrawAccountEntity;
import com.dalsato.vending.utils.ToastUtil;
import com.dalsato.vending.utils.Utils;
import com.dalsato.vending.view.InputPwdDialog;
import com.dalsato.vending.viewmodel.MineViewModel;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;

public class TiXianActivity extends BaseActivity<ActivityTixianBinding, MineViewModel> {

    /**
     * Account type sent with every account and withdraw request: "1" for bank card and "2" for
     * Alipay, matching the labels the type buttons set. It starts at "1" to agree with the initial
     * getWithdrawAccount("1") call.
     */
    private String source = "1";
    /**
     * Created anew on each submit that reaches the password step, either from the withdraw button
     * or from the mChangeWithdrawInfo observer.
     */
    private InputPwdDialog inputPasswordDialog;
    private String money = "";
    /**
     * Saved account last returned for the current source; submit compares the typed account with
     * it to decide whether the account must be updated first. It stays empty until a non-null
     * account arrives.
     */
    private String account = "";
    private String ruleName = "";
    /**
     * Snapshots of the three inputs taken when the withdraw button is pressed; both password
     * callbacks read these, so the request carries the values that passed validation.
     */
    String mCardNo = "";
    String mCode = "";
    String mMoney = "";

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tixian;
    }


    @Override
    public MineViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this,factory).get(MineViewModel.class);


    }
    @Override
    public void initData() {
        super.initData();

        // The fee rate shown is fixed text; nothing on this screen computes a fee from it.
        binding.tvScale.setText("提现手续费为8%");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(WithdrawRecordActivity.class);
            }
        });
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送验证码
                HashMap<String, Object> data = new HashMap<>();
                data.put("type", "withdraw");
                viewModel.payPswSms(data,binding.tvSend);

            }
        });
        binding.tvTypeOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                source = "1";
                // Reloads the saved account for the new type; the mWithdrawAccountEntity observer
                // then overwrites etCardNo and, when an account exists, the account field.
                viewModel.getWithdrawAccount(source);
                binding.tvTypeOne.setBackgroundResource(R.drawable.shape_radius_3_33_color_e85c5a);
                binding.tvTypeTwo.setBackgroundResource(R.drawable.shape_radius_3_33_color_ececec);
                binding.tvPayTypeName.setText("银行卡号");
                binding.etCardNo.setHint("请输入银行卡号");

            }
        });


        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the decimal point. For "12.345", index is 2 and
                // length is 6, so 3 decimals exceed 2 and the text becomes "12.34" with the cursor
                // at 5. Setting the text runs this watcher again, but then 5 - 2 - 1 is 2 and
                // nothing changes, so it stops.
                String str = s.toString();
                if (str.contains(".")) {
                    int index = str.indexOf(".");
                    int length = str.length();
                    if (length - index - 1 > 2) {
                        binding.etMoney.setText(str.substring(0, index + 3));
                        binding.etMoney.setSelection(index + 3);
                    }
                }
            }


            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // A lone "." is cleared, and a lone "0" is cleared with the minimum-amount toast;
                // any other text is left as typed.
                String str = s.toString();
                if (str.isEmpty()) {
                    return;
                }
                if (str.equals(".")) {
                    binding.etMoney.setText("");
                    return;
                }
                if (str.equals("0")) {
                    ToastUtil.showToast("最小提现金额为1");
                    binding.etMoney.setText("");
                }


            }
        });

        binding.tvTypeTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the first type button but for source "2", with the two highlight
                // drawables swapped.
                source = "2";
                viewModel.getWithdrawAccount(source);
                binding.tvTypeTwo.setBackgroundResource(R.drawable.shape_radius_3_33_color_e85c5a);
                binding.tvTypeOne.setBackgroundResource(R.drawable.shape_radius_3_33_color_ececec);
                binding.tvPayTypeName.setText("支付宝账号");
                binding.etCardNo.setHint("请输入支付宝账号");
            }
        });
        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // money is the balance set by the my-info observer, and 1 is the smallest amount
                // this button will fill in. A balance not yet arrived or empty counts as below it.
                if(TextUtils.isEmpty(money)||Double.parseDouble(money)<1){
                    ToastUtil.showToast("最小提现金额为1");
                }else {
                    binding.etMoney.setText(money);
                }

            }
        });
        binding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order account, code, amount; the first empty one shows its
                // toast and stops the submit.
                mCardNo = binding.etCardNo.getText().toString();
                mCode = binding.etCode.getText().toString();
                mMoney = binding.etMoney.getText().toString();
                if (mCardNo.isEmpty()) {
                    // The account prompt names a bank card or an Alipay account according to the
                    // current source.
                    if (source.equals("1")) {
                        ToastUtil.showToast("请输入银行卡号");
                        return;
                    }else  if (source.equals("2")){
                        ToastUtil.showToast("请输入支付宝账号");
                        return;
                    }

                }
                if (mCode.isEmpty()) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                if (mMoney.isEmpty()) {
                    ToastUtil.showToast("请输入提现金额");
                    return;
                }
                // 账号未变时直接输入支付密码，否则先更新提现账号
                if (!account.isEmpty()) {
                    if (mCardNo.equals(account)) {
                        // The account is not part of this request; this direct path is reached
                        // only when the typed account equals the saved one.
                        inputPasswordDialog = new InputPwdDialog(TiXianActivity.this, new InputPwdDialog.InputPasswordListener() {
                            @Override
                            public void callbackPassword(String pwd) {
                                HashMap<String, Object> data = new HashMap<>();
                                data.put("code", mCode);
                                data.put("money", mMoney);
                                data.put("source", source);
                                data.put("pay_password", pwd);
                                viewModel.withdraw(data);
                            }
                        });
                        inputPasswordDialog.setOnDismissListener(new  DialogInterface.OnDismissListener(){
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
                        inputPasswordDialog.hideDialogOk();
                        inputPasswordDialog.show();
                    } else {
                        // A changed account is saved first; the mChangeWithdrawInfo observer opens
                        // the password dialog once that call succeeds.
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("source", source);
                        data.put("account", mCardNo);
                        viewModel.changeWithdrawInfo(data);
                    }
                } else {
                    // With no saved account loaded, the typed account is always sent through
                    // changeWithdrawInfo before the password step.
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("source", source);
                    data.put("account", mCardNo);
                    viewModel.changeWithdrawInfo(data);

                }
            }
        });
        // is_index and is_data are both sent as 1 with the info request; its reply supplies the
        // balance and the real-name fields.
        HashMap<String, Object> myData = new HashMap<>();
        myData.put("is_index", 1);
        myData.put("is_data", 1);
        viewModel.getMyInfo(myData);
        // Loads the bank-card account, matching the initial source value of "1".
        viewModel.getWithdrawAccount("1");
        viewModel.getUserContract();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mWithdrawEntity.observe(this, withdrawEntity -> {
            // A code of 200 means the withdrawal was accepted, so the success toast shows and the
            // screen closes; any other code shows the server's message and the user stays on the
            // form.
            if(withdrawEntity.getCode()==200){
                ToastUtil.showToast("申请提现成功");
                finish();
            }else {
                ToastUtil.showToast(withdrawEntity.getMsg());
            }
        });
        viewModel.mChangeWithdrawInfo.observe(this, baseResponse -> {
            // Only a 200 reply continues to the password dialog, which builds the same withdraw
            // request as the direct path; otherwise the message is shown and the user can submit
            // again.
            if (baseResponse.code==200){
                inputPasswordDialog = new InputPwdDialog(TiXianActivity.this, new InputPwdDialog.InputPasswordListener() {
                    @Override
                    public void callbackPassword(String pwd) {
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("code", mCode);
                        data.put("money", mMoney);
                        data.put("source", source);
                        data.put("pay_password", pwd);
                        viewModel.withdraw(data);
                    }
                });
                inputPasswordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
                inputPasswordDialog.hideDialogOk();
                inputPasswordDialog.show();

            }else {
                ToastUtil.showToast(baseResponse.msg);
            }

        });
        viewModel.mWithdrawAccountEntity.observe(this, new Observer<WithdrawAccountEntity>() {
            @Override
            public void onChanged(WithdrawAccountEntity withdrawAccountEntity) {
                // A null account clears the input but leaves the account field holding whatever
                // was stored before.
                if (withdrawAccountEntity.getData().getAccount() != null) {
                    account = withdrawAccountEntity.getData().getAccount();
                    binding.etCardNo.setText(withdrawAccountEntity.getData().getAccount());
                } else {
                    binding.etCardNo.setText("");
                }
            }
        });
        viewModel.mMyInfoEntity.observe(this, new Observer<MyInfoEntity>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(MyInfoEntity myInfoEntity) {
                // The balance is kept as raw text, which the all button later parses as a number.
                money=myInfoEntity.getData().getMoney();
                binding.tvDesc.setText("可提现余额¥"+myInfoEntity.getData().getMoney());
                // Name and ID card are written only when present, so a null leaves whatever the
                // views already show.
                if (myInfoEntity.getData().getW_real_name() != null) {
                    binding.tvName.setText(myInfoEntity.getData().getW_real_name());
                }
                if (myInfoEntity.getData().getW_card() != null) {
                    binding.tvIdCard.setText(myInfoEntity.getData().getW_card());
                }
            }
        });
        viewModel.mUserContractEntity.observe(this, new Observer<UserContractEntity>() {
            @Override
            public void onChanged(UserContractEntity userContractEntity) {
                ruleName = userContractEntity.getData().getTitle();
                // The prefix is nine characters long, so offsets 9 to the end cover exactly the
                // contract title; both spans use that range to make the title tappable and
                // coloured.
                String str = "我已阅读并同意签署" + userContractEntity.getData().getTitle();
                SpannableString spannableString = new SpannableString(str);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                            // Tapping the title opens the contract page in X5WebViewActivity,
                            // passing its url and title as extras.
                            Intent intent = new Intent(TiXianActivity.this, X5WebViewActivity.class);
                            intent.putExtra("url", userContractEntity.getData().getUrl());
                            intent.putExtra("title", userContractEntity.getData().getTitle());
                            startActivity(intent);
                    }
                }, 9, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_FF631C)), 9, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.tvRule.setText(spannableString);
                // LinkMovementMethod is needed for the ClickableSpan to receive taps; without it
                // the title is only coloured.
                binding.tvRule.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
    }


}
