/*
 * Robolectric tests that drive the Mine tab of MainActivity, SettingActivity and SafeActivity
 * against the test server held by AppTest, checking the figures shown, the activity each menu
 * starts, and avatar uploads. Most tests first sign in, then open a screen, and tap views through
 * click, which runs queued main-thread work before any assertion. mine() brings up the Mine tab
 * and waits until the profile reply has filled it in. pickPicture completes the image picker that
 * a tap opened and hands its result back. picture reads, through reflection on Glide's request,
 * what an image view was last asked to load.
 */
package com.dalsato.vending.start;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dalsato.vending.AppTest;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.BankListActivity;
import com.dalsato.vending.activity.BillDetailActivity;
import com.dalsato.vending.activity.InviteActivity;
import com.dalsato.vending.activity.LoginActivity;
import com.dalsato.vending.activity.LossesRecordActivity;
import com.dalsato.vending.activity.MainActivity;
import com.dalsato.vending.activity.MemberLevelActivity;
import com.dalsato.vending.activity.PayPswActivity;
import com.dalsato.vending.activity.SafeActivity;
import com.dalsato.vending.activity.ServiceCenterActivity;
import com.dalsato.vending.activity.SetLoginPswActivity;
import com.dalsato.vending.activity.SetWithdrawActivity;
import com.dalsato.vending.activity.SettingActivity;
import com.dalsato.vending.activity.SigningActivity;
import com.dalsato.vending.activity.TeamManagerActivity;
import com.dalsato.vending.activity.TiXianActivity;
import com.dalsato.vending.activity.TransferActivity;
import com.dalsato.vending.activity.X5WebViewActivity;
import com.dalsato.vending.app.Constant;
import com.dalsato.vending.data.RetrofitClient;
import com.dalsato.vending.utils.ShareUtil;
import com.lwkandroid.imagepicker.ui.grid.view.ImageDataActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab, the settings and the safety menu. */
public class MineTest extends AppTest {

