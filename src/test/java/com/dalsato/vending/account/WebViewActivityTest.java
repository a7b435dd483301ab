/*
 * Exercises the chat web screen's JavaScript bridge without a real page. The tests call the bridge
 * methods directly, step through the image picker the screen starts, and check both the bytes
 * stored on the test server and the script the screen loads back into the page. The second test
 * grants no camera permission and calls the bridge from background threads, the way a WebView
 * does. It expects the permission toast from both upload paths.
 */
package com.dalsato.vending.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.dalsato.vending.AppTest;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.WebViewActivity;
import com.dalsato.vending.utils.ToastUtils;
import com.lwkandroid.imagepicker.ui.grid.view.ImageDataActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityTest extends AppTest {

    @Test
    public void uploadsChatPicturesAndHandsTheAvatarToThePage() throws Exception {
        // The picker lists these two files. `pick` uses row 0 for the avatar and row 1 for the
        // photo, and the byte checks below rely on that order.
        File pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Files.write(new File(pictures, "avatar.png").toPath(), "avatar".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(pictures, "photo.jpg").toPath(), "photo".getBytes(StandardCharsets.UTF_8));
        // With these granted, the bridge goes straight to the picker instead of the permission
        // toast the second test expects.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the chat token MainActivity gets from im/token
        server.state().imTokens.put("imtoken1", 10002);
        String url = "https://im.vending.example/#/pages/index/index?token=imtoken1";

        WebViewActivity screen = open(WebViewActivity.class, new Intent().putExtra("url", url).putExtra("token", "imtoken1"));
        // The X5 view wraps a platform `WebView`. Its shadow records loaded URLs and the bridge
        // object registered under "android".
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) screen.findViewById(R.id.web)).getView();
        ShadowWebView page = shadowOf(web);
        assertEquals(url, page.getLastLoadedUrl());
        WebViewActivity.JsInterface js = (WebViewActivity.JsInterface) page.getJavascriptInterface("android");

        js.uploadHeadPic();
        pick(screen, 0);
        // After the avatar upload the screen calls the page's `toSetAvatar` through a
        // "javascript:" URL.
        waitUntil(() -> page.getLastLoadedUrl().startsWith("javascript:toSetAvatar("));
        // the script's argument, read as the page's JavaScript reads a string literal
        String script = page.getLastLoadedUrl();
        // Cutting from after the "(" to before the final ")" leaves the quoted argument. Wrapping
        // it in brackets makes a one-element JSON array, so escapes decode as a string literal
        // would.
        String avatar = new JSONArray("[" + script.substring(script.indexOf('(') + 1, script.length() - 1) + "]")
                .getString(0);
        assertTrue(avatar, avatar.startsWith("https://im.service.example/uploads/"));
        // The server keeps each upload under the last path segment of its URL.
        assertArrayEquals("avatar".getBytes(StandardCharsets.UTF_8),
                server.state().files.get(avatar.substring(avatar.lastIndexOf('/') + 1)));

        js.uploadPic("{\"type\":\"image\"}");
        pick(screen, 1);
        // The photo upload is checked through the server's file count, not a page callback.
        waitUntil(() -> server.state().files.size() == 2);
        assertArrayEquals("photo".getBytes(StandardCharsets.UTF_8),
                server.state().files.values().toArray(new byte[0][])[1]);
    }

    @Test
    public void withoutTheCameraThePageCallsShowWhy() throws Exception {
        // No permissions are granted in this test, so both bridge calls meet the camera check.
        WebViewActivity screen = open(WebViewActivity.class, new Intent().putExtra("url", "about:blank"));
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) screen.findViewById(R.id.web)).getView();
        WebViewActivity.JsInterface js = (WebViewActivity.JsInterface) shadowOf(web).getJavascriptInterface("android");

        // as at a fresh start, before the app's first long toast
        Field longToast = ToastUtils.class.getDeclaredField("TOAST_LONG");
        longToast.setAccessible(true);
        // With the cached toast cleared, the first long toast is built inside the bridge call, off
        // the main thread.
        longToast.set(null, null);
        // WebView calls the bridge on its own thread
        Thread bridge = new Thread(() -> js.uploadPic("{\"type\":\"image\"}"));
        bridge.start();
        // `join` only waits for the bridge call to return. The toast shows later, which is why it
        // is awaited.
        bridge.join();
        waitForToast("请给予摄像头权限");
        // Clearing the recorded toasts keeps the first toast from satisfying the second wait.
        ShadowToast.reset();
        bridge = new Thread(js::uploadHeadPic);
        bridge.start();
        bridge.join();
        waitForToast("请给予摄像头权限");
    }

    /** Taps the picture's row in the picker the screen opened and hands the pick back. */
    private void pick(Activity screen, int row) {
        Intent started = nextStarted();
        // The screen must have started the picker itself.
        assertEquals(ImageDataActivity.class.getName(), started.getComponent().getClassName());
        ImageDataActivity picker = Robolectric.buildActivity(ImageDataActivity.class, started).setup().get();
        // The row list is the first child of the first child of the picker's content view, so this
        // depends on the picker's layout.
        ListView rows = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The view argument is null, and `row` serves as both the position and the id.
        rows.performItemClick(null, row, row);
        // The picker's result code and intent are delivered to the screen as the result of the
        // request it started.
        shadowOf(screen).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
