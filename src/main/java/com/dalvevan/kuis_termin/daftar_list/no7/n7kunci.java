package com.dalvevan.kuis_termin.daftar_list.no7;

import a.b.k.h;
import a.b.k.r;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.TextBuilder;

import b.b.b.b.a.e_2;
import b.b.b.b.a.j;
import b.b.b.b.a.w.b_2;
import b.b.b.b.a.w.c_2;

import com.google.android.gms.ads.AdView;
import com.dalvevan.kuis_termin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Nama Class                                     = Activity kisi kisi setiap kuis
// Nama Layout                                    = q_kunci.xml
// Nama File                                      = n7kunci.java
public class n7kunci extends h{

    // iklan interstitial
    public j interstitialAd = null;

    // Variabel iklan
    public AdView adView;

    /**
     * super.onBackPressed() runs before the ad check, so the screen is already finishing when the
     * ad call is made.
     */
    @Override
    public void onBackPressed(){

        super.onBackPressed();
        // tampilkan iklan interstitial jika sudah dimuat
        if(interstitialAd.a()){
            interstitialAd.e();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.q_kunci);

        // menginisiasi setScreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //inisialisasi iklan
        r.y0(this, new c_2() {
            @Override
            public void a(b_2 status) {
            }
        });


        // menginisiasi iklan interstitial
        interstitialAd = new j(this);
        interstitialAd.c(getString(R.string.interstitial));
        e_2 interstitialRequest = new e_2.a_2().a();
        interstitialAd.b(interstitialRequest);

        final WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // The answer key for quiz 7 is a page bundled in the app's assets.
        webView.loadUrl("file:///android_asset/key7.htm");
        webView.setWebViewClient(new KeyWebViewClient());


        //Mengecek device, membuat testing benar, contoh jika salah testing menggunakan device yang tidak terdaftar
        r.y0(this, new c_2() {
            @Override
            public void a(b_2 status) {
            }
        });
        ArrayList<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIds = Arrays.asList(new String[]{"ABCDEF012345"});
        testDeviceIds.clear();
        if (deviceIds != null) {
            testDeviceIds.addAll(deviceIds);
        }
        TextBuilder.configureTestDevices(-1, -1, null, testDeviceIds, null);

        adView = (AdView) findViewById(R.id.ad_view);
        e_2 adRequest = TextBuilder.buildAdRequest();
        adView.a(adRequest);

    }

    /**
     * Loading the URL in the same view and returning true keeps followed links inside this WebView
     * instead of handing them to another app.
     */
    public class KeyWebViewClient extends  WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return  true;
        }

    }

}
