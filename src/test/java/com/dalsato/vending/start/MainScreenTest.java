/*
 * Robolectric tests for the main screen and its home tab. signedInMain signs in, grants storage
 * and camera access, and waits until the phone number appears, which marks the agent's info as
 * loaded. Fragments are then looked up by tag. The tests cover switching tabs by button and by bus
 * message, opening chat with a server-issued token, and the double-back exit. They also cover the
 * home content and menus, and ending the session on an unknown token or on HTTP 401 replies.
 */
package com.dalsato.vending.start;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsato.vending.AppTest;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.BindActivity;
import com.dalsato.vending.activity.DeviceManagerActivity;
import com.dalsato.vending.activity.InviteActivity;
import com.dalsato.vending.activity.LoginActivity;
import com.dalsato.vending.activity.MainActivity;
import com.dalsato.vending.activity.MessageActivity;
import com.dalsato.vending.activity.ReplenishmentActivity;
import com.dalsato.vending.activity.WebViewActivity;
import com.dalsato.vending.activity.X5WebViewActivity;
import com.dalsato.vending.app.Constant;
import com.dalsato.vending.data.RetrofitClient;
import com.dalsato.vending.entity.Message;
import com.dalsato.vending.utils.ShareUtil;
import com.youth.banner.Banner;

import org.junit.Test;

