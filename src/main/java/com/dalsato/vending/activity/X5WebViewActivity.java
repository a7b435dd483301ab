/*
 * Loads a web page whose URL and optional title come from the intent extras, with a back button
 * that moves through the page's history before it closes the screen. Page scripts can reach a
 * bridge object named "android" that either posts a "goMainPage" message on RxBus and closes the
 * screen, or sets the header title.
 */
package com.dalsato.vending.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.databinding.ActivityWebviewBinding;
import com.dalsato.vending.entity.Message;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;

public class X5WebViewActivity extends BaseActivity<ActivityWebviewBinding, BaseViewModel> {

    @Override
    protected void onDestroy() {
        // After the base teardown, the history and child views are cleared and the view is
        // destroyed, so the binding's web view must not be used after this.
        super.onDestroy();

        binding.webView.clearHistory();
        binding.webView.clearView();
        binding.webView.removeAllViews();
        binding.webView.destroy();
    }

    @Override
    public void initData() {
        super.initData();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap goes back one page while any history exists; the activity closes only
                // from the first page.
                if (binding.webView.canGoBack()){
                    binding.webView.goBack();
                }else {
                    finish();
                }
            }
        });

        // Settings and the script bridge are applied before loadUrl, so they are in place for the
        // first page the view loads.
        initWebSetting();
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // A missing title and an empty title both fall back to the default header "商城" (mall).
        if (title != null){
            if (!title.isEmpty()){
                binding.tvTitle.setText(title);
            }else {
                binding.tvTitle.setText("商城");
            }
        }else {
            binding.tvTitle.setText("商城");
        }

        binding.webView.loadUrl(url);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSetting() {

        // Page scripts see JsInterface as the global object android, for example
        // android.setTitle("Orders").
        binding.webView.addJavascriptInterface(new JsInterface(),"android");

        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);

        binding.webView.setWebChromeClient(new WebChromeClient());

        WebSettings webSetting = binding.webView.getSettings();

        // 设置Web视图
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        // Lets media start playing without the user tapping first.
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public class JsInterface {

        @JavascriptInterface
        public void startHomePage() {
            // The message is posted before finish(), so goMainPage subscribers receive it while
            // this screen closes.
            RxBus.getDefault().post(new Message("goMainPage",""));
            finish();
        }

        @JavascriptInterface
        public void setTitle(final String title) {
            // Views may only be changed on the main thread, so the title update is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tvTitle.setText(title);
                }
            });
        }
    }

}
