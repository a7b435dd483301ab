package com.dalsato.vending.activity;

import android.content.Intent;

import com.dalsato.vending.AppTest;
import com.dalsato.vending.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class X5WebViewActivityTest extends AppTest {

    @Test
    public void opensWithTheTitleAndLoadsTheUrl() {
        X5WebViewActivity screen = open(X5WebViewActivity.class, new Intent()
                .putExtra("url", "http://client.vending.example/app/#/pages/order/order?state=0")
                .putExtra("title", "我的订单"));

        assertEquals("我的订单", text(screen, R.id.tvTitle));
        com.tencent.smtt.sdk.WebView web = screen.findViewById(R.id.webView);
        assertEquals("http://client.vending.example/app/#/pages/order/order?state=0", web.getUrl());
    }
}
