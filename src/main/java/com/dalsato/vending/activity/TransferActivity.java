/*
 * Lets the user send money to another account. initData asks MineViewModel for the user's info,
 * and the info observer stores the balance in mMoney, shows it as the amount hint and resets the
 * fee preview. While an amount is typed, the TextWatcher keeps at most two decimals and previews
 * the amount that arrives after the fee. Submitting checks both fields, then opens a password
 * dialog whose callback sends money, mobile and pay_password to viewModel.transfer. On code 200
 * the transfer observer clears the amount and requests the info again, so mMoney and the hint
 * follow the new balance.
 */
package com.dalsato.vending.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.ActivityTransferBinding;
import com.dalsato.vending.entity.MyInfoEntity;
import com.dalsato.vending.entity.TransferEntity;
import com.dalsato.vending.utils.DoubleUtils;
import com.dalsato.vending.utils.ToastUtil;
import com.dalsato.vending.view.InputPwdDialog;
import com.dalsato.vending.viewmodel.MineViewModel;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
*  转账交互界面
 */
public class TransferActivity extends BaseActivity<ActivityTransferBinding, MineViewModel> {
    /**
     * A new dialog is built on every submit click; this field holds only the latest one.
     */
    private InputPwdDialog inputPasswordDialog;

    /**
     * Fee rate as a fraction: 0.02 prints as "2.0%" via scale * 100. The non-empty preview
     * subtracts this rate but prints a fixed "2%", so changing it leaves that label stale.
     */
    private double scale = 0.02;
    /**
     * Balance text from the latest info result. It stays empty until the first getMyInfo response
     * arrives, and until then the fill-all button only shows the minimum-amount toast.
     */
    private String mMoney = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_transfer;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MineViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // The same two flags are sent again after a successful transfer to refresh the balance.
        HashMap<String,Object> data = new HashMap<>();
        data.put("is_index",1);
        data.put("is_data",1);

        viewModel.getMyInfo(data);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TransferRecordActivity.class);
            }
        });

        binding.tvBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are read at click time and captured by the dialog callback, so edits
                // made while the dialog is open are not sent.
                String account = binding.etAccount.getText().toString();
                String num = binding.etMoney.getText().toString();

                // The amount is checked before the account, so with both fields empty only the
                // amount toast appears.
                if(num.isEmpty()){
                    ToastUtil.showToast("请输入转账金额");
                    return;
                }

                if(account.isEmpty()){
                    ToastUtil.showToast("请输入对方账号");
                    return;
                }

                // The request map is built only once the dialog returns a password.
                inputPasswordDialog = new InputPwdDialog(TransferActivity.this, new InputPwdDialog.InputPasswordListener() {
                    @Override
                    public void callbackPassword(String password) {
                        HashMap<String,Object> data = new HashMap<>();
                        data.put("money",num);
                        data.put("mobile",account);
                        data.put("pay_password",password);

                        viewModel.transfer(data);

                    }
                });
                inputPasswordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });

                inputPasswordDialog.hideDialogOk();

                inputPasswordDialog.show();
            }
        });

        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fill-all copies the balance into the amount field only if it is at least 1. For
                // example "0.50" shows the toast, while "120.00" is copied and the TextWatcher
                // then updates the preview.
                if(TextUtils.isEmpty(mMoney) || Double.parseDouble(mMoney) < 1){
                    ToastUtil.showToast("最小转账金额为1");
                }else {
                    binding.etMoney.setText(mMoney);
                }

            }
        });

        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Truncates to two decimals. For "12.345", posDot is 2 and 6 - 2 - 1 = 3 > 2, so
                // the text becomes "12.34" with the cursor at 5. The setText call re-enters the
                // watcher, but that second pass has only two decimals and stops.
                String temp = s.toString();
                // 删除“.”后面超过2位后的数据
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    if (temp.length() - posDot - 1 > 2) {
                        binding.etMoney.setText(temp.substring(0, posDot + 3));
                        binding.etMoney.setSelection(posDot + 3);
                    }
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                String cash = s.toString();

                // Clearing the field restores the zero preview, using the live scale value.
                if (cash.isEmpty()){
                    binding.tvDesc.setText("实际到账：0.00   手续费：" + scale * 100 + "%   最小转账：1.00");
                    return;
                }

                // A lone "." is cleared because Double.parseDouble(".") would throw
                // NumberFormatException below.
                if(cash.equals(".")){
                    binding.etMoney.setText("");
                    return;
                }

                // Only the exact text "0" is rejected here; values such as "0.5" still reach the
                // preview.
                if(cash.equals("0")){
                    ToastUtil.showToast("最小转账金额为1");
                    binding.etMoney.setText("");
                    return;
                }

                // The preview is the amount times (1 - scale); for 100 the product is 98. It is
                // printed with Double's default text, not padded to two decimals.
                Double actual = DoubleUtils.mul(Double.parseDouble(s.toString()),(1 - scale));


                binding.tvDesc.setText("实际到账：" + actual + "   手续费：2%   最小转账：1.00");

            }
        });

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.mMyInfoEntity.observe(this, new Observer<MyInfoEntity>() {
            @Override
            public void onChanged(MyInfoEntity myInfoEntity) {
                // Keeps the balance for the fill-all button.
                mMoney = myInfoEntity.getData().getMoney();
                binding.etMoney.setHint("可转账余额" + myInfoEntity.getData().getMoney());
                binding.tvDesc.setText("实际到账：0.00   手续费：" + scale * 100 + "%   最小转账：1.00");
            }
        });

        viewModel.mTransferEntity.observe(this, new Observer<TransferEntity>() {
            @Override
            public void onChanged(TransferEntity transferEntity) {
                // 200 means success; any other code shows the server's message and keeps the typed
                // amount.
                if(transferEntity.getCode() == 200){
                    ToastUtil.showToast("转账成功");
                    // Clearing the field triggers afterTextChanged's empty branch, which resets
                    // the preview.
                    binding.etMoney.setText("");

                    HashMap<String,Object> data = new HashMap<>();
                    data.put("is_index",1);
                    data.put("is_data",1);

                    viewModel.getMyInfo(data);
                }else {
                    ToastUtil.showToast(transferEntity.getMsg());
                }
            }
        });

    }
}
