/*
 * Shows the answer key for quiz 14. onCreate loads the bundled key14.htm asset into a WebView with
 * JavaScript on, loads a banner ad and starts loading an interstitial ad. LinkWebViewClient opens
 * tapped links in the same WebView. Pressing back leaves the screen and shows the interstitial if
 * it has finished loading.
 */
package com.dalvevan.kuis_termin.daftar_list.no14;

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

public class n14kunci extends AppCompatActivity {
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // interstitialAd is created in onCreate. When the ad is not yet loaded, back simply leaves
        // the screen with no ad.
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }

    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kunci);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Uses the ad unit ID from the interstitial string resource and a plain AdRequest.Builder
        // request. Loading begins here so the ad may be ready when back is pressed.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        AdRequest.Builder adRequest1 = new AdRequest.Builder();
        interstitialAd.loadAd(adRequest1.build());

        // Untuk menyalakan JavaScript
        WebView docWebView = (WebView) findViewById(R.id.webView);
        docWebView.getSettings().setJavaScriptEnabled(true);
        // Mengakses file html dari asset
        docWebView.loadUrl("file:///android_asset/key14.htm");
        // Installed right after loadUrl, which is still before any link in the page can be tapped.
        docWebView.setWebViewClient(new LinkWebViewClient());


        // INITIALIZE AD
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        List<String> deviceIdList = Arrays.asList("ABCDEF012345");
        ArrayList<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.clear();
        if (deviceIdList != null) {
            testDeviceIds.addAll(deviceIdList);
        }
        // Same test-device setup as in the quiz, done before TextBuilder.buildAdRequest for the
        // banner.
        TextBuilder.configureTestDevices(-1, -1, null, testDeviceIds, null);
        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = TextBuilder.buildAdRequest();
        adView.loadAd(adRequest);
    }

    // Membuka tautan di dalam WebView yang sama
    public class LinkWebViewClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Loading the URL in the given view and returning true keeps every tapped link inside
            // this WebView instead of handing it to the system.
            view.loadUrl(url);
            return true;
        }
    }
}
