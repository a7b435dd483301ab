/*
 * Hosts a web page (com.tencent.smtt WebView) loaded from the "url" intent extra. It exposes
 * JsInterface to page scripts as "android" so the page can ask the app to pick an image. Each
 * bridge method checks camera and coarse-location permission, records in selectPicType which flow
 * started it, and opens the image picker. onActivityResult takes the first picked image and, based
 * on selectPicType, uploads it through MainViewModel with the "token" extra. The avatar upload's
 * result is handed back to the page by calling its toSetAvatar script function.
 */
package com.dalsato.vending.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.ui.grid.view.ImageDataActivity;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.yanzhenjie.permission.AndPermission;
import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.ActivityImWebviewBinding;
import com.dalsato.vending.entity.ImUploadHeadModel;
import com.dalsato.vending.entity.ImUploadModel;
import com.dalsato.vending.utils.PermissionUtils;
import com.dalsato.vending.utils.ToastUtils;
import com.dalsato.vending.utils.WebViewKeyboardUtils;
import com.dalsato.vending.viewmodel.MainViewModel;

import org.json.JSONObject;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class WebViewActivity extends BaseActivity<ActivityImWebviewBinding, MainViewModel> {
    /**
     * Request code shared by both picker flows. onActivityResult does not compare requestCode;
     * selectPicType alone decides which upload runs.
     */
    private int code = 50;

    /**
     * Text passed by the page to uploadPic, later sent with the chosen image.
     */
    private String mMessage;
    /**
     * Read from the "token" intent extra and passed to both upload calls.
     */
    private String token = "";
    /**
     * 0 means no picker was started, in which case onActivityResult uploads nothing.
     */
    private int selectPicType = 0; //1 发送消息  2上传头像


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_im_webview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the page cache, including disk files, when the screen closes.
        binding.web.clearCache(true);
    }

    @Override
    public void initData() {
        super.initData();

        WebViewKeyboardUtils.assistActivity(this);

        // Read before the page loads so bridge-triggered uploads have it.
        token = getIntent().getStringExtra("token");

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The bridge and settings are applied before loadUrl so the first page load already sees
        // window.android.
        initWebSetting();
        String url = getIntent().getStringExtra("url");

        binding.web.loadUrl(url);
    }

    private void initWebSetting() {
        // "android" is the global name page scripts use, for example android.uploadPic(msg).
        binding.web.addJavascriptInterface(new JsInterface(), "android");

        binding.web.setVerticalScrollBarEnabled(false);
        binding.web.setHorizontalScrollBarEnabled(false);
        binding.web.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = binding.web.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Caching is off, so every load fetches fresh content from the network.
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //启用内置缩放装置
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setSupportMultipleWindows(true); // 多窗口
        // File access is allowed, but scripts on file URLs may not read other files or other
        // origins.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true); //定位
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.mImUploadModel.observe(this, new Observer<ImUploadModel>() {
            @Override
            public void onChanged(ImUploadModel model) {
            }
        });

        viewModel.mImUploadHeadModel.observe(this, new Observer<ImUploadHeadModel>() {
            @Override
            public void onChanged(ImUploadHeadModel model) {
                // The data is turned into a quoted JS string literal by JSONObject.quote. "%" is
                // then escaped because javascript: URLs passed to loadUrl are percent-decoded:
                // "a%20b" is sent as "a%2520b" and arrives in the script as "a%20b".
                String data = model.getData();
                // 转义返回值后再拼入脚本
                binding.web.loadUrl("javascript:toSetAvatar(" + JSONObject.quote(data).replace("%", "%25") + ")");
            }
        });
    }

    /**
     * js 交互
     */
    public class JsInterface {

        //获取上传图片
        @JavascriptInterface
        public void uploadPic(String msg) {
            // Stored before the permission check, so a denied call still replaces the message used
            // by a later upload.
            mMessage = msg;

            // Camera and coarse location must both be granted before the picker opens.
            if (AndPermission.hasPermissions(WebViewActivity.this, new String[]{"android.permission.CAMERA"}) &&
                    AndPermission.hasPermissions(WebViewActivity.this, new String[]{"android.permission.ACCESS_COARSE_LOCATION"})) {


                // Marks the result as a chat image to upload together with mMessage.
                selectPicType = 1;

                final ImagePicker imagePicker = new ImagePicker()
                        .pickType(ImagePickType.SINGLE) //设置选取类型
                        .maxNum(1) //设置最大选择数量
                        .needCamera(true) //是否需要在界面中显示相机入口
                        .displayer(new GlideImagePickerDisplayer()); //自定义图片加载器

                Intent intent = new Intent(WebViewActivity.this, ImageDataActivity.class);
                intent.putExtra("options", imagePicker.getOptions());
                startActivityForResult(intent, code);

            } else {
                // The bridge method runs off the UI thread, hence the thread-aware toast. After
                // permissions are requested nothing retries, so the page must call again.
                ToastUtils.showToastOnThread("请给予摄像头权限");
                PermissionUtils.with(WebViewActivity.this)
                        .addPermission("android.permission.CAMERA")
                        .addPermission("android.permission.ACCESS_COARSE_LOCATION")
                        .addPermission("android.permission.ACCESS_FINE_LOCATION")
                        .initPermission().size();
            }

        }

        @JavascriptInterface
        public void uploadHeadPic() {
            if (AndPermission.hasPermissions(WebViewActivity.this, new String[]{"android.permission.CAMERA"}) &&
                    AndPermission.hasPermissions(WebViewActivity.this, new String[]{"android.permission.ACCESS_COARSE_LOCATION"})) {

                // Marks the result as an avatar upload, which does not use mMessage.
                selectPicType = 2;

                final ImagePicker imagePicker = new ImagePicker()
                        .pickType(ImagePickType.SINGLE) //设置选取类型
                        .maxNum(1) //设置最大选择数量
                        .needCamera(true) //是否需要在界面中显示相机入口
                        .displayer(new GlideImagePickerDisplayer()); //自定义图片加载器

                Intent intent = new Intent(WebViewActivity.this, ImageDataActivity.class);
                intent.putExtra("options", imagePicker.getOptions());
                startActivityForResult(intent, code);

            } else {
                ToastUtils.showToastOnThread("请给予摄像头权限");
                PermissionUtils.with(WebViewActivity.this)
                        .addPermission("android.permission.CAMERA")
                        .addPermission("android.permission.ACCESS_COARSE_LOCATION")
                        .addPermission("android.permission.ACCESS_FINE_LOCATION")
                        .initPermission().size();
            }

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or missing data is ignored, and selectPicType keeps its last value.
        if (resultCode == RESULT_OK && data != null) {
            Bundle resultBundle = data.getExtras();
            //返回结果列表
            List<ImageBean> resultList = resultBundle.getParcelableArrayList("ImageBeans");

            if (resultList != null && resultList.size() > 0) {
                // The picker is limited to one image, so only the first entry is used.
                String path = resultList.get(0).getImagePath();

                if (selectPicType == 1) {
                    // The chat upload takes (token, path, message), while the avatar upload takes
                    // (path, token); keep the argument orders distinct.
                    viewModel.upLoadImPic(token, path, mMessage);
                }else if(selectPicType == 2){
                    viewModel.upLoadHeadImg(path, token);
                }

            }
        }
    }

}
