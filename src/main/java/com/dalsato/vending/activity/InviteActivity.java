/*
 * Shows the user's referral code together with a QR image and a text link that both use URL_WEB
 * followed by that code, and copies either value to the clipboard on request. Everything is built
 * once in initData from Constant values, with no observers.
 */
package com.dalsato.vending.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.app.Constant;
import com.dalsato.vending.databinding.ActivityInviteBinding;
import com.dalsato.vending.utils.ToastUtils;
import com.dalsato.vending.utils.Utils;
import com.dalsato.vending.viewmodel.MineViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class InviteActivity extends BaseActivity<ActivityInviteBinding, MineViewModel> {

    @Override
    public MineViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MineViewModel.class);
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
        // The referral code is read from Constant.REFER_CODE when the screen opens, so a later
        // change to that value is not reflected until it reopens.
        binding.tvCode.setText(Constant.REFER_CODE);
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            // The QR content is URL_WEB directly followed by the code, encoded as a 350 by 350
            // matrix and then turned into a bitmap.
            BitMatrix matrix = writer.encode(Constant.URL_WEB+Constant.REFER_CODE, BarcodeFormat.QR_CODE,
                    350, 350);
            BarcodeEncoder encoder = new BarcodeEncoder();
            Bitmap bitmap = encoder.createBitmap(matrix);
            binding.ivCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // If encoding fails, the error is only printed and the QR image is left unset while
            // the rest of the screen still works.
            e.printStackTrace();
        }
        binding.ivCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both copy buttons show a toast with whatever Utils.copy returns for the copied
                // text.
                ToastUtils.toastShort(Utils.copy(Constant.REFER_CODE));
            }
        });
        binding.tvUrl.setText(Constant.URL_WEB+Constant.REFER_CODE);
        binding.ivCopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.toastShort(Utils.copy(Constant.URL_WEB+Constant.REFER_CODE));
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invite;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
