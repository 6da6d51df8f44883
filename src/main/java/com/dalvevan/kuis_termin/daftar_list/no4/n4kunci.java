/*
 * Shows the answer key from the bundled page key4.htm in a WebView, with a banner ad and an
 * interstitial ad. The interstitial is requested in onCreate and shown on back press only if it
 * has finished loading by then, so a quick exit shows nothing. Links tapped in the page open in
 * the same WebView through UrlOverrideWebViewClient.
 */
package com.dalvevan.kuis_termin.daftar_list.no4;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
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

public class n4kunci extends AppCompatActivity {

    public InterstitialAd interstitialAd;
    public AdView adView;

    /**
     * Returning true tells the WebView the app handled the URL; loading it here keeps every link
     * inside this WebView instead of handing it to another app.
     */
    public class UrlOverrideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // isLoaded() is false while the request is still pending or has failed, and then no ad is
        // shown.
        if (interstitialAd.isLoaded()) interstitialAd.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kunci);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        // The ad unit id comes from a string resource; loading is asynchronous, so isLoaded()
        // stays false until the request completes.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        WebView webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled so scripts in the key page can run.
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/key4.htm");
        webView.setWebViewClient(new UrlOverrideWebViewClient());

        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        // Registers the test device for ad requests
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
