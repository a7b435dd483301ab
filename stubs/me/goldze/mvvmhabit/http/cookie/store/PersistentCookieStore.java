// Stand-in for MVVMHabit's PersistentCookieStore (not the library): cookies per host, kept in
// SharedPreferences.
package me.goldze.mvvmhabit.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore implements CookieStore {
    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        Map<String, Cookie> byName = new LinkedHashMap<>();
        for (Cookie cookie : loadCookie(url)) {
            byName.put(cookie.name(), cookie);
        }
        for (Cookie cookie : cookies) {
            byName.put(cookie.name(), cookie);
        }
        StringBuilder text = new StringBuilder();
        for (Cookie cookie : byName.values()) {
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                text.append(cookie).append('\n');
            }
        }
        prefs.edit().putString(url.host(), text.toString()).apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String line : prefs.getString(url.host(), "").split("\n")) {
            Cookie cookie = line.isEmpty() ? null : Cookie.parse(url, line);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
