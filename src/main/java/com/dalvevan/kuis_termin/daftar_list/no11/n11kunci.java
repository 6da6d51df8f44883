/*
 * Shows the answer key for quiz 11 as a bundled HTML page inside a WebView, with a banner ad and
 * an interstitial ad that is requested while the page is open. onCreate sets up both ads and loads
 * the page. onBackPressed shows the interstitial only if its load has already finished when the
 * user leaves. Links tapped in the page stay in the same WebView through the nested client class.
 */
package com.dalvevan.kuis_termin.daftar_list.no11;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.util.TextBuilder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dalvevan.kuis_termin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class n11kunci extends AppCompatActivity {

    public AdView adView ;
    /**
     * Set in onCreate and checked in onBackPressed; isLoaded stays false until the request sent in
     * onCreate completes, so an early back press shows no ad.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // Ketika Klik back, di layar ini apapun filenya, tampilkan iklan
        super.onBackPressed();
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }//End onBackPressed

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kunci);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {}
        });

        //Insterstitial AdMob
        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so it can change without touching this
        // code.
        interstitialAd.setAdUnitId(getString(R.string.interstitial));

        // Request for Ads
        AdRequest interstitialRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(interstitialRequest);

        WebView mWebView = (WebView) findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true);


        String file = "key11.htm";
        mWebView.loadUrl("file:///android_asset/" + file);
        mWebView.setWebViewClient(new UrlLoadingClient());

        // Inisialis AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {}
        });
        ArrayList<String> deviceIds = new ArrayList<>();
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        deviceIds.clear();
        if (testDeviceIds != null) {
            deviceIds.addAll(testDeviceIds);
        }
        TextBuilder.configureTestDevices(-1, -1, null, deviceIds, null);
        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
    /**
     * Loading the url into the same view and returning true keeps every tapped link inside this
     * WebView instead of handing it to another app.
     */
    public class UrlLoadingClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}///End n11kunci
