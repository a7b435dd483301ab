/*
 * Shows short toasts through the application context. toast builds a new Toast each time.
 * showToast keeps one shared Toast and swaps its text when the message changes. It shows an
 * unchanged message again only when more than 2000 ms separate consecutive calls. cancle hides
 * that shared Toast.
 */
package com.dalsato.vending.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.dalsato.vending.app.AppApplication;

public class ToastUtil {
    protected static Toast toast = null;
    private static String oldMsg;
    /**
     * Millisecond times of the previous and current showToast calls; the end of showToast copies
     * the current time into the previous one after every call.
     */
    private static long oneTime = 0;
    private static long twoTime = 0;

    public static void toast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(AppApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示Toast
     *
     * @param msg
     */
    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(AppApplication.getInstance(), msg, Toast.LENGTH_SHORT);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            // Example: the same text at 1000 ms and then 3500 ms gives a 2500 ms gap, so it shows
            // again; a call at 2500 ms instead would give 1500 ms and show nothing.
            if (msg.equals(oldMsg)) {
                // a short toast shows for about 2 s
                if (twoTime - oneTime > 2000) {
                    toast.show();
                }
            } else {
                oldMsg = msg;
                toast.setText(msg);
                toast.show();
            }
        }
        oneTime = twoTime;
    }

    public static void cancle() {
        if (toast != null) {
            toast.cancel();
        }
    }
}
