/*
 * Walks through resetting a forgotten password: request a code for MOBILE, enter the code the test
 * server issued together with a new password twice, submit, then confirm that the screen closes
 * and the server stores the new password.
 */
package com.dalsato.vending.account;

import android.widget.EditText;

import com.dalsato.vending.AppTest;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.ForgetPswActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ForgetPswActivityTest extends AppTest {

    @Test
    public void setsANewPassword() {
        ForgetPswActivity screen = open(ForgetPswActivity.class);
        ((EditText) screen.findViewById(R.id.etPhone)).setText(MOBILE);
        click(screen, R.id.tvSend);
        // Waiting for this toast makes sure the server has issued the code before lastCode reads
        // it.
        waitForToast("验证码已发送");

        ((EditText) screen.findViewById(R.id.etCode)).setText(server.lastCode(MOBILE));
        ((EditText) screen.findViewById(R.id.etPsw)).setText("newpass99");
        ((EditText) screen.findViewById(R.id.etPswAgain)).setText("newpass99");
        click(screen, R.id.tvBtn);
        waitForToast("修改成功");

        // The screen finishes on success, so isFinishing confirms the flow ended rather than
        // showing an error.
        assertTrue(screen.isFinishing());
        assertEquals("newpass99", server.state().agent(MOBILE).password);
    }
}
