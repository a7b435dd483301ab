/*
 * Robolectric tests for the login-password change screen. The @Before method signs in, sets
 * Constant.PHONE and opens the screen, so each test starts on it with a live session. fill writes
 * the code, the password and its confirmation straight into the fields. The success path needs a
 * sent code and ends the session. The table-driven test checks each local rule and then the
 * server's code check.
 */
package com.dalsato.vending.start;

import android.widget.EditText;

import com.dalsato.vending.AppTest;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.LoginActivity;
import com.dalsato.vending.activity.SetLoginPswActivity;
import com.dalsato.vending.app.Constant;
import com.dalsato.vending.utils.ShareUtil;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Changing the login password (SetLoginPswActivity), reached from the safety menu. */
public class LoginPasswordTest extends AppTest {

    private SetLoginPswActivity screen;

    @Before
    public void openScreen() throws Exception {
        signIn(MOBILE);
        // the Mine tab keeps the agent's phone here
        Constant.PHONE = MOBILE;
        screen = open(SetLoginPswActivity.class);
    }

    @Test
    public void changesThePasswordAndSignsOut() throws Exception {
        click(screen, R.id.tvSend);
        waitForToast("验证码已发送");
        // Right after a code is sent, the send button shows a 60-second countdown instead of its
        // label.
        assertEquals("60s", text(screen, R.id.tvSend));

        fill(server.lastCode(MOBILE), "newpass99", "newpass99");
        click(screen, R.id.tvBtn);

        waitForToast("修改成功");
        assertTrue(screen.isFinishing());
        // A successful change clears the stored token and starts the login screen, so the user
        // must sign in again with the new password.
        assertEquals("", ShareUtil.getInstance().get("access_token"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("newpass99", server.state().agent(MOBILE).password);
    }

    @Test
    public void refusesWhatTheRulesOrTheServerReject() {
        // Rows come in pairs: the inputs, then the expected toast. Each case breaks one rule while
        // the others pass. For example, new99 has 5 characters (fewer than 8), and newpassword has
        // no digit. The last case passes every local rule and is refused only by the server, for
        // its code.
        String[][] cases = {
                {"123456", "", ""}, {"请输入密码"},
                {"", "newpass99", "newpass99"}, {"请输入验证码"},
                {"123456", "newpass99", "newpass98"}, {"两次密码不一致"},
                {"123456", "new99", "new99"}, {"请设置最少8位密码"},
                {"123456", "newpassword", "newpassword"}, {"请设置由字母与数字组成的密码"},
                {"000000", "newpass99", "newpass99"}, {"验证码错误"}};
        for (int i = 0; i < cases.length; i += 2) {
            fill(cases[i][0], cases[i][1], cases[i][2]);
            click(screen, R.id.tvBtn);
            waitForToast(cases[i + 1][0]);
        }
        // None of the refused cases may change the stored password or start another screen.
        assertEquals(PASSWORD, server.state().agent(MOBILE).password);
        assertNull(nextStarted());
    }

    private void fill(String code, String password, String again) {
        ((EditText) screen.findViewById(R.id.etCode)).setText(code);
        ((EditText) screen.findViewById(R.id.etPsw)).setText(password);
        ((EditText) screen.findViewById(R.id.etPswAgain)).setText(again);
    }
}
