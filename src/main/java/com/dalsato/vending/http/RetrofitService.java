/*
 * A Retrofit service interface that declares no methods, so it defines no requests.
 */
package com.dalsato.vending.http;

public interface RetrofitService {
}
