/*
 * Drives the registration screen through its views against the test server. One test completes a
 * sign-up and reads the stored agent back from `server.state()`. Another trips each client-side
 * check in turn, ending with a code the server rejects. The last fires the two agreement links in
 * the rule text. The private helpers fill fields, tap register expecting an immediate toast, and
 * fire the clickable span that covers a given word.
 */
package com.dalsato.vending.account;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsato.vending.AppTest;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.RegisterActivity;
import com.dalsato.vending.activity.X5WebViewActivity;
import com.dalsato.vending.data.RetrofitClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import apiserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RegisterActivityTest extends AppTest {
    /**
     * The last test asserts that no agent exists for this number after a failed attempt, so the
     * number must stay absent from the seeded agents.
     */
    private static final String NEW_MOBILE = "13900000009";

    @Test
    public void registersUnderTheInviter() {
        RegisterActivity screen = open(RegisterActivity.class);
        type(screen, R.id.etPhone, NEW_MOBILE);
        click(screen, R.id.tvSend);
        waitForToast("验证码已发送");
        // The send button stays disabled once a code has gone out.
        assertFalse(screen.findViewById(R.id.tvSend).isEnabled());

        // The typed code is whatever the server recorded for this number, so the server's own code
        // check passes.
        type(screen, R.id.etCode, server.lastCode(NEW_MOBILE));
        type(screen, R.id.etPsw, "abcd1234");
        type(screen, R.id.etPswAgain, "abcd1234");
        type(screen, R.id.etPayPsw, "654321");
        type(screen, R.id.etPayPswAgain, "654321");
        // The referral code M10002 becomes inviter 10002 in the assertion below.
        type(screen, R.id.etReferCode, "M10002");
        ((CheckBox) screen.findViewById(R.id.checkRule)).performClick();
        click(screen, R.id.tvRegister);
        waitForToast("注册成功");

        // A successful registration closes the screen.
        assertTrue(screen.isFinishing());
        State.Agent agent = server.state().agent(NEW_MOBILE);
        assertEquals(10002, agent.inviter);
        assertEquals("abcd1234", agent.password);
        assertEquals("654321", agent.pay_password);
    }

    @Test
    public void refusesEachWrongEntryInOrder() {
        // Each check is reached only once every earlier field is valid, so the order of the fields
        // typed here follows the order in which the screen tests them.
        RegisterActivity screen = open(RegisterActivity.class);
        click(screen, R.id.tvSend);
        // Send is tapped before any phone is typed. The toast is read at once, so this check is
        // synchronous.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.etPhone, NEW_MOBILE);
        click(screen, R.id.tvRegister);
        // The agreement is tested before any field, since the password is still empty here.
        assertEquals("请先阅读并同意《用户协议》及《隐私政策》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) screen.findViewById(R.id.checkRule)).performClick();
        register(screen, "请输入密码");
        type(screen, R.id.etPsw, "abcd1234");
        register(screen, "请输入验证码");
        type(screen, R.id.etCode, "000000");
        // The confirmation field is still empty, so the two passwords differ even though a code is
        // now present.
        register(screen, "两次密码不一致");
        type(screen, R.id.etPsw, "abc1234");
        type(screen, R.id.etPswAgain, "abc1234");
        // "abc1234" has seven characters, one short of the minimum of eight. Both fields match, so
        // the length rule is the one reached.
        register(screen, "请设置最少8位密码");
        type(screen, R.id.etPsw, "abcdefgh");
        type(screen, R.id.etPswAgain, "abcdefgh");
        // Eight letters pass the length rule but have no digit.
        register(screen, "请设置由字母与数字组成的密码");
        type(screen, R.id.etPsw, "abcd1234");
        type(screen, R.id.etPswAgain, "abcd1234");
        type(screen, R.id.etPayPsw, "654321");
        type(screen, R.id.etPayPswAgain, "123456");
        register(screen, "两次支付密码不一致");

        // a wrong code: the server's message shows and the screen stays
        type(screen, R.id.etPayPswAgain, "654321");
        // All local checks pass now, so the request reaches the server. No code was ever issued
        // for this number, because the first send failed, so "000000" is rejected. The reply is
        // asynchronous, hence `waitForToast`.
        click(screen, R.id.tvRegister);
        waitForToast("验证码错误");
        assertFalse(screen.isFinishing());
        // A rejected code leaves no agent behind on the server.
        assertNull(server.state().agent(NEW_MOBILE));
    }

    @Test
    public void agreementLinksOpenTheWebScreen() {
        RegisterActivity screen = open(RegisterActivity.class);

        // Each link must start the web screen with its title and a URL from `RetrofitClient`.
        tapLink(screen, "用户协议");
        Intent page = nextStarted();
        assertEquals(X5WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra("title"));
        assertEquals(RetrofitClient.REGISTER_PRO, page.getStringExtra("url"));

        tapLink(screen, "隐私政策");
        page = nextStarted();
        assertEquals("隐私政策", page.getStringExtra("title"));
        assertEquals(RetrofitClient.PRIVACY_PRO, page.getStringExtra("url"));
    }

    /**
     * `setText` replaces the field's whole content, so retyping a field overwrites the earlier
     * value.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps 注册 and expects the screen's own check to answer with this toast. */
    private static void register(Activity screen, String toast) {
        // The latest toast is read without waiting. Only checks that toast before the click
        // returns can pass here; a server reply would not have arrived yet.
        click(screen, R.id.tvRegister);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Finds the first occurrence of the word in the rule text. It then takes the spans over its
     * first character, requires exactly one `ClickableSpan`, and calls it as a tap would.
     */
    private static void tapLink(Activity screen, String word) {
        TextView rule = screen.findViewById(R.id.tvRule);
        int at = rule.getText().toString().indexOf(word);
        ClickableSpan[] links = ((Spanned) rule.getText()).getSpans(at, at + 1, ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(rule);
    }
}
