/*
 * Android Application subclass that stores itself in a static field for global access, sets up
 * screen scaling, logging and a crash screen when created, and installs MultiDex as soon as the
 * base context is attached. It also keeps global currency settings and a map from wallet coin
 * names to IDs. The two lookup methods read that map when it has entries and fall back to a fixed
 * built-in table only while it is empty.
 */
package com.dalsato.vending.app;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.google.gson.Gson;
import com.dalsato.vending.R;
import com.dalsato.vending.utils.ScreenUtil;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;

public class AppApplication extends BaseApplication {

    /**
     * 货币种类
     */
    public static String priceType = "CNY";

    /**
     * 货币符号
     */
    public static String pricetag = "¥";

    public static String userJinYongMsg = "";

    /**
     * Keys are coin names and values are IDs, so adding the same name again replaces its ID; if
     * two names share an ID, getWalletCoinsName returns whichever one HashMap iteration reaches
     * first.
     */
    private Map<String, String> walletCoins = new HashMap<>();

    private Gson gson = new Gson();

    @SuppressLint("StaticFieldLeak")
    private static AppApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        //屏幕适配
        ScreenUtil.init(this);
        //开启日志打印
        KLog.init(false);
        initCrash();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static AppApplication get() {
        return instance;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time the
        // init code there executes.
        MultiDex.install(this);
    }

    private void initCrash() {
        // Silent background mode shows no error screen for crashes while the app is in the
        // background; a second crash within 2000 ms of the previous one does not reopen the error
        // screen.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.mipmap.ic_launcher)
                .apply();
    }

    /**
     * 添加币种名称
     *
     * @param name 币种名称
     * @param id   币种ID
     */
    public void addWalletCoins(String name, String id) {
        walletCoins.put(name, id);
    }

    /**
     * 清空币种
     */
    public void clearWalletCoins() {
        walletCoins.clear();
    }

    /**
     * 取钱包数量
     *
     * @return int
     */
    public int getWalletCoinsNun() {
        return walletCoins.size();
    }

    /**
     * 取币种
     */
    public String getWalletCoinsName(String id) {
        // With an empty map the fixed table is used: id "7" gives "AI" and id "6" gives an empty
        // string; id must be non-null on this path.
        if (walletCoins.size() < 1) {
            if (id.equals("1")) {
                return "用户账户";
            } else if (id.equals("2")) {
                return "发布账户";
            } else if (id.equals("3")) {
                return "AD";
            } else if (id.equals("4")) {
                return "CSC";
            } else if (id.equals("5")) {
                return "积分";
            } else if (id.equals("7")) {
                return "AI";
            } else {
                return "";
            }
        } else {
            // Linear scan over the values; an id that matches none returns an empty string.
            for (Map.Entry<String, String> stringStringEntry : walletCoins.entrySet()) {
                if (stringStringEntry.getValue().equals(id)) {
                    return stringStringEntry.getKey();
                }
            }
            return "";
        }
    }

    /**
     * 取币种ID
     */
    public String getWalletCoinsId(String name) {
        // Once the map has entries the table is never consulted: a map holding only AD makes "CSC"
        // return an empty string rather than "4". In the table, AD and CSC match in any letter
        // case, other names only exactly.
        if (walletCoins.size() > 0 && walletCoins.containsKey(name)) {
            return walletCoins.get(name);
        } else if (walletCoins.size() < 1) {
            if (name.equals("用户账户")) {
                return "1";
            } else if (name.equals("发布账户")) {
                return "2";
            } else if (name.equalsIgnoreCase("AD")) {
                return "3";
            } else if (name.equalsIgnoreCase("CSC")) {
                return "4";
            } else if (name.equals("积分")) {
                return "5";
            } else if (name.equals("AI")) {
                return "7";
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

}
