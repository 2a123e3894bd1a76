/*
 * Builds a Retrofit ApiService on OkHttp with the Chuck inspector, 120 second read and connect
 * timeouts, and an interceptor that sets headers on each request. The base URL comes from
 * API.getMainUrl() and JSON is mapped with Jackson. getService builds a fresh instance on every
 * call, overwriting the static fields.
 */
package com.jalravia.zpay.api;

import android.content.Context;
import android.util.Log;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.jalravia.zpay.Utils.ZpayPreference;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class RefreshAPI {
    private static RefreshAPI ourInstance;
    private static Retrofit retrofit = null;
    private ZpayPreference mPrefs;

    private ApiService apiServices;


    public RefreshAPI(Context context) {
        mPrefs = new ZpayPreference(context);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.addInterceptor(new ChuckInterceptor(context));
        // Two-minute limits on connecting and on each read, so slow server responses wait rather
        // than fail.
        httpClient.readTimeout(120, TimeUnit.SECONDS);
        httpClient.connectTimeout(120, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so this header step runs after
        // the Chuck interceptor.
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                // header() replaces any existing value with the same name, and the original method
                // and body are carried over unchanged.
                Request request = original.newBuilder()
                        .header("Content-Type",  "json" )
                        .header("Cache-Control", "no-cache")
                        .method(original.method(), original.body())
                        .build();

                // Logs every outgoing request at error level under this tag.
                Log.e("abcde", String.valueOf(request));
                return chain.proceed(request);
            }
        });
        OkHttpClient client = httpClient.build();

        retrofit = new Retrofit.Builder()
                .addConverterFactory(JacksonConverterFactory.create())
                .client(client)
                .baseUrl(API.getMainUrl())
                .build();

        this.apiServices = retrofit.create(ApiService.class);
    }

    public static ApiService getService(Context context) {
        // No instance is reused: each call rebuilds the client and Retrofit and replaces both
        // static references.
        ourInstance = new RefreshAPI(context);
        return  ourInstance.apiServices;
    }
}
