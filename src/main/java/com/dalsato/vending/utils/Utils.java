/*
 * Static helpers for the app. Colour lookup and the clipboard go through the mvvmhabit application
 * context; there are also version comparison, the update dialog, and a login check against the
 * access_token stored through ShareUtil. The remaining methods mask card and phone numbers. The
 * methods share nothing but that context and that stored value.
 */
package com.dalsato.vending.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dalsato.vending.entity.AppConfigEntity;

/**
 * 应用自己的工具方法（不是mvvmhabit的Utils）
 */
public class Utils {

    private static Context getContext() {
        return me.goldze.mvvmhabit.utils.Utils.getContext();
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    /**
     * 同时含有字母和数字
     */
    public static boolean containsLetterAndDigit(String str) {
        // Only ASCII letters and digits count and other characters are ignored, so "a1!" is true
        // and "abc" is false. A null argument throws.
        boolean letter = false;
        boolean digit = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                letter = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            }
        }
        return letter && digit;
    }

    /**
     * 复制到剪贴板，返回提示文字
     */
    public static String copy(String text) {
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return "复制成功";
    }

    /**
     * 比较版本号：服务器版本较新返回1，相同返回0，较旧返回-1
     */
    public static int compareVersion(String server, String local) {
        // Missing parts count as 0, so "1.2" against "1.2.0" gives 0. Parts compare as numbers, so
        // "1.10" against "1.9" gives 1. A part that is not an integer throws
        // NumberFormatException.
        String[] s = server.split("\\.");
        String[] l = local.split("\\.");
        for (int i = 0; i < Math.max(s.length, l.length); i++) {
            int a = i < s.length ? Integer.parseInt(s[i].trim()) : 0;
            int b = i < l.length ? Integer.parseInt(l[i].trim()) : 0;
            if (a != b) {
                return a > b ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * 版本更新提示，更新按钮用浏览器打开下载地址
     */
    public static void showWarnDialogMain(AppConfigEntity entity, Activity activity) {
        // entity must carry data and apk. The positive button passes the URL to whichever app
        // handles ACTION_VIEW; the null negative listener just closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 V" + entity.getData().getApk().getVersion())
                .setMessage(entity.getData().getApk().getContent())
                .setPositiveButton("立即更新", (dialog, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getData().getApk().getUrl()))))
                .setNegativeButton("取消", null)
                .show();
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isLogin() {
        // A missing token reads as an empty string and so counts as logged out.
        return !TextUtils.isEmpty(ShareUtil.getInstance().get("access_token"));
    }

    /**
     * 只显示银行卡后四位
     */
    public static String hideBankCard(String cardNo) {
        // Input that is null or at most four characters comes back unchanged. Otherwise the mask
        // is fixed whatever the length, so "1234567812345678" becomes "**** **** **** 5678".
        if (cardNo == null || cardNo.length() <= 4) {
            return cardNo;
        }
        return "**** **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    /**
     * 手机号中间四位显示为*
     */
    public static String hidePhone(Context context, String phone) {
        // Needs at least 11 characters and keeps the first three and everything from index 7, so
        // "12345678901" becomes "123****8901". Shorter or null input is returned as is.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
