/*
 * Collects a bank card number, holder name, ID number and phone, asks the view model for a bind
 * SMS, then confirms the binding with the returned SMS number and the code the user typed. The
 * flow is two steps in a fixed order: the send button triggers bindBankSms, whose response sets
 * smsNo through the mBindBankSmsEntity observer, and the bind button refuses to call bindBank
 * until smsNo is filled. The card number can also be filled by scanning, which runs through
 * startScan's permission checks and comes back via onActivityResult.
 */
package com.dalsato.vending.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.app.Constant;
import com.dalsato.vending.databinding.ActivityBindBankBinding;
import com.dalsato.vending.entity.BindBankSmsEntity;
import com.dalsato.vending.utils.ToastUtil;
import com.dalsato.vending.viewmodel.MineViewModel;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;

public class BindBankActivity extends BaseActivity<ActivityBindBankBinding, MineViewModel> {
    /**
     * SMS serial from the latest bind-SMS response; it stays empty until that response arrives, so
     * an empty value means no code has been sent yet.
     */
    public String smsNo = "";

    @Override
    public MineViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MineViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs each time the view model posts a bind-SMS response and keeps only its smsNo for the
        // later bind request.
        viewModel.mBindBankSmsEntity.observe(this, new Observer<BindBankSmsEntity>() {
            @Override
            public void onChanged(BindBankSmsEntity bindBankSmsEntity) {
                smsNo = bindBankSmsEntity.data.smsNo;
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_bank;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are read as raw text with no trimming, so a field holding only spaces
                // passes the emptiness checks below.
                String bankNum = binding.etBankCode.getText().toString();
                String name = binding.etName.getText().toString();
                String idCard = binding.etIdCard.getText().toString();
                String phone = binding.etPhone.getText().toString();
                // Checks run in order card, name, ID, phone, and only the first empty field is
                // reported before returning.
                if (bankNum.isEmpty()) {
                    ToastUtil.showToast("请输入银行卡号");
                    return;
                }
                if (name.isEmpty()) {
                    ToastUtil.showToast("请输入开户人姓名");
                    return;
                }
                if (idCard.isEmpty()) {
                    ToastUtil.showToast("请输入开户人身份证");
                    return;
                }
                if (phone.isEmpty()) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }



                // These key names form the request body passed to bindBankSms; the send button
                // itself is passed along with them.
                HashMap<String,Object> map = new HashMap<>();
                map.put("bankCardNo",bankNum);
                map.put("userName",name);
                map.put("certificatesNo",idCard);
                map.put("phoneNum",phone);
                viewModel.bindBankSms(map,binding.tvSend);
            }
        });
        binding.tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks binding until a send has completed, because the bind request must carry
                // the smsNo from that earlier response.
                if (smsNo.isEmpty()) {
                    ToastUtil.showToast("请发送验证码");
                    return;
                }
                String code = binding.etCode.getText().toString();
                if (code.isEmpty()) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                HashMap<String,Object> map = new HashMap<>();
                map.put("smsNo",smsNo);
                map.put("smsCode",code);
                viewModel.bindBank(map);
            }
        });
    }


    /**
     * 开启扫码
     */
    private void startScan() {
        // 申请相机权限
        if (ActivityCompat.checkSelfPermission(BindBankActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Only one permission is requested per tap, so with none granted the first tap asks
            // for camera, the next asks for storage, and only a tap made with both already granted
            // starts the scanner.
            ActivityCompat.requestPermissions(BindBankActivity.this, new String[]{Manifest.permission.CAMERA}, Constant.REQ_PERM_CAMERA);
        } else {
            // 申请文件读取权限
            if (ActivityCompat.checkSelfPermission(BindBankActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(BindBankActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, Constant.REQ_PERM_EXTERNAL_STORAGE);
            } else {
                //二维码扫码
                IntentIntegrator intentIntegrator = new IntentIntegrator(BindBankActivity.this);
                intentIntegrator.setDesiredBarcodeFormats();
                // The scan opens the app's own CaptureActivity rather than the library's default
                // screen.
                intentIntegrator.setCaptureActivity(CaptureActivity.class);
                intentIntegrator.setPrompt("请将摄像头对准");        //底部的提示文字
                intentIntegrator.setCameraId(0);               //前置或者后置摄像头
                intentIntegrator.setBeepEnabled(true);         //扫描成功的「哔哔」声
                intentIntegrator.setBarcodeImageEnabled(true);
                // The scanned text is delivered asynchronously to onActivityResult below, not
                // returned here.
                intentIntegrator.initiateScan();
            }
        }
    }



    /**
     * 在onActivityResult方法中接受扫码结果
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //取二维码里的内容
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // parseActivityResult gives null for results that do not belong to the scanner, and those
        // are handed to the superclass.
        if (result != null) {
            //如果内容不为空
            if (result.getContents() != null) {
                // Contents are null when the scan was cancelled, leaving the card field unchanged;
                // otherwise the scanned text replaces it.
                binding.etBankCode.setText(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }
}
