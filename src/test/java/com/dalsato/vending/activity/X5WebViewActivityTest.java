/*
 * Checks that the X5 web screen shows its "title" extra and loads its "url" extra. It also checks
 * that the bridge's `setTitle`, called on a non-main thread, updates the title later without
 * throwing on that thread.
 */
package com.dalsato.vending.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.dalsato.vending.AppTest;
import com.dalsato.vending.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class X5WebViewActivityTest extends AppTest {

    @Test
    public void opensWithTheTitleAndLoadsTheUrl() {
        X5WebViewActivity screen = open(X5WebViewActivity.class, new Intent()
                .putExtra("url", "http://client.vending.example/app/#/pages/order/order?state=0")
                .putExtra("title", "我的订单"));

        assertEquals("我的订单", text(screen, R.id.tvTitle));
        com.tencent.smtt.sdk.WebView web = screen.findViewById(R.id.webView);
        // `getUrl` on the X5 view reports the URL the screen loaded from its extra.
        assertEquals("http://client.vending.example/app/#/pages/order/order?state=0", web.getUrl());
    }

    @Test
    public void thePageSetsTheTitleFromTheBridgeThread() throws Exception {
        X5WebViewActivity screen = open(X5WebViewActivity.class, new Intent().putExtra("url", "about:blank").putExtra("title", "我的订单"));
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) screen.findViewById(R.id.webView)).getView();
        X5WebViewActivity.JsInterface js = (X5WebViewActivity.JsInterface) shadowOf(web).getJavascriptInterface("android");

        // WebView calls the bridge on its own thread, where touching a view throws
        Throwable[] thrown = new Throwable[1];
        Thread bridge = new Thread(() -> js.setTitle("待发货"));
        // An exception on another thread would not fail the test by itself, so the handler
        // captures it for the assertion below.
        bridge.setUncaughtExceptionHandler((thread, e) -> thrown[0] = e);
        bridge.start();
        bridge.join();
        assertNull(thrown[0]);
        // The new title appears only after the main looper runs, so it is awaited rather than read
        // at once.
        waitUntil(() -> text(screen, R.id.tvTitle).equals("待发货"));
    }
}
