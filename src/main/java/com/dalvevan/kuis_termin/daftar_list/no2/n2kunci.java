/*
 * Displays the answer key for quiz 2 from a local HTML asset in a WebView, alongside a banner ad.
 * An interstitial ad is requested in onCreate and shown on back press only if it has loaded by
 * then. UrlOverrideWebViewClient keeps link navigation inside the same WebView.
 */
package com.dalvevan.kuis_termin.daftar_list.no2;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dalvevan.kuis_termin.R;

import java.util.Arrays;
import java.util.List;

public class n2kunci extends AppCompatActivity {

    public AdView adView;
    /**
     * Requested in onCreate. onBackPressed shows it only once isLoaded() is true, so a slow load
     * means no interstitial.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kunci);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inisialisasi AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the interstitial string resource and is set before the request
        // is passed to loadAd().
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        WebView myWebView = findViewById(R.id.webView);
        // JavaScript is turned on for the asset page loaded next.
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl("file:///android_asset/key2.htm");
        // Installed after the initial loadUrl call, so it governs the navigations that follow.
        myWebView.setWebViewClient(new UrlOverrideWebViewClient());
        
        // Inisialisasi AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //ini adalah setting untuk testing banner /iklan ketika di testing
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        // Adds the test device id to the request configuration before the banner request is built.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());

        //ini adalah script untuk menampilkan iklan
        adView = (AdView)findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Calls loadUrl on the same WebView for each requested URL, and returns true to mark the
     * navigation as handled here.
     */
    public class UrlOverrideWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }

    /**
     * The dispatcher handles the back press first. The interstitial follows only if isLoaded() is
     * true.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
