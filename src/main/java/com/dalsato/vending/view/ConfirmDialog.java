/*
 * Confirm dialog on BaseDialog that loads R.layout.dialog_confirm and routes the title, the
 * message and two buttons to its text views.
 */
package com.dalsato.vending.view;

import android.content.Context;
import android.widget.TextView;

import com.dalsato.vending.R;

/**
 * 确认对话框：标题、内容、确定和取消按钮。取消按钮点击后关闭对话框
 */
public class ConfirmDialog extends BaseDialog {

    private final TextView tvTitle;
    private final TextView tvMessage;
    private final TextView tvYes;
    private final TextView tvCancel;

    public ConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        tvTitle = findViewById(R.id.tvTitle);
        tvMessage = findViewById(R.id.tvMessage);
        tvYes = findViewById(R.id.tvYes);
        tvCancel = findViewById(R.id.tvCancel);
        // Default cancel behaviour; setCancleClickListener replaces this listener.
        tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void setTitle(CharSequence title) {
        // Writes into the layout's own title view, since BaseDialog removes the window title bar.
        tvTitle.setText(title);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public void setYesOnclickListener(String text, OnYesClickListener listener) {
        tvYes.setText(text);
        // Unlike cancel, this click leaves the dialog open unless the listener dismisses it.
        tvYes.setOnClickListener(v -> listener.onYesClick());
    }

    public void setCancleClickListener(String text, OnCloseClickListener listener) {
        tvCancel.setText(text);
        tvCancel.setOnClickListener(v -> {
            // The callback runs before dismiss, so it sees the dialog still showing.
            listener.onCloseClick();
            dismiss();
        });
    }
}
