/*
 * Builds the repository by passing DemoRepository.getInstance an HTTP data source wrapped around a
 * Retrofit-created API service, plus a local data source.
 */
package com.dalsato.vending.app;

import com.dalsato.vending.data.DemoRepository;
import com.dalsato.vending.data.RetrofitClient;
import com.dalsato.vending.data.source.http.HttpDataSourceImpl;
import com.dalsato.vending.data.source.http.service.DemoApiService;
import com.dalsato.vending.data.source.local.LocalDataSourceImpl;

public class Injection {
    public static DemoRepository provideDemoRepository() {
        return DemoRepository.getInstance(HttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(DemoApiService.class)), LocalDataSourceImpl.getInstance());
    }
}
