// Stand-in for MVVMHabit's KLog (not the library): tagged logging to logcat, off unless enabled.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

import java.util.Arrays;

public final class KLog {
    private static boolean IS_SHOW_LOG = false;

    public static void init(boolean isShowLog) {
        IS_SHOW_LOG = isShowLog;
    }

    public static void d(String tag, Object... msgs) {
        if (IS_SHOW_LOG) {
            Log.d(tag, text(msgs));
        }
    }

    public static void e(String tag, Object... msgs) {
        if (IS_SHOW_LOG) {
            Log.e(tag, text(msgs));
        }
    }

    private static String text(Object... msgs) {
        return msgs.length == 1 ? String.valueOf(msgs[0]) : Arrays.toString(msgs);
    }
}
