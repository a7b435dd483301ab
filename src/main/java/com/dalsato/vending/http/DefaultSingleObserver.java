/*
 * A single-value observer that only logs the current thread id on success or on error, ignoring
 * the value and the throwable; subclasses override it to act on results.
 */
package com.dalsato.vending.http;

import android.util.Log;

import io.reactivex.observers.DisposableSingleObserver;

public class DefaultSingleObserver<T> extends DisposableSingleObserver<T> {
    @Override
    public void onSuccess(T value) {

        Log.i("RxLog: onSuccess()", Long.toString(Thread.currentThread().getId()));
    }

    @Override
    public void onError(Throwable e) {
        Log.i("RxLog: onError()", Long.toString(Thread.currentThread().getId()));
    }
}
