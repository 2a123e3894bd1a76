package com.jalravia.zpay.api;

import android.content.Context;

import com.jalravia.zpay.Utils.ZpayPreference;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The app's service client. Requests go to the cooperative's server address stored in
 * ZpayPreference, or to the main service URL before one is stored, and carry the login token.
 */
public class API {

    private static Context lastContext;
    private static OkHttpClient client;

    public static String getMainUrl() {
        return System.getProperty("zpay.mainservice", "https://payments.example/mainservice/");
    }

    public static ApiService getService(Context context) {
        String ip = new ZpayPreference(context).getIP();
        return create(ip != null ? ip : getMainUrl(), context);
    }

    /**
     * Uses the context of the last getService(Context) call, or the main URL without a token if
     * there was none.
     */
    public static ApiService getService() {
        if (lastContext == null) {
            return create(getMainUrl(), null);
        }
        return getService(lastContext);
    }

    static ApiService create(String baseUrl, final Context context) {
        OkHttpClient.Builder httpClient = base().newBuilder();
        if (context != null) {
            lastContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Request request = chain.request();
                    String token = new ZpayPreference(context).getTokenId();
                    if (token != null) {
                        request = request.newBuilder()
                                .header("Authorization", "Bearer " + token)
                                .build();
                    }
                    return chain.proceed(request);
                }
            });
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient.build())
                .addConverterFactory(JacksonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * One connection pool and dispatcher shared by every service built here.
     */
    private static synchronized OkHttpClient base() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
