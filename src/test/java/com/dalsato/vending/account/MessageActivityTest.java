/*
 * Checks the message screen's three tabs, their unread badges and the list paging. The first test
 * reads rows and badges per tab, then marks the second tab's messages read on the server and
 * expects the read button to clear that badge. The second test adds twelve read messages to the
 * third tab and drives paging with drags. Pages hold 10 rows, loading more adds the rest, the read
 * button reloads the first page and a pull at the top refreshes back to one page.
 */
package com.dalsato.vending.account;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsato.vending.AppTest;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.MessageActivity;
import com.dalsato.vending.activity.adapter.MessageListAdapter;
import com.dalsato.vending.entity.AgentMessageEntity;

import org.junit.Test;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import apiserver.State;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MessageActivityTest extends AppTest {

    @Test
    public void listsEachTabWithItsUnreadCount() throws IOException {
        signIn(MOBILE);
        MessageActivity screen = open(MessageActivity.class);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The first tab holds three messages; the three badges show each tab's unread count.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("2", text(screen, R.id.tvNumOne));
        assertEquals("1", text(screen, R.id.tvNumTwo));
        assertEquals("2", text(screen, R.id.tvNumThree));
        assertEquals("缺货通知", row(list, 0, R.id.tvTitle));
        assertEquals("未读", row(list, 0, R.id.tvStatus));
        assertEquals("设备860002库存不足，请及时补货", row(list, 0, R.id.tvMessage));

        click(screen, R.id.tvMenuTwo);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("故障通知", row(list, 0, R.id.tvTitle));
        assertEquals("已读", row(list, 1, R.id.tvStatus));

        // read elsewhere: the read button asks again and the badge goes
        for (State.Msg m : server.state().messages) {
            // Only type 2 messages become read, and only on the server; the screen learns this
            // only when it asks again.
            m.status = m.type == 2 ? 1 : m.status;
        }
        click(screen, R.id.tvRead);
        // A badge with nothing unread is hidden, so GONE marks the refreshed count as zero.
        waitUntil(() -> screen.findViewById(R.id.tvNumTwo).getVisibility() == View.GONE);
    }

    @Test
    public void pullsToRefreshAndLoadsMore() throws IOException {
        // Twelve added plus the agent's existing third-tab messages make the 15 rows seen after
        // loading more: 10 on the first page and 5 on the second.
        for (int i = 0; i < 12; i++) {
            State.Msg m = new State.Msg();
            m.agent = 10002;
            m.type = 3;
            m.status = 1;
            m.message = "设备离线" + i;
            m.created_at = "2020-01-01 10:" + (10 + i) + ":00";
            server.state().messages.add(m);
        }
        signIn(MOBILE);
        MessageActivity screen = open(MessageActivity.class);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        click(screen, R.id.tvMenuThree);
        // The title check makes sure the rows belong to the third tab and not to the tab shown
        // before.
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && "离线通知".equals(row(list, 0, R.id.tvTitle)));

        // Scrolling to the last row first lets an upward drag reach the end of the list and ask
        // for the next page.
        list.scrollToPosition(9);
        drag(screen.findViewById(R.id.refreshLayout), -1);
        waitUntil(() -> list.getAdapter().getItemCount() == 15);

        // 已读 reloads the first page once
        click(screen, R.id.tvRead);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        Set<String> rows = new HashSet<>();
        for (AgentMessageEntity.DataBean.ItemDataBean m : ((MessageListAdapter) list.getAdapter()).getData()) {
            rows.add(m.message);
        }
        // Ten distinct messages after the reload mean the first page replaced the list instead of
        // being appended to it.
        assertEquals(10, rows.size());

        list.scrollToPosition(9);
        drag(screen.findViewById(R.id.refreshLayout), -1);
        waitUntil(() -> list.getAdapter().getItemCount() == 15);
        // At the top, a downward drag is a pull-to-refresh, which cuts the list back to its first
        // 10 rows.
        list.scrollToPosition(0);
        drag(screen.findViewById(R.id.refreshLayout), 1);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    private static String row(RecyclerView list, int position, int id) {
        // Idling first lets pending layout run, so the holder exists; null means the row is not
        // laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** A finger's pull down (1) or up (-1) across most of the view. */
    private static void drag(View view, int direction) {
        shadowOf(Looper.getMainLooper()).idle();
        float x = view.getWidth() / 2f;
        // For height 1000 an upward drag starts at 900 and ends at 100; a downward drag goes the
        // other way.
        float from = direction > 0 ? view.getHeight() * 0.1f : view.getHeight() * 0.9f;
        float to = direction > 0 ? view.getHeight() * 0.9f : view.getHeight() * 0.1f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 5; i++) {
            // Five moves, 10 ms apart, cover the distance in equal steps; for the upward case they
            // land at 740, 580, 420, 260 and 100.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, to, 0));
    }
}
