/*
 * Shows the answer key for quiz 17. onCreate starts loading an interstitial ad, opens the bundled
 * page key17.htm in a WebView with JavaScript enabled, and loads a banner ad. Link taps stay
 * inside the WebView through SameViewWebClient. Pressing back runs the normal back handling and
 * then shows the interstitial if it has finished loading.
 */
package com.dalvevan.kuis_termin.daftar_list.no17;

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

public class n17kunci extends AppCompatActivity {

    public AdView adView;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kunci);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        // The interstitial is requested here but shown only in onBackPressed, and only if isLoaded
        // is true by then.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        WebView myWebView = findViewById(R.id.webView);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl("file:///android_asset/key17.htm");
        // Set after the first load so that later link navigations go through SameViewWebClient.
        myWebView.setWebViewClient(new n17kunci.SameViewWebClient());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        // Same test-device and banner setup as on the quiz screen. The list goes to
        // TextBuilder.configureTestDevices before the banner request is built.
        ArrayList<String> testDeviceIdList = new ArrayList<>();
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        testDeviceIdList.clear();
        if (testDeviceIds != null) {
            testDeviceIdList.addAll(testDeviceIds);
        }
        TextBuilder.configureTestDevices(-1, -1, null, testDeviceIdList, null);
        adView = findViewById(R.id.ad_view);
        AdRequest bannerRequest = TextBuilder.buildAdRequest();
        adView.loadAd(bannerRequest);
    }


    /**
     * Keeps navigation inside this WebView. Each requested URL is loaded into the same view, and
     * returning true tells the WebView that the app has handled it.
     */
    public class SameViewWebClient extends WebViewClient {

        public SameViewWebClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is dispatched first, then the interstitial is shown if it is ready. If no ad
        // loaded, back behaves normally.
        getOnBackPressedDispatcher().onBackPressed();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
