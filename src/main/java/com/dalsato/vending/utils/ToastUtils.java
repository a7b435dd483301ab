/*
 * Shows toasts with the application context. The short and long helpers each keep one static Toast
 * per duration. Each is created on first use, and later calls only replace its text, so a new
 * message overwrites the one on screen instead of queuing behind it. showShort and showShortSafe
 * share the short instance with toastShort. showToastOnThread instead posts to the main-thread
 * Handler and builds a fresh Toast on every call.
 */
package com.dalsato.vending.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dalsato.vending.app.AppApplication;

public class ToastUtils {

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Created lazily on the first call and reused afterwards; the duration chosen at creation
     * stays fixed.
     */
    private static Toast TOAST_SHORT;
    private static Toast TOAST_LONG;


    public static void toastShort(String message) {
        if (TOAST_SHORT == null) {
            TOAST_SHORT = Toast.makeText(AppApplication.getInstance().getApplicationContext(), message, Toast.LENGTH_SHORT);
            TOAST_SHORT.show();
        } else {
            TOAST_SHORT.setText(message);
            TOAST_SHORT.show();
        }
    }

    public static void toastLong(String message) {
        if (TOAST_LONG == null) {
            TOAST_LONG = Toast.makeText(AppApplication.getInstance().getApplicationContext(), message, Toast.LENGTH_LONG);
            TOAST_LONG.show();
        } else {
            TOAST_LONG.setText(message);
            TOAST_LONG.show();
        }
    }

    public static void showShort(String message) {
        if (TOAST_SHORT == null) {
            TOAST_SHORT = Toast.makeText(AppApplication.getInstance().getApplicationContext(), message, Toast.LENGTH_SHORT);
            TOAST_SHORT.show();
        } else {
            TOAST_SHORT.setText(message);
            TOAST_SHORT.show();
        }
    }

    public static void showShortSafe(String message) {
        if (TOAST_SHORT == null) {
            TOAST_SHORT = Toast.makeText(AppApplication.getInstance().getApplicationContext(), message, Toast.LENGTH_SHORT);
            TOAST_SHORT.show();
        } else {
            TOAST_SHORT.setText(message);
            TOAST_SHORT.show();
        }
    }

    public static void runInUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    public static void showToastOnThread(final String content) {
        runInUiThread(new Runnable() {
            public void run() {
                Toast.makeText(AppApplication.getInstance().getApplicationContext(), content, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