import me.goldze.mvvmhabit.bus.RxBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTest {

    @Test
    public void tabsSwitch() throws Exception {
        MainActivity main = signedInMain();
        assertTrue(tab(main, "HomeFragment").isVisible());

        click(main, R.id.mainDataBtn);
        assertTrue(tab(main, "DataFragment").isVisible());
        assertFalse(tab(main, "HomeFragment").isVisible());

        click(main, R.id.mainMineBtn);
        assertTrue(tab(main, "MineFragment").isVisible());
        assertFalse(tab(main, "DataFragment").isVisible());

        click(main, R.id.mainMarketBtn);
        assertTrue(tab(main, "HomeFragment").isVisible());
    }

    @Test
    public void chatButtonOpensTheChatWithItsToken() throws Exception {
        MainActivity main = signedInMain();
        // The chat button is pressed with a touch down/up pair instead of a click call.
        touch(main.findViewById(R.id.mainImBtn));

        Intent chat = started();
        assertEquals(WebViewActivity.class.getName(), chat.getComponent().getClassName());
        String token = chat.getStringExtra("token");
        // The token in the extra must map, on the server, to this agent's id, and the chat URL
        // must embed that same token.
        assertEquals(server.state().agent(MOBILE).id, (int) server.state().imTokens.get(token));
        assertEquals("https://im.vending.example/#/pages/index/index?token=" + token, chat.getStringExtra("url"));
    }

    @Test
    public void chatButtonWorksAgainAfterAFailedTokenRequest() throws Exception {
        MainActivity main = signedInMain();
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Dropping the active network makes the token request fail, so no screen may start. After
        // the network is restored, the same button must still open chat, showing that the failure
        // did not block later presses.
        shadowOf(network).setActiveNetworkInfo(null);
        touch(main.findViewById(R.id.mainImBtn));
        settle();
        assertNull(nextStarted());

        shadowOf(network).setActiveNetworkInfo(online);
        touch(main.findViewById(R.id.mainImBtn));
        assertEquals(WebViewActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void secondBackWithinTwoSecondsCloses() throws Exception {
        MainActivity main = signedInMain();
        // The first back press only shows the hint toast. A second press, sent within two seconds,
        // must finish the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitForToast("再按一次退出程序");
        assertFalse(main.isFinishing());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void orderAndHomeEventsSwitchTabAndButton() throws Exception {
        MainActivity main = signedInMain();
        // A startOrder message switches to the data tab. It also checks that tab's button and
        // gives it the highlight text colour, while the other buttons take the plain one. A
        // goMainPage message reverses this for the home tab.
        RxBus.getDefault().post(new Message("startOrder", "860001"));
        waitUntil(() -> tab(main, "DataFragment").isVisible());
        assertTrue(button(main, R.id.mainDataBtn).isChecked());
        assertFalse(button(main, R.id.mainImBtn).isChecked());
        assertEquals(Color.parseColor("#E85725"), button(main, R.id.mainDataBtn).getCurrentTextColor());
        assertEquals(Color.parseColor("#ADADAD"), button(main, R.id.mainMarketBtn).getCurrentTextColor());

        RxBus.getDefault().post(new Message("goMainPage", ""));
        waitUntil(() -> tab(main, "HomeFragment").isVisible());
        assertTrue(button(main, R.id.mainMarketBtn).isChecked());
        assertEquals(Color.parseColor("#E85725"), button(main, R.id.mainMarketBtn).getCurrentTextColor());
        assertEquals(Color.parseColor("#ADADAD"), button(main, R.id.mainDataBtn).getCurrentTextColor());
    }

    @Test
    public void homeShowsTheAgentBannerGoodsAndLatestMessage() throws Exception {
        MainActivity main = signedInMain();
        // The UID, level and label come from the signed-in agent 10002. Loading that data also
        // fills the static Constant.REFER_CODE.
        assertEquals("UID：10002", text(main, R.id.tvId));
        assertEquals("LV2", text(main, R.id.tvLevel));
        assertEquals("区服务商", text(main, R.id.tvMemberLabel));
        assertEquals("设备860002库存不足，请及时补货", text(main, R.id.tvMessage));
        assertEquals("M10002", Constant.REFER_CODE);
        assertEquals(2, ((Banner) main.findViewById(R.id.mBanner)).getRealCount());

        RecyclerView goods = main.findViewById(R.id.mRecyclerView);
        // The goods list holds three items. The first is priced per machine, the second per box.
        assertEquals(3, goods.getAdapter().getItemCount());
        View first = goods.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("智能售货机", text(first, R.id.tvTitle));
        assertEquals("送安装", text(first, R.id.tvLabelThree));
        assertEquals("3999.00/台", text(first, R.id.tvPrice));
        assertEquals("36.00/箱", text(goods.findViewHolderForAdapterPosition(1).itemView, R.id.tvPrice));

        first.performClick();
        Intent detail = nextStarted();
        assertEquals(X5WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("商品详情", detail.getStringExtra("title"));
        // The detail URL is GOODS_DETAIL followed by the first item's id, 1, and the current
        // access token.
        assertEquals(RetrofitClient.GOODS_DETAIL + 1 + "&token=" + ShareUtil.getInstance().get("access_token"),
                detail.getStringExtra("url"));
    }

    @Test
    public void homeMenusAndMoreOpenTheirScreens() throws Exception {
        MainActivity main = signedInMain();
        // menus and screens are parallel arrays: clicking menus[i] must start screens[i].
        int[] menus = {R.id.tvMore, R.id.tvMenuOne, R.id.tvMenuTwo, R.id.tvMenuThree, R.id.tvMenuFour};
        Class<?>[] screens = {MessageActivity.class, InviteActivity.class, ReplenishmentActivity.class,
                DeviceManagerActivity.class, BindActivity.class};
        for (int i = 0; i < menus.length; i++) {
            click(main, menus[i]);
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void sessionExpiry() throws Exception {
        // my/info with an unknown token: code 50003 ends the session
        grantPermissions();
        // A token the server does not know is stored, so the first my/info call ends the session.
        ShareUtil.getInstance().save("access_token", "expired");
        MainActivity main = open(MainActivity.class);
        waitUntil(() -> ShareUtil.getInstance().get("access_token").isEmpty());
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // a burst of calls answered with HTTP 401 shows the expiry toast and ends the session once
        MainActivity again = signedInMain();
        // Clearing the server's tokens makes every later call unauthorized. Two calls are then
        // made close together, through the chat button and the data tab.
        server.state().tokens.clear();
        touch(again.findViewById(R.id.mainImBtn));
        click(again, R.id.mainDataBtn);
        waitForToast("登录信息过期，请重新登录");
        waitUntil(() -> ShareUtil.getInstance().get("access_token").isEmpty());
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // Only one login start may appear, even though two calls were refused.
        settle();
        assertNull(nextStarted());
        assertTrue(again.isFinishing());
    }

    private MainActivity signedInMain() throws Exception {
        signIn(MOBILE);
        grantPermissions();
        MainActivity main = open(MainActivity.class);
        waitUntil(() -> text(main, R.id.tvPhone).equals(MOBILE));
        return main;
    }

    /** Granted at the first start, as the main screen asks. */
    private void grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Polls nextStarted until it returns an intent. The one-element array lets the lambda store
     * that intent, since a lambda cannot assign a local variable.
     */
    private Intent started() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /**
     * Returns null if MainActivity never added a fragment under this tag. The tag names used above
     * must therefore match the ones it adds them with.
     */
    private static Fragment tab(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static RadioButton button(MainActivity main, int id) {
        return main.findViewById(id);
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Sends a down event and then an up event at (0, 0) with the same timestamp, so the view
     * handles a tap through its touch path.
     */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
