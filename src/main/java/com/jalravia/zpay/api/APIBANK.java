package com.jalravia.zpay.api;

import android.content.Context;

/**
 * The bank calls, always on the main service URL.
 */
public class APIBANK {

    public static ApiService getService(Context context) {
        return API.create(API.getMainUrl(), context);
    }
}
