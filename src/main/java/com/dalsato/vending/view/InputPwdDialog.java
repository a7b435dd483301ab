/*
 * Password dialog that keeps the soft keyboard visible. It hands the entry to the listener only
 * when it is exactly six characters long. While the OK button is visible, submission happens only
 * on tap. After hideDialogOk, every text change tries to submit, so typing the sixth character
 * closes the dialog at once. Both paths go through complete.
 */
package com.dalsato.vending.view;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsato.vending.R;

/**
 * 支付密码输入框：输满6位数字后关闭并回调密码
 */
public class InputPwdDialog extends BaseDialog {

    private static final int PWD_LENGTH = 6;

    private final EditText etPwd;
    private final TextView tvOk;
    private final InputPasswordListener listener;

    public interface InputPasswordListener {
        void callbackPassword(String password);
    }

    public InputPwdDialog(Activity activity, InputPasswordListener listener) {
        super(activity);
        this.listener = listener;
        setContentView(R.layout.dialog_input_pwd);
        // Asks for the keyboard to be shown whenever the dialog window gets input focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        etPwd = findViewById(R.id.etPwd);
        tvOk = findViewById(R.id.tvOk);
        tvOk.setOnClickListener(v -> complete());
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 确定按钮隐藏时，输满即提交
                if (tvOk.getVisibility() != View.VISIBLE) {
                    complete();
                }
            }
        });
    }

    private void complete() {
        String pwd = etPwd.getText().toString();
        // Any other length does nothing, so tapping OK with five characters leaves the dialog
        // open.
        if (pwd.length() == PWD_LENGTH) {
            // Dismissing first means the listener runs with the dialog already closed.
            dismiss();
            listener.callbackPassword(pwd);
        }
    }

    public void hideDialogOk() {
        tvOk.setVisibility(View.GONE);
    }
}
