/*
 * Shows the quiz-16 answer key as a local HTML page in a WebView, with a banner ad and an
 * interstitial ad. The interstitial starts loading in onCreate. onBackPressed shows it only once
 * isLoaded() reports it ready. Links opened from the page load in the same WebView through
 * InAppWebViewClient.
 */
package com.dalvevan.kuis_termin.daftar_list.no16;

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

public class n16kunci extends AppCompatActivity {

    public AdView adView;
    /**
     * Created and loaded in onCreate; onBackPressed reads it and relies on onCreate having set it.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // The dispatcher runs the default back action, which finishes this screen. The
        // interstitial is shown only when isLoaded() returns true.
        if(interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Loads each URL the page navigates to in the same WebView and returns true, marking the
     * navigation as handled by the app.
     */
    public class InAppWebViewClient extends WebViewClient {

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
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Membuat Iklan Jeda
        interstitialAd = new InterstitialAd(this);
        // The unit id comes from a string resource. Loading begins here so the ad can be ready by
        // the time Back is pressed.
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/key16.htm");
        webView.setWebViewClient(new InAppWebViewClient());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Same test-device setup and TextBuilder-built banner request as on the quiz screen, done
        // before the banner's loadAd.
        List<String> testDeviceIds = new ArrayList<>(Arrays.asList("ABCDEF012345"));
        TextBuilder.configureTestDevices(-1, -1, null, testDeviceIds, null);

        adView = (AdView) findViewById(R.id.ad_view);
        //Memuat Iklan pada Perangkat
        AdRequest adRequest = TextBuilder.buildAdRequest();
        adView.loadAd(adRequest);
    }
}
