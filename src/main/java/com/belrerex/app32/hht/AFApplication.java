/*
 * Starts AppsFlyer attribution tracking when the application process is created, with a listener
 * whose four callbacks only write to the debug log: each key and value of the attribution or
 * conversion map, or the error text.
 */
package com.belrerex.app32.hht;

import android.app.Application;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;

public class AFApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
                for (String key : map.keySet()) {
                    // A key whose value is null prints as the text null, by Java string
                    // concatenation.
                    Log.d("LOG_TAG", "attribute: " + key + " = " + map.get(key));
                }
            }

            @Override
            public void onAttributionFailure(String error) {
                Log.d("LOG_TAG", "error onAttributionFailure : " + error);
            }

            @Override
            public void onConversionDataFail(String error) {
                Log.d("LOG_TAG", "error getting conversion data: " + error);
            }

            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                for (String key : map.keySet()) {
                    Log.d("LOG_TAG", "attribute: " + key + " = " + map.get(key));
                }
            }
        };
        // init gives the shared instance its key and listener before startTracking begins tracking
        // with this application.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(this);
    }
}
