/*
 * Signs in, builds the main screen, taps its Data button and drives the four sub-tabs (sales,
 * stock, machine statistics, orders) against the server's seeded data. It also reaches the orders
 * page from the home tab's machine list. The `controller` and `main` fields hold one
 * `MainActivity` per test, which `closeMain` destroys. Helpers find sub-pages as child fragments
 * of the fragment tagged "DataFragment" and wait until their views exist. They also read list
 * rows, pick dates in dialogs and dispatch synthetic drag gestures at refresh layouts.
 */
package com.dalsato.vending.data;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalsato.vending.AppTest;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.DeviceManagerActivity;
import com.dalsato.vending.activity.MainActivity;
import com.dalsato.vending.activity.X5WebViewActivity;
import com.dalsato.vending.fragment.data.DataFourChildFragment;
import com.dalsato.vending.fragment.data.DataFourFragment;
import com.dalsato.vending.fragment.data.DataOneFragment;
import com.dalsato.vending.fragment.data.DataThreeFragment;
import com.dalsato.vending.fragment.data.DataTwoFragment;
import com.dalsato.vending.utils.ShareUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.function.Predicate;

import apiserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Data tab of the main screen: sales, stock, machine statistics and orders, on a phone-sized
 * screen (the order filter and a page of orders fit one above the other).
 */
@Config(qualifiers = "w360dp-h800dp")
public class DataTabTest extends AppTest {

