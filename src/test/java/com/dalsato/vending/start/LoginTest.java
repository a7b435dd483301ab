/*
 * Robolectric tests for the sign-in screen, which is also the launcher activity. They cover
 * skipping sign-in when a token is already stored, and a login that stores a token the server
 * knows and opens the main screen. They also cover the local and server-side refusals, the two
 * links in the agreement text, and the update dialog shown for the version the server reports.
 * fill sets the phone, the password and the agreement box directly on the views.
 */
package com.dalsato.vending.start;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsato.vending.AppTest;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.LoginActivity;
import com.dalsato.vending.activity.MainActivity;
import com.dalsato.vending.activity.X5WebViewActivity;
import com.dalsato.vending.data.RetrofitClient;
import com.dalsato.vending.utils.ShareUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    @Test
    public void startsOnSignInAndSkipsItWithAStoredToken() throws Exception {
        // The screen is opened through the launcher intent, so the test uses the same entry point
        // as a start from the home screen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        LoginActivity login = open(LoginActivity.class, launcher);
        assertFalse(login.isFinishing());
        assertNull(nextStarted());

        // With a token stored, the same entry point goes straight to the main screen and finishes
        // itself.
        signIn(MOBILE);
        LoginActivity again = open(LoginActivity.class, launcher);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void logsIn() {
        LoginActivity login = open(LoginActivity.class);
        fill(login, MOBILE, PASSWORD, true);
        click(login, R.id.tvLogin);

        waitForToast("登录成功");
        // The stored token must be one the server issued, not just a non-empty value.
        assertTrue(server.state().tokens.containsKey(ShareUtil.getInstance().get("access_token")));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void refusesAWrongPasswordAnEmptyPasswordAndAnUntickedBox() {
        LoginActivity login = open(LoginActivity.class);
        fill(login, MOBILE, "wrong123", true);
        click(login, R.id.tvLogin);
        waitForToast("手机号或密码错误");

        // The empty password is caught on the device, while the wrong one above was refused by the
        // server.
        fill(login, MOBILE, "", true);
        click(login, R.id.tvLogin);
        waitForToast("请输入密码");

        // Correct credentials still fail with the box unticked. None of the three attempts may
        // store a token or open another screen.
        fill(login, MOBILE, PASSWORD, false);
        click(login, R.id.tvLogin);
        waitForToast("请先阅读并同意《用户协议》及《隐私政策》");
        assertEquals("", ShareUtil.getInstance().get("access_token"));
        assertNull(nextStarted());
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheWebScreen() {
        LoginActivity login = open(LoginActivity.class);
        TextView rule = login.findViewById(R.id.tvRule);
        Spanned text = (Spanned) rule.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The agreement sentence carries exactly two links: index 0 is the user agreement and
        // index 1 the privacy policy.
        assertEquals(2, links.length);

        links[0].onClick(rule);
        Intent agreement = nextStarted();
        assertEquals(X5WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("title"));
        assertEquals(RetrofitClient.REGISTER_PRO, agreement.getStringExtra("url"));

        links[1].onClick(rule);
        Intent privacy = nextStarted();
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        assertEquals(RetrofitClient.PRIVACY_PRO, privacy.getStringExtra("url"));
    }

    @Test
    public void showsTheUpdateDialogWhenTheServerVersionIsNewer() {
        // The server is set to report 1.0.1. Opening the screen must then show a dialog whose
        // title carries that version with a V prefix.
        server.state().config.apk.version = "1.0.1";
        open(LoginActivity.class);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本 V1.0.1", shadowOf(dialog).getTitle().toString());
    }

    private static void fill(LoginActivity login, String phone, String password, boolean agreed) {
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.etPsw)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkRule)).setChecked(agreed);
    }
}
