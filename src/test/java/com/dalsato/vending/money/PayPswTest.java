/*
 * Robolectric tests for the pay-password screen. They run it against the in-process server and
 * then read its state back to check the result. The first test requests a code, types it with a
 * matching password pair, and expects the screen to close and the server to hold the new password.
 * The second test expects a mismatched pair to be refused on the device and a wrong code to be
 * refused by the server, with the seeded PAY_PASSWORD left as it was.
 */
package com.dalsato.vending.money;

import com.dalsato.vending.R;
import com.dalsato.vending.activity.PayPswActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PayPswTest extends MoneyTest {

    @Test
    public void setsThePayPasswordWithTheCode() throws Exception {
        signIn(MOBILE);
        PayPswActivity screen = open(PayPswActivity.class);

        click(screen, R.id.tvSend);
        waitForToast("验证码已发送");
        // Right after a code is sent, the send button must be disabled, so a second request cannot
        // be made straight away.
        assertFalse(screen.findViewById(R.id.tvSend).isEnabled());
        type(screen, R.id.etCode, server.lastCode(MOBILE));
        type(screen, R.id.etPayPsw, "654321");
        type(screen, R.id.etPayPswAgain, "654321");
        click(screen, R.id.tvBtn);

        waitForToast("设置成功");
        assertTrue(screen.isFinishing());
        assertEquals("654321", server.state().agent(MOBILE).pay_password);
    }

    @Test
    public void refusesDifferentPasswordsAndAWrongCode() throws Exception {
        signIn(MOBILE);
        PayPswActivity screen = open(PayPswActivity.class);
        type(screen, R.id.etCode, "000000");
        type(screen, R.id.etPayPsw, "654321");
        type(screen, R.id.etPayPswAgain, "654322");
        click(screen, R.id.tvBtn);
        // No wait is needed here because the mismatch is caught before any request is made, so
        // this toast is already the latest one.
        assertEquals("两次支付密码不一致", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.etPayPswAgain, "654321");
        click(screen, R.id.tvBtn);
        waitForToast("验证码错误");
        assertFalse(screen.isFinishing());
        assertEquals(PAY_PASSWORD, server.state().agent(MOBILE).pay_password);
    }
}
