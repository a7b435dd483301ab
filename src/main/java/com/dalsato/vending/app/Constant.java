/*
 * Static values shared across the app: request codes, mutable session strings, URL templates and
 * wallet coin IDs.
 */
package com.dalsato.vending.app;

import com.dalsato.vending.data.RetrofitClient;

public class Constant {
    public static String PHONE = "";
    public static final String INTENT_EXTRA_KEY_QR_SCAN = "500";
    public static String REFER_CODE = "";
    public static int SECOND_COUNT = 60;
    public static int EXIT_SECOND_COUNT = 2000;
    public static final int REQUEST_CODE_SCAN = 10001;
    public static final int REQ_QR_CODE = 11002;    // 二维码扫码请求码
    public static final int REQ_PERM_CAMERA = 11003;    // 照相机权限请求码
    public static final int REQ_PERM_EXTERNAL_STORAGE = 11004;  //外部存储权限请求码


    /**
     * These have no initializer, so they stay null until something assigns them.
     */
    public static String BASE_URL_58;
    public static String TOKEN_TYPE;
    public static String ACCESS_TOKEN;
    /**
     * Format template with six %s slots, so String.format needs six arguments in the order of the
     * query parameters.
     */
    public static String URL_GAME = "https://www.jinshanju.com/job/list?t=2&issdk=1&cuid=%s&cid=%s&oaid=%s&deviceid=%s&osversion=%s&phonemodel=%s";
    public static String URL_WEB = "";
    /**
     * 图片相对路径的前缀，取自接口地址；RetrofitClient.baseUrl 要在本类首次使用前设好。
     */
    public static String WEB_IMG_URL_UPLOADS = RetrofitClient.baseUrl;
    /**
     * These IDs match the fallback table in AppApplication; ID 7, which that table maps to AI, has
     * no constant here.
     */
    public static String coin_type_yonghuzhanghu = "1";//ID:1
    public static String coin_type_fabuzhanghu = "2";//ID:2
    public static String coin_type_ad = "3";//ID:3
    public static String coin_type_csc = "4";//ID:4
    public static String coin_type_jifen = "5";//ID:5

}
