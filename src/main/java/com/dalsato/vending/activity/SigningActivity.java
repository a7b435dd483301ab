/*
 * Collects the user's real name and ID number and signs the contract. On start it requests the
 * contract through getUserContract, and its observer builds the agreement line, whose title part
 * is tappable through ContractClickableSpan and colored color_FF631C. The sign button works only
 * with the agreement box checked and both fields filled. A 200 reply moves on to TiXianActivity
 * and closes this screen.
 */
package com.dalsato.vending.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.ActivitySigningBinding;
import com.dalsato.vending.entity.SignEntity;
import com.dalsato.vending.utils.ToastUtil;
import com.dalsato.vending.utils.ToastUtils;
import com.dalsato.vending.utils.Utils;
import com.dalsato.vending.viewmodel.MineViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 签约页面
 */
public class SigningActivity extends BaseActivity<ActivitySigningBinding, MineViewModel> {

    /**
     * Holds the contract title once it is loaded; until then it stays empty, so the unchecked-box
     * toast shows no title.
     */
    private String ruleName = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_signing;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MineViewModel.class);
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

        binding.tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.checkRule.isChecked()) {
                    sign();
                } else {
                    ToastUtil.showToast("请先阅读并同意" + ruleName);
                }
            }
        });

        //获取签约协议
        viewModel.getUserContract();
    }

    /**
     * 签约
     */
    private void sign() {
        String name = binding.etName.getText().toString();
        String idCard = binding.etIdNum.getText().toString();
        // Only emptiness is checked; the name and ID number go to viewModel.sign exactly as typed.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.toastLong("请输入真实姓名");
            return;
        }

        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.toastLong("请输入身份证号码");
            return;
        }

        viewModel.sign(name, idCard);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mSignEntity.observe(this, new Observer<SignEntity>() {
            @Override
            public void onChanged(SignEntity entity) {
                // The reply's data text is shown as a toast in both cases, after the navigation on
                // success.
                if (entity.getCode() == 200) {
                    //签约成功后跳转提现页面
                    startActivity(TiXianActivity.class);
                    finish();
                }
                ToastUtil.showToast(entity.getData());
            }
        });

        viewModel.mUserContractEntity.observe(this, entity -> {
            ruleName = entity.getData().getTitle();

            // The prefix "我已阅读并同意签署" is 9 characters, so the range 9 to guiyi.length() covers
            // exactly the title. For example, a 4-character title gives a 13-character line with
            // spans from 9 to 13. A change to the prefix must change the 9 in both setSpan calls.
            String guiyi = "我已阅读并同意签署" + entity.getData().getTitle();
            SpannableString spannableString = new SpannableString(guiyi);
            spannableString.setSpan(new ContractClickableSpan(this, entity), 9, guiyi.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_FF631C)), 9, guiyi.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvRule.setText(spannableString);
            // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan,
            // so the title would not open.
            binding.tvRule.setMovementMethod(LinkMovementMethod.getInstance());
        });
    }
}
