package com.jalravia.zpay.api;

import android.content.Context;

/**
 * The key and cooperative-registration calls, always on the main service URL.
 */
public class GetKeyAPI {

    public static ApiService getService(Context context) {
        return API.create(API.getMainUrl(), context);
    }
}
