package com.appsflyer;

import android.app.Application;
import android.content.Context;

/**
 * Plain stand-in for the attribution service, which is not rebuilt here: it keeps the listener
 * and tells it that no conversion data could be had.
 */
public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
    }

    /**
     * Fails the listener at once, unlike AppsFlyer, whose conversion data arrives later.
     */
    public void startTracking(Application application) {
        if (listener != null) {
            listener.onConversionDataFail("attribution service not available");
        }
    }
}
