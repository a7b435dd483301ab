/*
 * Drives the bank card screens against the test server, each test signing in first. The first
 * starts from an empty card list and opens the bind screen from it. It fills the card number
 * through a faked scan result, requests an SMS code and binds with the code the server issued,
 * then checks that the resumed list shows the card masked. The second binds with a wrong code and
 * checks that the screen stays open and the server stores no card.
 */
package com.dalsato.vending.money;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalsato.vending.R;
import com.dalsato.vending.activity.BankListActivity;
import com.dalsato.vending.activity.BindBankActivity;
import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BankCardTest extends MoneyTest {

    /**
     * Fed in both by the scan result and by typing; the list should show only its last four
     * digits, 1234.
     */
    private static final String CARD = "6222020000001234";

    @Test
    public void bindsACardByScanAndSmsAndListsItMasked() throws Exception {
        signIn(MOBILE);
        ActivityController<BankListActivity> list = Robolectric.buildActivity(BankListActivity.class).setup();
        // Waiting for the empty view makes sure the first load has finished, and that no card
        // exists, before adding one.
        waitUntil(() -> list.get().findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        click(list.get(), R.id.tvAdd);
        Intent add = nextStarted();
        assertEquals(BindBankActivity.class.getName(), add.getComponent().getClassName());

        // Granted before the screen opens, because the test expects the scan tap to start an
        // activity for result straight away.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        BindBankActivity screen = open(BindBankActivity.class, add);
        click(screen, R.id.ivScan);
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        // Answers the scanner's request as if it had read CARD through the zxing result extra; the
        // next line checks that the screen copies it into the card field.
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, CARD));
        assertEquals(CARD, text(screen, R.id.etBankCode));
        type(screen, R.id.etName, "李明");
        type(screen, R.id.etIdCard, "440305199001015678");
        type(screen, R.id.etPhone, MOBILE);
        click(screen, R.id.tvSend);
        waitForToast("验证码已发送");
        // Reads the code the test server issued for this mobile, so the bind carries a valid code.
        type(screen, R.id.etCode, server.lastCode(MOBILE));
        click(screen, R.id.tvBind);
        waitForToast("绑定成功");
        assertTrue(screen.isFinishing());

        // The wait that follows relies on the resume reloading the list, so the new card appears
        // without a new activity.
        list.pause().resume();
        waitUntil(() -> count(list.get().getWindow().getDecorView()) == 1);
        View page = list.get().getWindow().getDecorView();
        // Only the last four of the 16 digits stay, grouped in fours; the phone keeps its first
        // three and last four digits.
        assertEquals("**** **** **** 1234", column(page, R.id.tvCardNo).get(0));
        assertEquals("李明(138****0001)", column(page, R.id.tvName).get(0));
    }

    @Test
    public void refusesAWrongSmsCode() throws Exception {
        signIn(MOBILE);
        BindBankActivity screen = open(BindBankActivity.class);
        type(screen, R.id.etBankCode, CARD);
        type(screen, R.id.etName, "李明");
        type(screen, R.id.etIdCard, "440305199001015678");
        type(screen, R.id.etPhone, MOBILE);
        click(screen, R.id.tvSend);
        waitForToast("验证码已发送");
        type(screen, R.id.etCode, "000000");
        click(screen, R.id.tvBind);
        waitForToast("验证码错误");
        assertFalse(screen.isFinishing());
        // Reads server state directly, because a refused bind must leave no card stored.
        assertTrue(server.state().cards.isEmpty());
    }
}
