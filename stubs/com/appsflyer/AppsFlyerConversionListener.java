package com.appsflyer;

import java.util.Map;

/** Stand-in for the attribution service's listener (the service is not rebuilt here). */
public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> data);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> data);

    void onAttributionFailure(String error);
}
