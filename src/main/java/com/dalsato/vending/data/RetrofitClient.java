/*
 * Builds one OkHttpClient and one Retrofit, held in static fields, the first time getInstance is
 * called, and creates service implementations from that Retrofit through create. Requests pass
 * through a cookie jar backed by a persistent store, a 10 MiB disk cache, and four application
 * interceptors in order: BaseInterceptor, CacheInterceptor, TokenInterceptor, then logging.
 * execute is a standalone helper that subscribes any Observable on the IO scheduler and delivers
 * results on the Android main thread. The public static strings hold the server base URL and
 * several page addresses, most ending in an empty query parameter that callers complete by
 * appending a value.
 */
package com.dalsato.vending.data;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.cookie.CookieJarImpl;
import me.goldze.mvvmhabit.http.cookie.store.PersistentCookieStore;
import me.goldze.mvvmhabit.http.interceptor.BaseInterceptor;
import me.goldze.mvvmhabit.http.interceptor.CacheInterceptor;
import me.goldze.mvvmhabit.http.interceptor.logging.Level;
import me.goldze.mvvmhabit.http.interceptor.logging.LoggingInterceptor;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.internal.platform.Platform;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class  RetrofitClient {
    /**
     * In seconds, used for both the connect and the write timeout. A server taking longer than 3 s
     * to accept a connection or the request body makes the call fail.
     */
    private static final int    DEFAULT_TIMEOUT = 3;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size limit OkHttp's Cache keeps its disk store
     * under.
     */
    private static final int    CACHE_SIZE      = 10 * 1024 * 1024;
    //服务器地址
    public static String        baseUrl         = "http://api.vending.example/";
    /**
     * These order page addresses differ only in their state value (0, 1, 2 and 3 here, 5 in
     * ORDER_Url_FIVE). Each ends in an empty token parameter, so a token string must be appended
     * before use.
     */
    public static String        ORDER_Url       = "http://client.vending.example/app/#/pages/order/order?state=0&show=1&token=";
    public static String        ORDER_Url_TWO   = "http://client.vending.example/app/#/pages/order/order?state=1&show=1&token=";
    public static String        ORDER_Url_THREE = "http://client.vending.example/app/#/pages/order/order?state=2&show=1&token=";
    public static String        ORDER_Url_FOUR  = "http://client.vending.example/app/#/pages/order/order?state=3&show=1&token=";
    //地址管理
    public static String        ADDRESS_Url     = "http://client.vending.example/app/#/pages/address/address?state=1&show=1&token=";
    /**
     * Ends in an empty id parameter, completed by appending an item id.
     */
    public static String        GOODS_DETAIL    = "http://client.vending.example/app/#/pages/goodDetails/goodDetails?show=1&id=";

    public static String        REGISTER_PRO = "http://front.vending.example/yunRegister/#/pages/hwRegister/registerPro";

    public static String        PRIVACY_PRO = "http://front.vending.example/yunRegister/#/pages/hwPrivacy/privacyPro";

    public static String        ORDER_Url_FIVE = "http://client.vending.example/app/#/pages/order/order?state=5&show=1&token=";

    /**
     * Instance fields; on the single instance they are filled once, by the constructor.
     */
    private       File          httpCacheDirectory;
    private       Cache         cache           = null;
    /**
     * Read once when the class is initialised, so it holds whatever Utils.getContext returns at
     * that moment. It is used for the cache directory and the cookie store.
     */
    private static Context         mContext        = Utils.getContext();
    /**
     * These are static yet assigned in the constructor. Only SingletonHolder ever creates an
     * instance, so they are set exactly once.
     */
    private static OkHttpClient    okHttpClient;
    private static Retrofit        retrofit;

    /**
     * Lazy holder idiom: the JVM initialises SingletonHolder on first access, so the client is
     * built on the first call. Class initialisation runs only once even if threads race, with no
     * explicit lock.
     */
    public  static RetrofitClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 持有单例
     */
    private static class SingletonHolder {
        private static RetrofitClient INSTANCE = new RetrofitClient();
    }

    /**
     * Reads baseUrl at construction time, so changing that public field after the first
     * getInstance call does not affect requests.
     */
    private RetrofitClient() {
        this(baseUrl, null);
    }

    /**
     * 构建OkHttpClient与Retrofit，url为空时使用baseUrl
     */
    private RetrofitClient(String url, Map<String, String> headers) {
        if (TextUtils.isEmpty(url)) {
            url = baseUrl;
        }
        if (httpCacheDirectory == null) {
            httpCacheDirectory = new File(mContext.getCacheDir(), "goldze_cache");
        }
        // If cache creation fails, the error is only logged; cache stays null and that null is
        // what the builder receives below.
        try {
            if (cache == null) {
                cache = new Cache(httpCacheDirectory, CACHE_SIZE);
            }
        } catch (Exception e) {
            KLog.e("Could not create http cache", e);
        }

        //https相关

        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();
        // Application interceptors run in the order added on the way out and in reverse on the way
        // back. Logging therefore sees the request after the first three have changed it, and
        // TokenInterceptor inspects the response before CacheInterceptor and BaseInterceptor do.
        // The pool keeps up to 10 idle connections, each for 10 seconds.
        okHttpClient = new OkHttpClient.Builder()

                .cookieJar(new CookieJarImpl(new PersistentCookieStore(mContext)))
                .cache(cache)
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(new CacheInterceptor(mContext))
                .addInterceptor(new TokenInterceptor())
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .addInterceptor(new LoggingInterceptor
                        .Builder()//构建者模式
                        .loggable(true) //是否开启日志打印
                        .setLevel(Level.BASIC) //打印的等级
                        .log(Platform.INFO) // 打印类型
                        .request("Request") // request的Tag
                        .response("Response")// Response的Tag
                        .build()
                )
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(10, 10L, TimeUnit.SECONDS))
                .build();


       // Gson turns response bodies into entity types, and the RxJava2 adapter lets service
       // methods return Observable. The url chosen above becomes the base that every relative
       // endpoint path resolves against.
       retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())//设置数据解析器

                //增加返回值为Observable<T>的支持
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

                .baseUrl(url)
                .build();
    }

    /**
     * create you ApiService
     * Create an implementation of the API endpoints defined by the {@code service} interface.
     */
    public  <T> T create(Class<T> service) {
        // Fails immediately with a clear message rather than handing null to Retrofit.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        // Uses the static Retrofit built by the constructor; reach this through getInstance() so
        // that it exists.
        return retrofit.create(service);
    }

    /**
     * 在io线程订阅、在主线程回调，始终返回null
     *
     * @param observable 要订阅的Observable
     * @param subscriber 订阅该Observable的Observer
     */
    public static <T> T execute(Observable<T> observable, Observer<T> subscriber) {

        // unsubscribeOn also moves disposal onto the IO scheduler, so cancelling from the main
        // thread does not run teardown there.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // The generic return type carries nothing; results reach the caller only through the
        // subscriber.
        return null;
    }
}
