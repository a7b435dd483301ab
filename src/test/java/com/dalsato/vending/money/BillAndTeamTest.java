/*
 * Checks the bill and team screens against the test server's seeded state. The bill test adds a
 * transfer dated late today so that it sorts first, then checks the first page of 10 rows. It
 * checks the first two rows' titles, signed amounts and colours, and that one pull-up grows the
 * list to 17. The team test reads three header totals and the phones on the direct and indirect
 * member tabs.
 */
package com.dalsato.vending.money;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsato.vending.R;
import com.dalsato.vending.activity.BillDetailActivity;
import com.dalsato.vending.activity.TeamManagerActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Arrays;

import apiserver.State;

import static org.junit.Assert.assertEquals;

public class BillAndTeamTest extends MoneyTest {

    @Test
    public void listsTheBillNewestFirstPagedAndColouredBySign() throws Exception {
        signIn(MOBILE);
        State.Transfer t = new State.Transfer();
        t.from = 10002;
        t.to = 10003;
        // The row is expected to show money, not true_money, as -100.00.
        t.money = 100;
        t.true_money = 98;
        // A time late today puts this transfer at the top of a newest-first list.
        t.created_at = LocalDate.now() + " 23:59:59";
        server.state().transfers.add(t);

        BillDetailActivity screen = open(BillDetailActivity.class);
        View page = screen.getWindow().getDecorView();
        waitUntil(() -> count(page) == 10);
        assertEquals(Arrays.asList("转账", "销售收益"), column(page, R.id.tvTitle).subList(0, 2));
        assertEquals(Arrays.asList("-100.00", "0.40"), column(page, R.id.tvPrice).subList(0, 2));
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        // The negative row is expected in #2BB924 and the positive 0.40 row in #F77847.
        assertEquals(Color.parseColor("#2BB924"), price(list, 0).getCurrentTextColor());
        assertEquals(Color.parseColor("#F77847"), price(list, 1).getCurrentTextColor());

        loadMore(page);
        // The second page adds 7 rows, making 17 in all, with the added transfer counted.
        assertEquals(17, count(page));
    }

    /**
     * Looks up the row by child position, which matches adapter position only while the list sits
     * at its top.
     */
    private static TextView price(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.tvPrice);
    }

    @Test
    public void showsTheTeamTotalsAndDirectAndIndirectMembers() throws Exception {
        signIn(MOBILE);
        TeamManagerActivity screen = open(TeamManagerActivity.class);
        // The header starts empty until the server answers, so filled text shows the totals have
        // loaded.
        waitUntil(() -> !text(screen, R.id.tvNumOne).isEmpty());
        assertEquals(Arrays.asList("4", "4", "2"), Arrays.asList(
                text(screen, R.id.tvNumOne), text(screen, R.id.tvNumThree), text(screen, R.id.tvNumFour)));

        // Selecting the tab creates its fragment's view; tab 0 holds direct members, tab 1
        // indirect ones.
        View direct = tab(screen, 0);
        waitUntil(() -> count(direct) == 2);
        assertEquals(Arrays.asList("13800000002", "13800000003"), column(direct, R.id.tvPhone));
        assertEquals("UID：10003", column(direct, R.id.tvUid).get(0));
        View indirect = tab(screen, 1);
        waitUntil(() -> count(indirect) == 2);
        assertEquals(Arrays.asList("13800000004", "13800000005"), column(indirect, R.id.tvPhone));
    }
}
