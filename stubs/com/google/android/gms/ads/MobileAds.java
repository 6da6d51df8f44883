/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): keeps the request
 * configuration that later ad requests would be made under.
 */
package com.google.android.gms.ads;

public class MobileAds {

    private static RequestConfiguration requestConfiguration;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
