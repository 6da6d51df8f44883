package com.dalvevan.kuis_termin.daftar_list.no2;

import a.b.k.h;
import a.b.k.r;

import android.os.Bundle;
import android.view.WindowManager;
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
 * Answer-key screen showing the bundled key2.htm page, with a banner and a full-screen ad loaded
 * in advance.
 */
public class n2kunci extends h {

    public AdView adView;
    public j interstitialAd;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kunci);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inisialisasi AdMob
        r.y0(this, new c_2() {
            @Override
            public void a(b_2 b_2InitializationStatus) {
            }
        });

        interstitialAd = new j(this);
        // The ad unit id comes from the interstitial string resource and is set before the request
        // is passed to b().
        interstitialAd.c(getString(R.string.interstitial));
        interstitialAd.b(new e_2.a_2().a());

        WebView myWebView = findViewById(R.id.webView);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl("file:///android_asset/key2.htm");
        // Keeps every link the page opens inside this WebView.
        myWebView.setWebViewClient(new UrlOverrideWebViewClient());
        
        // Inisialisasi AdMob
        r.y0(this, new c_2() {
            @Override
            public void a(b_2 b_2InitializationStatus) {
            }
        });

        //ini adalah setting untuk testing banner /iklan ketika di testing
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        // Applied before the banner request below.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());

        //ini adalah script untuk menampilkan iklan
        adView = (AdView)findViewById(R.id.ad_view);
        e_2 adRequest = new e_2.a_2().a();
        adView.a(adRequest);
    }

    public class UrlOverrideWebViewClient extends WebViewClient {

        /**
         * Returning true after loading the URL here means the WebView does not handle that
         * navigation a second time.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }

    @Override
    public void onBackPressed() {
        f.a();

        if (interstitialAd.a()) {
            interstitialAd.e();
        }
    }
}
