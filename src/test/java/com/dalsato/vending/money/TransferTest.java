/*
 * Robolectric tests for transferring balance between agents. openLoaded waits until the amount
 * hint shows the available balance, which means the balance request has been answered. Each test
 * then enters a recipient and an amount, confirms with the pay password, and checks the toasts,
 * the refreshed hint and the server's state. The record screen is checked from both sides: tab 0
 * holds the sender's outgoing entry, and tab 1 holds the recipient's incoming entry after signing
 * in as OTHER.
 */
package com.dalsato.vending.money;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalsato.vending.R;
import com.dalsato.vending.activity.TransferActivity;
import com.dalsato.vending.activity.TransferRecordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TransferTest extends MoneyTest {

    private static final String OTHER = "13800000002";

    /**
     * Returns only after the balance has arrived, so later checks on the hint and the fee text do
     * not race the request.
     */
    private TransferActivity openLoaded() {
        TransferActivity screen = open(TransferActivity.class);
        waitUntil(() -> hint(screen).startsWith("可转账余额"));
        return screen;
    }

    private static String hint(TransferActivity screen) {
        return ((EditText) screen.findViewById(R.id.etMoney)).getHint().toString();
    }

    @Test
    public void transfersToAnotherAgentAndBothRecordsListIt() throws Exception {
        signIn(MOBILE);
        TransferActivity screen = openLoaded();
        assertEquals("可转账余额1280.50", hint(screen));
        type(screen, R.id.etAccount, OTHER);
        type(screen, R.id.etMoney, "100");
        // Worked fee example: 100 at 2% gives a fee of 2 and 98 received. The sender's hint then
        // drops by the full 100, from 1280.50 to 1180.50, and the recipient's balance ends at
        // 398.0.
        assertEquals("实际到账：98.0   手续费：2%   最小转账：1.00", text(screen, R.id.tv_desc));
        click(screen, R.id.tv_but);
        enterPayPassword(PAY_PASSWORD);

        waitForToast("转账成功");
        waitUntil(() -> hint(screen).equals("可转账余额1180.50"));
        assertEquals("", text(screen, R.id.etMoney));
        assertEquals(398.0, server.state().agent(OTHER).money, 0.001);

        click(screen, R.id.tvRecord);
        TransferRecordActivity records = open(TransferRecordActivity.class, nextStarted());
        View out = tab(records, 0);
        waitUntil(() -> count(out) == 1);
        // The first outgoing row's columns are, in order: amount, fee, amount received, recipient
        // and status.
        assertEquals(Arrays.asList("100.00", "2.00", "98.00", OTHER, "交易成功"), Arrays.asList(
                column(out, R.id.tvOne).get(0), column(out, R.id.tvTwo).get(0), column(out, R.id.tvThree).get(0),
                column(out, R.id.tvFour).get(0), column(out, R.id.tvSix).get(0)));

        signIn(OTHER);
        View in = tab(open(TransferRecordActivity.class), 1);
        waitUntil(() -> count(in) == 1);
        // The recipient's incoming row shows only the net 98.00, with the sender's number in place
        // of the recipient.
        assertEquals(Arrays.asList("98.00", MOBILE), Arrays.asList(
                column(in, R.id.tvOne).get(0), column(in, R.id.tvFour).get(0)));
    }

    @Test
    public void allBeforeTheBalanceArrivesSaysTheMinimumTransfer() throws Exception {
        signIn(MOBILE);
        TransferActivity screen;
        // the stand-in answers nothing while its lock is held
        synchronized (server) {
            screen = openLoading(TransferActivity.class, new Intent());
            // Tapping All while the balance is still unknown must show the minimum-transfer toast
            // instead of filling the field. Once the balance arrives, the same tap fills in the
            // whole 1280.50.
            click(screen, R.id.tvAll);
        }
        assertEquals("最小转账金额为1", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> hint(screen).equals("可转账余额1280.50"));
        click(screen, R.id.tvAll);
        assertEquals("1280.50", text(screen, R.id.etMoney));
    }

    @Test
    public void refusesAWrongPayPasswordAndMoreThanTheBalance() throws Exception {
        signIn(MOBILE);
        TransferActivity screen = openLoaded();
        type(screen, R.id.etAccount, OTHER);
        type(screen, R.id.etMoney, "100");
        click(screen, R.id.tv_but);
        enterPayPassword("111111");
        waitForToast("支付密码错误");

        // An amount of 5000 is above the 1280.50 balance. Neither this failure nor the wrong pay
        // password may record a transfer or move money.
        type(screen, R.id.etMoney, "5000");
        click(screen, R.id.tv_but);
        enterPayPassword(PAY_PASSWORD);
        waitForToast("余额不足");
        assertTrue(server.state().transfers.isEmpty());
        assertEquals(1280.5, server.state().agent(MOBILE).money, 0.001);
    }
}
