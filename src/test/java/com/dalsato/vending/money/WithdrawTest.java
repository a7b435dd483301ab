/*
 * Robolectric tests for withdrawing balance and for the withdrawal record and payout-account
 * screens. openLoaded waits until the balance line holds an amount. Tests seed server state (saved
 * payout accounts, a balance, a list of withdrawals) before opening a screen. They drive the form
 * through code, amount and pay password, then check the toasts together with the withdrawals and
 * money stored on the server. Accounts are keyed by payout type: "1" for the default type and "2"
 * for the second tab.
 */
package com.dalsato.vending.money;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalsato.vending.R;
import com.dalsato.vending.activity.SetWithdrawActivity;
import com.dalsato.vending.activity.TiXianActivity;
import com.dalsato.vending.activity.WithdrawRecordActivity;
import com.dalsato.vending.activity.WithdrawalActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import apiserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WithdrawTest extends MoneyTest {

    private TiXianActivity openLoaded() {
        TiXianActivity screen = open(TiXianActivity.class);
        // The prefix 可提现余额¥ is 6 characters long, so a length above 6 means the amount after it
        // has been filled in.
        waitUntil(() -> text(screen, R.id.tv_desc).startsWith("可提现余额¥") && text(screen, R.id.tv_desc).length() > 6);
        return screen;
    }

    @Test
    public void withdrawsToTheSavedAlipayAccount() throws Exception {
        signIn(MOBILE);
        State.Account alipay = new State.Account();
        alipay.account = "liming@example.com";
        // The account is saved under key "2" before the screen opens, so choosing the second
        // payout type fills the account field from it.
        server.state().agent(MOBILE).accounts.put("2", alipay);
        TiXianActivity screen = openLoaded();
        assertEquals("可提现余额¥1280.50", text(screen, R.id.tv_desc));
        assertEquals("李明", text(screen, R.id.tvName));
        assertEquals("440305199001015678", text(screen, R.id.tvIdCard));

        click(screen, R.id.tvTypeTwo);
        waitUntil(() -> text(screen, R.id.etCardNo).equals("liming@example.com"));
        assertEquals("支付宝账号", text(screen, R.id.tvPayTypeName));
        click(screen, R.id.tvSend);
        waitForToast("验证码已发送");
        type(screen, R.id.etCode, server.lastCode(MOBILE));
        click(screen, R.id.tvAll);
        assertEquals("1280.50", text(screen, R.id.etMoney));
        type(screen, R.id.etMoney, "100.456");
        // Input is cut to two decimals rather than rounded: 100.456 becomes 100.45. A withdrawal
        // of 100.45 then takes the balance from 1280.50 to 1180.05.
        assertEquals("100.45", text(screen, R.id.etMoney));
        click(screen, R.id.tvWithdraw);
        enterPayPassword(PAY_PASSWORD);

        waitForToast("申请提现成功");
        assertTrue(screen.isFinishing());
        State.Withdrawal w = server.state().withdrawals.get(0);
        assertEquals("liming@example.com", w.account);
        // The withdrawal's source records the chosen payout type, "2", matching the account key
        // used above.
        assertEquals("2", w.source);
        assertEquals(100.45, w.money, 0.001);
        assertEquals(1180.05, server.state().agent(MOBILE).money, 0.001);
    }

    @Test
    public void amountBelowOneSaysTheMinimumWithdrawal() throws Exception {
        signIn(MOBILE);
        // A balance of 0.5 is below the minimum of 1, so All shows the minimum toast and leaves
        // the field empty.
        server.state().agent(MOBILE).money = 0.5;
        TiXianActivity screen = openLoaded();
        click(screen, R.id.tvAll);
        assertEquals("最小提现金额为1", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(screen, R.id.etMoney));

        // the same message shows again once the first toast (about 2 s) has gone
        Thread.sleep(2100);
        // Clearing the recorded toasts means the next assertion can only see a toast raised by
        // typing 0.
        ShadowToast.reset();
        type(screen, R.id.etMoney, "0");
        assertEquals("最小提现金额为1", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(screen, R.id.etMoney));
    }

    @Test
    public void allBeforeTheBalanceArrivesSaysTheMinimumWithdrawal() throws Exception {
        signIn(MOBILE);
        TiXianActivity screen;
        // the stand-in answers nothing while its lock is held
        synchronized (server) {
            screen = openLoading(TiXianActivity.class, new Intent());
            click(screen, R.id.tvAll);
        }
        assertEquals("最小提现金额为1", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> text(screen, R.id.tv_desc).equals("可提现余额¥1280.50"));
        click(screen, R.id.tvAll);
        assertEquals("1280.50", text(screen, R.id.etMoney));
    }

    @Test
    public void savesANewCardThenRefusesWrongCodePasswordAndAmount() throws Exception {
        signIn(MOBILE);
        TiXianActivity screen = openLoaded();
        // The typed card number is saved as account "1" even though this withdrawal then fails on
        // the wrong code.
        type(screen, R.id.etCardNo, "6222020000000000001");
        type(screen, R.id.etCode, "000000");
        type(screen, R.id.etMoney, "100");
        click(screen, R.id.tvWithdraw);
        enterPayPassword(PAY_PASSWORD);
        waitForToast("验证码错误");
        assertEquals("6222020000000000001", server.state().agent(MOBILE).accounts.get("1").account);

        click(screen, R.id.tvSend);
        waitForToast("验证码已发送");
        type(screen, R.id.etCode, server.lastCode(MOBILE));
        // With a valid code in place, the wrong pay password is the next check to fail.
        click(screen, R.id.tvWithdraw);
        enterPayPassword("111111");
        waitForToast("支付密码错误");

        type(screen, R.id.etMoney, "5000");
        click(screen, R.id.tvWithdraw);
        enterPayPassword(PAY_PASSWORD);
        waitForToast("余额不足");
        assertFalse(screen.isFinishing());
        assertTrue(server.state().withdrawals.isEmpty());
        assertEquals(1280.5, server.state().agent(MOBILE).money, 0.001);
    }

    @Test
    public void listsTheWithdrawalsByStatusPaged() throws Exception {
        signIn(MOBILE);
        // Builds twelve withdrawals with status i % 3 and money i. Only i = 12 carries agent id
        // 10001; the other eleven, 10002, are the ones the list is expected to show. Fee and
        // received amount are 8% and 92% of the money.
        for (int i = 1; i <= 12; i++) {
            State.Withdrawal w = new State.Withdrawal();
            w.agent = i == 12 ? 10001 : 10002;
            w.status = i % 3;
            w.money = i;
            w.fee = i * 0.08;
            w.true_money = i * 0.92;
            w.account = "6222020000000000001";
            w.created_at = String.format("2026-01-%02d 10:00:00", i);
            server.state().withdrawals.add(w);
        }
        WithdrawRecordActivity screen = open(WithdrawRecordActivity.class);
        View all = tab(screen, 0);
        // The first page holds 10 rows, newest first (11.00, 10.00, …). loadMore adds the 11th and
        // last row, 1.00.
        waitUntil(() -> count(all) == 10);
        assertEquals(Arrays.asList("11.00", "10.00"), column(all, R.id.tvOne).subList(0, 2));
        loadMore(all);
        assertEquals(11, count(all));
        assertEquals("1.00", column(all, R.id.tvOne).get(column(all, R.id.tvOne).size() - 1));

        View done = tab(screen, 2);
        assertEquals("提现成功", ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tabLayout))
                .getTabAt(2).getText());
        // Status 1 among i = 1..11 matches i = 1, 4, 7 and 10, giving 4 rows, and the newest is
        // the 10.00 withdrawal.
        waitUntil(() -> count(done) == 4);
        // Worked example for that row: fee 10 × 0.08 = 0.80 and received 10 × 0.92 = 9.20.
        assertEquals(Arrays.asList("10.00", "0.80", "9.20", "6222020000000000001", "2026-01-10 10:00:00", "提现成功"),
                Arrays.asList(row(done, R.id.tvOne), row(done, R.id.tvTwo), row(done, R.id.tvThree), row(done, R.id.tvFour),
                        row(done, R.id.tvFive), row(done, R.id.tvSix)));
    }

    /**
     * Returns the first row's text in the given column of a list page.
     */
    private static String row(View page, int id) {
        return column(page, id).get(0);
    }

    @Test
    public void savesThePayoutAccountWithTheCode() throws Exception {
        signIn(MOBILE);
        SetWithdrawActivity screen = open(SetWithdrawActivity.class);
        click(screen, R.id.tvSend);
        waitForToast("验证码已发送");
        // This screen reuses the pay-password view ids. The first field holds the payout account
        // and the second the holder's name, as the saved account record confirms.
        type(screen, R.id.etPayPsw, "liming@example.com");
        type(screen, R.id.etPayPswAgain, "李明");
        type(screen, R.id.etCode, server.lastCode(MOBILE));
        click(screen, R.id.tvBtn);

        waitForToast("设置成功");
        assertTrue(screen.isFinishing());
        State.Account account = server.state().agent(MOBILE).accounts.get("1");
        assertEquals("liming@example.com", account.account);
        assertEquals("李明", account.name);
    }

    @Test
    public void withdrawalScreenShowsItsFeeAndCloses() {
        // Opened without signing in, the screen shows zero received and an 8% fee before any
        // input.
        WithdrawalActivity screen = open(WithdrawalActivity.class);
        assertEquals("实际到账：0.00   手续费：8.00%   最小提现：1.00", text(screen, R.id.tv_desc));
        click(screen, R.id.ivBack);
        assertTrue(screen.isFinishing());
    }
}
