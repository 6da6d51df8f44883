/*
 * Shows this quiz's answer key from the bundled page key3.htm in a WebView, together with a banner
 * ad and an interstitial ad. onCreate starts loading the interstitial, then loads the key page and
 * the banner. onBackPressed shows the interstitial only if it finished loading while the key was
 * on screen.
 */
package com.dalvevan.kuis_termin.daftar_list.no3;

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

public class n3kunci extends AppCompatActivity {

    /**
     * Loaded in onCreate and shown only when the user leaves with back, and only if it is ready by
     * then.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;

    /**
     * super.onBackPressed() runs first and closes the screen; the interstitial is shown only if
     * its load has completed, otherwise back simply closes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kunci);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inisialisasi iklan
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The ad unit id comes from the interstitial string resource and is set before the load
        // request.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Memanggil kunci soal
        WebView wv = findViewById(R.id.webView);
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);

        wv.loadUrl("file:///android_asset/key3.htm");
        // Installs the client that keeps followed links inside this WebView.
        wv.setWebViewClient(new AnswerKeyWebViewClient());

        // Iklan
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Registers the listed id as a test device for ad requests made after this point.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // Requests the banner for ad_view.
        adView = findViewById(R.id.ad_view);
        AdRequest adReq = new AdRequest.Builder().build();
        adView.loadAd(adReq);
    }

    /**
     * Keeps navigation inside the app: each requested url is loaded into the same view, and
     * returning true tells WebView the load has been handled.
     */
    public class AnswerKeyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
