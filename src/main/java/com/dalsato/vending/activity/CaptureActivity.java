package com.dalsato.vending.activity;

/**
 * 扫码页面，由IntentIntegrator启动，扫描结果按zxing的方式返回
 */
public class CaptureActivity extends com.journeyapps.barcodescanner.CaptureActivity {
}
