/*
 * Sets up networking once, at process start. onCreate stores the Application in a static, so
 * NetUtil and SharedPrefs can reach a Context. It then builds one Retrofit over an OkHttp client
 * that passes every request through NetworkInterceptor, and creates both API interfaces from it.
 * The getters return null until onCreate has run.
 */
package com.eltevio.dgc;

import android.app.Application;

import com.eltevio.api.NetworkInterceptor;
import com.eltevio.api.ShareBbsApi;
import com.eltevio.api.ShareBbsApi2;
import com.eltevio.dgc.entity.Constants;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's start: builds the one Retrofit client and hands out both server interfaces.
 */
public class MainApplication extends Application {

    private static MainApplication instance;

    private ShareBbsApi shareBbsApi;

    private ShareBbsApi2 shareBbsApi2;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is assigned before anything else, so getInstance already returns this app for code
        // reached later.
        instance = this;
        // Gson turns JSON bodies into the entity classes. The RxJava adapter lets interface
        // methods return Observable. Both interfaces share this one client and interceptor.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(new OkHttpClient.Builder().addInterceptor(new NetworkInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        shareBbsApi = retrofit.create(ShareBbsApi.class);
        shareBbsApi2 = retrofit.create(ShareBbsApi2.class);
    }

    public ShareBbsApi getShareBbsApi() {
        return shareBbsApi;
    }

    public ShareBbsApi2 getShareBbsApi2() {
        return shareBbsApi2;
    }
}
