// Stand-in for MVVMHabit's logging level (not the library).
package me.goldze.mvvmhabit.http.interceptor.logging;

public enum Level {
    NONE, BASIC, HEADERS, BODY
}
