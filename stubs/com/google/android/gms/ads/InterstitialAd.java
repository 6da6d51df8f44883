/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): an interstitial counts
 * as loaded once it got a request, and showing it shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;
    private AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }

    public boolean isLoaded() {
        // True at once, whereas the SDK waits for a fetched ad.
        return request != null;
    }

    public void show() {
    }
}
