package com.dalsato.vending;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalsato.vending.data.RetrofitClient;
import com.dalsato.vending.utils.ShareUtil;
import com.dalsato.vending.utils.ToastUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: one API stand-in per test JVM (the app keeps its first base URL), reset
 * before each test, and the small steps a user's session needs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String MOBILE = "13800000001";
    protected static final String PASSWORD = "abc12345";
    protected static final String PAY_PASSWORD = "123456";

    protected static ApiServer server;
    protected Application app;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            server = ApiServer.start(0);
        }
        server.reset();
        RetrofitClient.baseUrl = server.baseUrl();
        app = RuntimeEnvironment.getApplication();
    }

    /** As at a fresh start, ToastUtil has no last message that an earlier test's toast left. */
    @Before
    public void forgetLastToast() throws ReflectiveOperationException {
        Field oldMsg = ToastUtil.class.getDeclaredField("oldMsg");
        oldMsg.setAccessible(true);
        oldMsg.set(null, null);
    }

    /** Screens left open would still take the app's bus events in the next test. */
    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).close();
        }
    }

    /** Signs the agent in on the server and stores the token as the login screen does. */
    protected void signIn(String mobile) throws IOException {
        String body = "{\"mobile\":\"" + mobile + "\",\"password\":\"" + PASSWORD + "\"}";
        Request request = new Request.Builder().url(server.baseUrl() + "v/agent/login")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            ShareUtil.getInstance().save("access_token", json.getAsJsonObject("data").get("token").getAsString());
        }
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        T opened = openLoading(screen, intent);
        settle();
        return opened;
    }

    /** Opens the screen without waiting for its first replies. */
    protected <T extends Activity> T openLoading(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup();
        screens.add(controller);
        return controller.get();
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** Runs the main looper until the condition holds, while replies arrive on other threads. */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until the app has no request in flight and its replies have reached the screen, as a
     * user would before touching a screen that is still loading.
     */
    protected void settle() {
        int[] quiet = {0};
        waitUntil(() -> (quiet[0] = requestsInFlight() == 0 ? quiet[0] + 1 : 0) >= 3);
    }

    private static int requestsInFlight() {
        try {
            Field field = RetrofitClient.class.getDeclaredField("okHttpClient");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) field.get(null);
            return client == null ? 0 : client.dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }
}
