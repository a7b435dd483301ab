/*
 * Dialog base with no title bar and a transparent window background, so subclass layouts draw
 * their own shape. It also declares the yes and close callback types that its subclasses take.
 */
package com.dalsato.vending.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * 无标题栏的对话框基类
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnYesClickListener {
        void onYesClick();
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }
}