    /**
     * The expected dates come from the local clock once, when the class loads. A run that crosses
     * midnight can see them differ from the dates the app shows.
     */
    private static final String TODAY = LocalDate.now().toString();
    private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @After
    public void closeMain() {
        // The field stays null when a test fails before building the main screen.
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void salesShowsCardsChartAndDailyListAndRefreshReloads() throws Exception {
        Fragment sales = openDataTab(0, DataOneFragment.class);
        // The cards fill from a server reply, so the first card is awaited before the rest are
        // read.
        waitUntil(() -> text(sales, R.id.tvNumOne).equals("16"));
        assertEquals("今日 +2", text(sales, R.id.tvNumBotOne));
        assertEquals("91.50", text(sales, R.id.tvNumTwo));
        assertEquals("今日 +5.00", text(sales, R.id.tvNumBotTwo));
        assertEquals("18.30", text(sales, R.id.tvNumThree));
        assertEquals("今日 +1.00", text(sales, R.id.tvBottomThree));

        RecyclerView list = sales.requireView().findViewById(R.id.mRecyclerView);
        // The daily list has ten rows, newest first, so row 0 is today.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(TODAY, row(list, 0, R.id.tvTime));
        assertEquals("2", row(list, 0, R.id.tvDealNum));
        assertEquals("5.00", row(list, 0, R.id.tvSellNum));
        assertEquals("1.00", row(list, 0, R.id.tvIncome));
        List<LineDataSet> lines = ((LineChart) sales.requireView().findViewById(R.id.lineChart)).getData().getDataSets();
        // The chart's first line has one point per listed day. Its first point, 2, matches today's
        // deal count in row 0.
        assertEquals(3, lines.size());
        assertEquals(10, lines.get(0).getValues().size());
        assertEquals(2f, lines.get(0).getValues().get(0).getY(), 0f);

        // The added order reuses the first seeded order's device and goods and is dated today.
        // Status 2 is labelled complete on the orders page. After a refresh, the total rises from
        // 16 to 17, today's count from +2 to +3, and today's sales from 5.00 to 9.00 (5.00 +
        // 4.00).
        State.Order sold = server.state().orders.get(0);
        State.Order more = new State.Order();
        more.id = 99;
        more.order_no = "DD990099";
        more.device = sold.device;
        more.goods = sold.goods;
        more.status = 2;
        more.price = "4.00";
        more.profit = "0.80";
        more.created_at = TODAY + " 10:00:00";
        server.state().orders.add(more);
        // A downward drag of 200 px on the refresh layout reloads the tab.
        pull(sales.requireView().findViewById(R.id.refreshLayout), 200);
        waitUntil(() -> text(sales, R.id.tvNumOne).equals("17"));
        assertEquals("今日 +3", text(sales, R.id.tvNumBotOne));
        waitUntil(() -> row(list, 0, R.id.tvSellNum).equals("9.00"));
    }

    @Test
    public void aDaysLookShowsThatDaysOrders() throws Exception {
        Fragment sales = openDataTab(0, DataOneFragment.class);
        // The orders page's all-status list is loaded first. The same list later drops from 10 to
        // 3 rows, which proves it reloaded for the chosen day.
        RecyclerView all = orderList("");
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        RecyclerView days = sales.requireView().findViewById(R.id.mRecyclerView);
        waitUntil(() -> days.getAdapter().getItemCount() == 10);

        assertEquals(YESTERDAY, row(days, 1, R.id.tvTime));
        // Row 1 is yesterday, and its see link switches the Data pager to page 3 with both date
        // fields set to that day.
        assertTrue(rowView(days, 1, R.id.tvSee).performClick());
        waitUntil(() -> all.getAdapter().getItemCount() == 3);
        assertEquals(3, ((ViewPager) dataTab().findViewById(R.id.viewPager)).getCurrentItem());
        Fragment orders = page(DataFourFragment.class);
        assertEquals(YESTERDAY, text(orders, R.id.tvStartTime));
        assertEquals(YESTERDAY, text(orders, R.id.tvEndTime));
        assertEquals("订单编号：DD010006", row(all, 0, R.id.tvCode));
        assertTrue(row(all, 0, R.id.tvTime).startsWith("时间：" + YESTERDAY));
    }

    @Test
    public void stockShowsCardsChartAndListAndARowOpensTheOrderPage() throws Exception {
        // One refund today and one three days ago: the third card totals 498.00 (299 + 199) and
        // shows today as +299.00.
        refund(299, TODAY);
        refund(199, LocalDate.now().minusDays(3).toString());
        Fragment stock = openDataTab(1, DataTwoFragment.class);
        waitUntil(() -> text(stock, R.id.tvNumOne).equals("20"));
        assertEquals("今日 +2", text(stock, R.id.tvNumBotOne));
        assertEquals("830.00", text(stock, R.id.tvNumTwo));
        assertEquals("今日 +116.00", text(stock, R.id.tvNumBotTwo));
        assertEquals("498.00", text(stock, R.id.tvNumThree));
        assertEquals("今日 +299.00", text(stock, R.id.tvBottomThree));

        RecyclerView list = stock.requireView().findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(TODAY, row(list, 0, R.id.tvTime));
        assertEquals("2", row(list, 0, R.id.tvDealNum));
        assertEquals("116.00", row(list, 0, R.id.tvSellNum));
        assertEquals("5", row(list, 2, R.id.tvDealNum));
        List<LineDataSet> lines = ((LineChart) stock.requireView().findViewById(R.id.lineChart)).getData().getDataSets();
        assertEquals(3, lines.size());
        // the 进货量 line: the purchases of each of the last ten days, as the list's column
        float[] bought = {2, 0, 5, 0, 0, 3, 0, 0, 10, 0};
        // Index 0 is today and matches row 0's deal count of 2, and index 2 matches row 2's 5.
        for (int i = 0; i < bought.length; i++) {
            assertEquals(bought[i], lines.get(0).getValues().get(i).getY(), 0f);
        }

        assertTrue(rowView(list, 0, R.id.tvSee).performClick());
        Intent web = nextStarted();
        assertEquals(X5WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The row's link opens the order web page, whose URL is `ORDER_Url` with the stored access
        // token appended.
        assertEquals(RetrofitClient.ORDER_Url + ShareUtil.getInstance().get("access_token"), web.getStringExtra("url"));
        assertEquals("我的订单", web.getStringExtra("title"));
    }

    @Test
    public void machineStatisticsShowCountsSharesAndDetailLinks() throws Exception {
        Fragment machines = openDataTab(2, DataThreeFragment.class);
        // The percentages are shares of the five machines with one decimal: 3 of 5 gives 60.0%, 2
        // gives 40.0%, 1 gives 20.0%.
        waitUntil(() -> text(machines, R.id.tvNumOne).equals("5"));
        assertEquals("3", text(machines, R.id.tvNumTwo));
        assertEquals("2", text(machines, R.id.tvNumThree));
        assertEquals("60.0%", text(machines, R.id.tvTitleTwo));
        assertEquals("3", text(machines, R.id.tvProNumOne));
        assertEquals("40.0%", text(machines, R.id.tvTitleFour));
        assertEquals("2", text(machines, R.id.tvProNumTwo));
        assertEquals("40.0%", text(machines, R.id.tvTitleSix));
        assertEquals("20.0%", text(machines, R.id.tvTitleEight));
        assertEquals("1", text(machines, R.id.tvProNumFour));

        int[] links = {R.id.tvDetailOne, R.id.tvDetailTwo, R.id.tvDetailThree, R.id.tvDetailFour};
        // Each detail link opens the machine list with the type that picks its tab.
        // `MachineJobsTest` shows type "3" opening on the fourth tab.
        String[] types = {"1", "3", "4", "5"};
        for (int i = 0; i < links.length; i++) {
            assertTrue(machines.requireView().findViewById(links[i]).performClick());
            Intent list = nextStarted();
            assertEquals(DeviceManagerActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(types[i], list.getStringExtra("type"));
        }
    }

    @Test
    public void ordersTabsListTheAgentsOrdersPaged() throws Exception {
        openDataTab(3, DataFourFragment.class);
        RecyclerView all = orderList("");
        // Pages hold ten orders. Two load-more pulls give 20, then 24, which is every order of the
        // agent.
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        assertEquals("订单编号：DD000002", row(all, 0, R.id.tvCode));
        assertEquals("订单状态：完成", row(all, 0, R.id.tvStatus));
        loadMore(all);
        waitUntil(() -> all.getAdapter().getItemCount() == 20);
        loadMore(all);
        waitUntil(() -> all.getAdapter().getItemCount() == 24);

        TabLayout tabs = page(DataFourFragment.class).requireView().findViewById(R.id.tabLayout);
        // Tabs 1 to 3 map to these status arguments; tab 0 is the all-status list, whose argument
        // is "".
        String[] statuses = {"2", "6", "4"};
        int[] counts = {10, 1, 2};
        String[] labels = {"订单状态：完成", "订单状态：已取消", "订单状态：退款成功"};
        for (int i = 0; i < statuses.length; i++) {
            assertTrue(tabs.getTabAt(i + 1).view.performClick());
            // Each tab has its own list fragment, found by its "status" argument.
            RecyclerView list = orderList(statuses[i]);
            int count = counts[i];
            waitUntil(() -> list.getAdapter().getItemCount() == count);
            assertEquals(labels[i], row(list, 0, R.id.tvStatus));
        }
    }

    @Test
    public void ordersFilterByDatesAndMachineNumberAndReset() throws Exception {
        Fragment orders = openDataTab(3, DataFourFragment.class);
        RecyclerView all = orderList("");
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        // `rlSearch` shows the filter panel.
        assertTrue(orders.requireView().findViewById(R.id.rlSearch).performClick());
        assertEquals(View.VISIBLE, orders.requireView().findViewById(R.id.llSearch).getVisibility());

        pickDate(orders.requireView().findViewById(R.id.tvStartTime), LocalDate.now().minusDays(3));
        pickDate(orders.requireView().findViewById(R.id.tvEndTime), LocalDate.now().minusDays(1));
        assertEquals(YESTERDAY, text(orders, R.id.tvEndTime));
        assertTrue(orders.requireView().findViewById(R.id.tvSearch).performClick());
        // From three days ago to yesterday, both ends included, there are seven orders.
        waitUntil(() -> all.getAdapter().getItemCount() == 7);

        ((EditText) orders.requireView().findViewById(R.id.etDeviceNo)).setText("860005");
        assertTrue(orders.requireView().findViewById(R.id.tvSearch).performClick());
        // Machine 860005 within those dates leaves two orders.
        waitUntil(() -> all.getAdapter().getItemCount() == 2);
        assertEquals("设备号： 860005", row(all, 0, R.id.tvDeviceId));

        // Reset clears only the dates. The search that follows still filters by 860005 and finds
        // all six of its orders, the same count the machine-link test sees.
        assertTrue(orders.requireView().findViewById(R.id.tvReset).performClick());
        assertEquals("", text(orders, R.id.tvStartTime));
        assertEquals("", text(orders, R.id.tvEndTime));
        assertTrue(orders.requireView().findViewById(R.id.tvSearch).performClick());
        waitUntil(() -> all.getAdapter().getItemCount() == 6);

        ((EditText) orders.requireView().findViewById(R.id.etDeviceNo)).setText("999999");
        assertTrue(orders.requireView().findViewById(R.id.tvSearch).performClick());
        waitUntil(() -> all.getAdapter().getItemCount() == 0);
        // The empty view lives two levels above the list, in the same page.
        View empty = ((View) all.getParent().getParent()).findViewById(R.id.emptyView);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无数据", ((TextView) empty).getText().toString());
    }

    @Test
    public void aMachinesOrderLinkOpensTheOrdersOfThatMachine() throws Exception {
        signIn(MOBILE);
        // The main screen is built here directly, because this path starts from the home tab's
        // machine list rather than the Data tab.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();

        seeOrdersOf("860001");
        assertEquals(3, ((ViewPager) dataTab().findViewById(R.id.viewPager)).getCurrentItem());
        Fragment orders = page(DataFourFragment.class);
        assertEquals("860001", text(orders, R.id.etDeviceNo));
        RecyclerView all = orderList("");
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        loadMore(all);
        // Machine 860001 has 13 orders: ten on the first page and three more after a load-more
        // pull.
        waitUntil(() -> all.getAdapter().getItemCount() == 13);
        assertEquals("设备号： 860001", row(all, 0, R.id.tvDeviceId));

        // again, with the Data tab already there
        click(main, R.id.mainMarketBtn);
        seeOrdersOf("860005");
        assertEquals("860005", text(orders, R.id.etDeviceNo));
        waitUntil(() -> all.getAdapter().getItemCount() == 6);
        assertEquals("设备号： 860005", row(all, 0, R.id.tvDeviceId));
    }

    @Test
    public void theFourSubTabsSwitch() throws Exception {
        openDataTab(0, DataOneFragment.class);
        TabLayout tabs = dataTab().findViewById(R.id.tabLayout);
        ViewPager pager = dataTab().findViewById(R.id.viewPager);
        String[] titles = {"销售数据", "进货数据", "设备数据", "订单记录"};
        // The pager opens on page 0. Counting down from 3 means every click moves the pager away
        // from where the previous click left it, so each assertion sees a real switch.
        for (int i = 3; i >= 0; i--) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            assertTrue(tabs.getTabAt(i).view.performClick());
            idle();
            assertEquals(i, pager.getCurrentItem());
        }
    }

    /**
     * Refunds are seeded for agent 10002, the agent that `MachineJobsTest` shows the signed-in
     * account binding machines to.
     */
    private static void refund(double money, String day) {
        State.Refund refund = new State.Refund();
        refund.agent = 10002;
        refund.device = 3;
        refund.money = money;
        refund.created_at = day + " 09:00:00";
        server.state().refunds.add(refund);
    }

    // signed in, the main screen's Data button, then the sub-tab
    private <T extends Fragment> T openDataTab(int tab, Class<T> page) throws Exception {
        signIn(MOBILE);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        click(main, R.id.mainDataBtn);
        TabLayout tabs = dataTab().findViewById(R.id.tabLayout);
        assertTrue(tabs.getTabAt(tab).view.performClick());
        // Running the main looper lets the pager settle on the tapped page before the page is
        // looked up.
        idle();
        return page(page);
    }

    // the home tab's machine list, then a machine row's order link
    private void seeOrdersOf(String deviceNo) {
        // The home tab's third menu item opens the machine list, as asserted below.
        click(main, R.id.tvMenuThree);
        Intent start = nextStarted();
        assertEquals(DeviceManagerActivity.class.getName(), start.getComponent().getClassName());
        DeviceManagerActivity machines = Robolectric.buildActivity(DeviceManagerActivity.class, start).setup().get();
        RecyclerView list = machines.findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        int position = 0;
        // The number must be among the five rows. The loop stops at the first title ending in it.
        while (!row(list, position, R.id.tvTitle).endsWith(deviceNo)) {
            position++;
        }
        assertTrue(rowView(list, position, R.id.tvSeeOrder).performClick());
        // Running the main looper delivers the order link's posted event to the main screen before
        // the next assertions read it.
        idle();
        assertTrue(machines.isFinishing());
    }

    private <T extends Fragment> T page(Class<T> page) {
        // Every sub-page is a child of the fragment tagged "DataFragment".
        Fragment data = main.getSupportFragmentManager().findFragmentByTag("DataFragment");
        return page.cast(child(data, page::isInstance));
    }

    private RecyclerView orderList(String status) {
        // The orders page holds one list fragment per status tab, told apart by their "status"
        // argument.
        Fragment list = child(page(DataFourFragment.class), f -> status.equals(f.getArguments().getString("status")));
        return list.requireView().findViewById(R.id.mRecyclerView);
    }

    // the parent's child page that matches, once its view is there
    private Fragment child(Fragment parent, Predicate<Fragment> which) {
        // A one-slot array lets the lambda return its match. If several fragments match, the last
        // one with a view is kept.
        Fragment[] found = new Fragment[1];
        waitUntil(() -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                if (which.test(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private View dataTab() {
        return main.getSupportFragmentManager().findFragmentByTag("DataFragment").requireView();
    }

    private void pickDate(View field, LocalDate day) {
        assertTrue(field.performClick());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is the `DatePicker`, whose months count from zero, so March is passed
        // as 2.
        DatePicker picker = (DatePicker) shadowOf(dialog).getView();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        idle();
        // The field must show ISO form, the same as `LocalDate.toString()`, for example
        // 2024-03-05.
        assertEquals(day.toString(), ((TextView) field).getText().toString());
    }

    // scrolls the list to its end, then pulls it up
    private void loadMore(RecyclerView list) {
        // The list is scrolled to its last row, then the test waits until it cannot scroll further
        // down. Only then does an upward drag on the refresh layout count as load more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> !list.canScrollVertically(1));
        pull((View) list.getParent(), -200);
    }

    private void pull(View layout, float dy) {
        // Sends down, two moves and up, 20 ms apart, from the layout's centre. For dy = 200 the y
        // offsets are 0, 100, 200, 200. A positive dy drags down to refresh; a negative one drags
        // up.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] moves = {0, dy / 2, dy, dy};
        for (int i = 0; i < actions.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], x, y + moves[i], 0));
        }
        idle();
    }

    private View rowView(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        // Scrolling creates the holder only after a layout pass, so the holder is awaited before
        // use.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String row(RecyclerView list, int position, int id) {
        return ((TextView) rowView(list, position, id)).getText().toString();
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task already posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
