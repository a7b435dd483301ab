/*
 * Converts dp to pixels with a density that init caches. Until init runs, density stays 1, so
 * dp2px(10) returns 10.
 */
package com.dalsato.vending.utils;

import android.app.Activity;
import android.app.Application;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtil {

    private static float density = 1f;

    public static void init(Application application) {
        density = application.getResources().getDisplayMetrics().density;
    }

    public static int getScreenW(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5, which gives 28.
        return (int) (dp * density + 0.5f);
    }
}
