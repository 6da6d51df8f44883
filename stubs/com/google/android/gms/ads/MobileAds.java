/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): nothing goes to the
 * network, so initialising is complete at once and the listener is told; keeps the request
 * configuration that later ad requests would be made under.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private static RequestConfiguration requestConfiguration;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once, whereas the SDK calls back after initialising.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
