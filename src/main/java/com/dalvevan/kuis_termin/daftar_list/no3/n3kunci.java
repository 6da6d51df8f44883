package com.dalvevan.kuis_termin.daftar_list.no3;

import a.b.k.h;
import a.b.k.r;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import b.b.b.b.a.e_2;
import b.b.b.b.a.j;
import b.b.b.b.a.w.b_2;
import b.b.b.b.a.w.c_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.dalvevan.kuis_termin.R;

import java.util.Arrays;
import java.util.List;

/**
 * Answer key screen that shows the bundled asset page key3.htm in a WebView.
 */
public class n3kunci extends h {

    public j interstitialAd;
    public AdView adView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (interstitialAd.a()) {
            interstitialAd.e();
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
        r.y0(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
            }
        });

        interstitialAd = new j(this);
        interstitialAd.c(getString(R.string.interstitial));

        e_2 adRequest = new e_2.a_2().a();
        interstitialAd.b(adRequest);

        // Memanggil kunci soal
        WebView wv = findViewById(R.id.webView);
        WebSettings webSettings = wv.getSettings();
        // JavaScript is switched on so scripts inside the key page can run.
        webSettings.setJavaScriptEnabled(true);

        wv.loadUrl("file:///android_asset/key3.htm");
        // With this client, links followed from the page load inside this WebView rather than
        // handing off to another app.
        wv.setWebViewClient(new AnswerKeyWebViewClient());

        // Iklan
        r.y0(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
            }
        });

        // Set before the banner request below so the test device list applies to it.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        adView = findViewById(R.id.ad_view);
        e_2 adReq = new e_2.a_2().a();
        adView.a(adReq);
    }

    public class AnswerKeyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here tells the WebView the navigation was
            // handled, so it stays in this view.
            view.loadUrl(url);
            return true;
        }
    }
}
