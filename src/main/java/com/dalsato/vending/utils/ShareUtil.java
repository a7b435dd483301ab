package com.dalsato.vending.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地键值存储（SharedPreferences）
 */
public class ShareUtil {

    private static final String FILE_NAME = "vending_share";

    private static final ShareUtil INSTANCE = new ShareUtil();

    public static ShareUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call, so it always belongs to the running application.
     */
    private SharedPreferences getSp() {
        return me.goldze.mvvmhabit.utils.Utils.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void save(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    /**
     * A missing key gives "".
     */
    public String get(String key) {
        return getSp().getString(key, "");
    }

    public String getString(String key, String def) {
        return getSp().getString(key, def);
    }
}
