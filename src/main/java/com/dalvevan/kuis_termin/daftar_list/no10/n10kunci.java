/*
 * Shows the answer key for quiz 10, the bundled page key10.htm, in a WebView with a banner ad and
 * an interstitial ad. The interstitial starts loading in onCreate, so that onBackPressed can
 * display it when the user leaves, provided loading has finished. KeyWebViewClient keeps links
 * tapped in the page inside the same WebView.
 */
package com.dalvevan.kuis_termin.daftar_list.no10;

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

public class n10kunci extends AppCompatActivity {

    public AdView adView;
    public InterstitialAd interstitialAd;

    /**
     * Handles every navigation itself by loading the URL in the same view and returning true, so
     * no link leaves the WebView.
     */
    public class KeyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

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

        // Loading starts at screen creation so the ad can be ready by the time the user presses
        // back.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        WebView myBrowser = (WebView) findViewById(R.id.webView);
        // JavaScript is turned on before the asset page loads.
        myBrowser.getSettings().setJavaScriptEnabled(true);
        myBrowser.loadUrl("file:///android_asset/key10.htm");
        // Installed after the initial load, so it governs the links the user follows from the
        // page.
        myBrowser.setWebViewClient(new KeyWebViewClient());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Prepares the test device list given to configureTestDevices before the banner request.
        ArrayList<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIdList = Arrays.asList("ABCDEF012345");
        testDeviceIds.clear();
        if (deviceIdList != null) {
            testDeviceIds.addAll(deviceIdList);
        }
        TextBuilder.configureTestDevices(-1, -1, null, testDeviceIds, null);

        // TextBuilder builds the banner request, which is loaded into the layout's ad view.
        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = TextBuilder.buildAdRequest();
        adView.loadAd(adRequest);

    }

    @Override
    public void onBackPressed() {

        // The normal back action runs first, and the ad follows only when loading has finished;
        // otherwise the user leaves with no ad.
        getOnBackPressedDispatcher().onBackPressed();
        // show() is called only when isLoaded() returns true.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