    /**
     * Written as the gallery's only picture; both avatar tests compare the server's stored upload
     * with these bytes exactly.
     */
    private static final byte[] PICTURE = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};

    @Test
    public void mineShowsProfileAndMoney() throws Exception {
        // The expected figures are the fixed values the test server returns for MOBILE;
        // tvNumOneTop and tvNumFourTop both show the same amount.
        View mine = mine(MOBILE);
        assertEquals(MOBILE, text(mine, R.id.tvPhone));
        assertEquals("UID：10002", text(mine, R.id.tvId));
        assertEquals("LV2", text(mine, R.id.tvLevel));
        assertEquals("区服务商", text(mine, R.id.tvMemberLabel));
        assertEquals("1280.50", text(mine, R.id.tvNumOneTop));
        assertEquals("9650.80", text(mine, R.id.tvNumTwoTop));
        assertEquals("1.00", text(mine, R.id.tvNumThreeTop));
        assertEquals("1280.50", text(mine, R.id.tvNumFourTop));
        // Loading the profile also stores the phone number in Constant.PHONE, and the test checks
        // that side effect.
        assertEquals(MOBILE, Constant.PHONE);
    }

    @Test
    public void mineMenusOpenTheirScreens() throws Exception {
        View mine = mine(MOBILE);
        // menus and screens are parallel arrays: the view at index i must start the activity at
        // index i. Several views share a target (three open MemberLevelActivity and two open
        // SettingActivity), so adding a menu means adding its activity at the same position.
        int[] menus = {R.id.tvMenuOne, R.id.tvMemberLevel, R.id.tvMemberOne, R.id.tvMemberFive, R.id.ivSetting,
                R.id.tvMenuTen, R.id.tvMenuTwo, R.id.tvMenuEleven, R.id.tvMenuThree, R.id.tvMenuSeven,
                R.id.tvMenuBaoSun, R.id.tvMenuSix, R.id.tvBtn};
        Class<?>[] screens = {TeamManagerActivity.class, MemberLevelActivity.class, MemberLevelActivity.class,
                MemberLevelActivity.class, SettingActivity.class, SettingActivity.class, TiXianActivity.class,
                TransferActivity.class, BillDetailActivity.class, SafeActivity.class, LossesRecordActivity.class,
                InviteActivity.class, ServiceCenterActivity.class};
        for (int i = 0; i < menus.length; i++) {
            click(mine, menus[i]);
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void unsignedNonProviderGetsSigningAndNoServiceCentre() throws Exception {
        // A second account. For MOBILE, tvMenuTwo opens TiXianActivity and tvBtn opens
        // ServiceCenterActivity; for this account they open SigningActivity and show a toast
        // instead.
        View mine = mine("13800000002");
        click(mine, R.id.tvMenuTwo);
        assertEquals(SigningActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(mine, R.id.tvBtn);
        waitForToast("您还不是服务商");
    }

    @Test
    public void orderAndAddressPagesOpenInTheWebScreen() throws Exception {
        View mine = mine(MOBILE);
        String token = ShareUtil.getInstance().get("access_token");
        // The first five links are order pages and the sixth, tvMenuFive, is the address page,
        // which is why the title check splits at i < 5.
        int[] links = {R.id.tvOrderOne, R.id.tvOrderTwo, R.id.tvOrderThree, R.id.tvOrderFour, R.id.tvAllOrder,
                R.id.tvMenuFive};
        String[] urls = {RetrofitClient.ORDER_Url_TWO, RetrofitClient.ORDER_Url_THREE, RetrofitClient.ORDER_Url_FOUR,
                RetrofitClient.ORDER_Url_FIVE, RetrofitClient.ORDER_Url, RetrofitClient.ADDRESS_Url};
        for (int i = 0; i < links.length; i++) {
            click(mine, links[i]);
            Intent page = nextStarted();
            assertEquals(X5WebViewActivity.class.getName(), page.getComponent().getClassName());
            // The page URL is the constant with the stored access token appended directly, with no
            // separator.
            assertEquals(urls[i] + token, page.getStringExtra("url"));
            assertEquals(i < 5 ? "我的订单" : "地址管理", page.getStringExtra("title"));
        }
    }

    @Test
    public void customerServicePopupOpensAndCloses() throws Exception {
        View mine = mine(MOBILE);
        click(mine, R.id.tvMenuEight);
        // The popup is taken from the shadow application's latest popup window; its close button
        // sits inside the popup's own content view.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(popup.getContentView(), R.id.ivClosePop);
        assertFalse(popup.isShowing());
    }

    @Test
    public void mineAvatarChangeShowsOnMineAndHome() throws Exception {
        View mine = mine(MOBILE);
        MainActivity main = (MainActivity) mine.getContext();
        click(mine, R.id.headerImg);
        pickPicture(main);

        waitForToast("修改成功");
        String pic = server.state().agent(MOBILE).pic;
        // The agent's pic is a path such as "uploads/ab12.png"; cutting the prefix gives
        // "ab12.png", the key the server's files map stores the upload under.
        assertArrayEquals(PICTURE, server.state().files.get(pic.substring("uploads/".length())));
        String shown = Constant.WEB_IMG_URL_UPLOADS + pic;
        // The header's Glide model becomes the uploads base URL plus that path only after the
        // reply arrives, so the test polls instead of asserting at once.
        waitUntil(() -> shown.equals(picture(mine.findViewById(R.id.headerImg))));
        // The Home tab's header must show the same avatar, found through the fragment tagged
        // "HomeFragment".
        View home = main.getSupportFragmentManager().findFragmentByTag("HomeFragment").getView();
        waitUntil(() -> shown.equals(picture(home.findViewById(R.id.headerImg))));
    }

    @Test
    public void settingsShowTheAgentAndOpenAgreementAndPrivacy() throws Exception {
        signIn(MOBILE);
        SettingActivity setting = open(SettingActivity.class);
        waitUntil(() -> text(setting, R.id.tvPhone).equals(MOBILE));
        assertEquals("10002", text(setting, R.id.tvUid));
        assertEquals("V1.0.0", text(setting, R.id.versionTv));
        // With no custom avatar, the header was asked to load the default mipmap, so picture
        // returns that resource id as an Integer.
        assertEquals(R.mipmap.icon_default, picture(setting.findViewById(R.id.headerImg)));

        click(setting, R.id.rlUserRule);
        Intent agreement = nextStarted();
        assertEquals(X5WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(RetrofitClient.REGISTER_PRO, agreement.getStringExtra("url"));
        assertEquals("用户协议", agreement.getStringExtra("title"));
        click(setting, R.id.rlPrivacy);
        Intent privacy = nextStarted();
        assertEquals(RetrofitClient.PRIVACY_PRO, privacy.getStringExtra("url"));
        assertEquals("隐私政策", privacy.getStringExtra("title"));
    }

    @Test
    public void settingsChangeTheAvatar() throws Exception {
        signIn(MOBILE);
        // Permissions are granted before the screen opens, as in mine(), so the picker flow finds
        // them already held.
        grantPermissions();
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.llIcon);
        pickPicture(setting);

        waitForToast("修改成功");
        String shown = Constant.WEB_IMG_URL_UPLOADS + server.state().agent(MOBILE).pic;
        waitUntil(() -> shown.equals(picture(setting.findViewById(R.id.headerImg))));
    }

    @Test
    public void settingsLogOut() throws Exception {
        signIn(MOBILE);
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.tvLoginOut);
        waitForToast("退出成功");
        // Logging out leaves the stored token as an empty string, not absent, then starts
        // LoginActivity and finishes the settings screen.
        assertEquals("", ShareUtil.getInstance().get("access_token"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void safetyMenuOpensItsScreens() {
        // No sign-in here; only the navigation from each row is checked.
        SafeActivity safe = open(SafeActivity.class);
        int[] rows = {R.id.clLoginPsw, R.id.clPayPsw, R.id.clTiXian, R.id.clCard};
        Class<?>[] screens = {SetLoginPswActivity.class, PayPswActivity.class, SetWithdrawActivity.class,
                BankListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(safe, rows[i]);
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    /** The Mine tab of the main screen, once the agent's figures are in. */
    private View mine(String mobile) throws IOException {
        // Sign-in and permissions must come before MainActivity is opened.
        signIn(mobile);
        grantPermissions();
        MainActivity main = open(MainActivity.class);
        click(main, R.id.mainMineBtn);
        // The fragment is looked up by tag after the tab button is tapped.
        View mine = main.getSupportFragmentManager().findFragmentByTag("MineFragment").getView();
        // Waiting for the phone text confirms the profile reply has been applied, so callers can
        // read every other field straight away.
        waitUntil(() -> text(mine, R.id.tvPhone).equals(mobile));
        return mine;
    }

    private void grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Picks the one picture of the gallery in the picker the screen opened, and hands it back. */
    private void pickPicture(Activity screen) throws IOException {
        // The picture goes into the app's external Pictures directory before the picker activity
        // is built, so the gallery it shows contains just this one file.
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.png");
        Files.write(file.toPath(), PICTURE);
        Intent picker = nextStarted();
        assertEquals(ImageDataActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is built from the exact intent the screen started, so it receives the
        // screen's request options.
        ImageDataActivity gallery = Robolectric.buildActivity(ImageDataActivity.class, picker).setup().get();
        // The ListView is reached by position: the first child of the content root, then that
        // child's first child. A change to the picker's layout would break this.
        ViewGroup root = (ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(0)).performItemClick(null, 0, 0);
        // Passes the picker's result code and intent back to the screen that started it, just as
        // onActivityResult would.
        shadowOf(screen).receiveResult(picker, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
    }

    /** What the image view was last asked to show. */
    private static Object picture(ImageView view) {
        // Wrapping the view in a new target lets getRequest read the Glide request already stored
        // on that view.
        Request request = new BitmapImageViewTarget(view).getRequest();
        try {
            // The request's private "model" field holds whatever was passed to load, such as a URL
            // string or a resource id; any reflection failure is rethrown as an AssertionError so
            // the test fails.
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View root, int id) {
        // performClick returns true only when a click listener ran, so a view with no handler
        // fails here; the main looper is then idled so work the click posted finishes before the
        // caller checks anything.
        assertTrue(root.findViewById(id).performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
