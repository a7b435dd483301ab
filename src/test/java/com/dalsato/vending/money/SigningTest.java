/*
 * Robolectric test of contract signing, run as a second agent (UNSIGNED) so that its records stay
 * apart from MOBILE's. It waits until the rule text has loaded and fires its first clickable span,
 * which must open the contract in the web screen. Then it ticks the box, enters a name and an ID
 * number, and signs. The screen must close and start the withdrawal screen, and both values must
 * end up on the server's agent record.
 */
package com.dalsato.vending.money;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dalsato.vending.R;
import com.dalsato.vending.activity.SigningActivity;
import com.dalsato.vending.activity.TiXianActivity;
import com.dalsato.vending.activity.X5WebViewActivity;

import org.junit.Test;

import apiserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SigningTest extends MoneyTest {

    private static final String UNSIGNED = "13800000002";

    @Test
    public void opensTheContractThenSignsAndGoesOnToWithdraw() throws Exception {
        signIn(UNSIGNED);
        SigningActivity screen = open(SigningActivity.class);
        TextView rule = screen.findViewById(R.id.tvRule);
        // The rule text is filled in asynchronously, so the span is only read once the text equals
        // the full sentence.
        waitUntil(() -> rule.getText().toString().equals("我已阅读并同意签署《共享经济合作伙伴协议》"));

        Spanned text = (Spanned) rule.getText();
        // The contract link is a ClickableSpan inside the text rather than a separate view, so it
        // is invoked directly on the TextView.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(rule);
        Intent web = nextStarted();
        assertEquals(X5WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("《共享经济合作伙伴协议》", web.getStringExtra("title"));
        assertEquals("http://front.vending.example/contract/partner", web.getStringExtra("url"));

        screen.findViewById(R.id.checkRule).performClick();
        type(screen, R.id.etName, "张伟");
        type(screen, R.id.etIdNum, "440305199202023456");
        click(screen, R.id.tvSign);

        waitUntil(screen::isFinishing);
        assertEquals(TiXianActivity.class.getName(), nextStarted().getComponent().getClassName());
        State.Agent agent = server.state().agent(UNSIGNED);
        assertEquals("张伟", agent.real_name);
        assertEquals("440305199202023456", agent.card);
    }
}
