/*
 * Displays the bundled key6.htm page in a WebView, along with a banner ad and an interstitial ad.
 * onCreate starts loading the interstitial, and onBackPressed shows it only once loaded, after the
 * default back handling has run. Links followed inside the page stay in the same WebView through
 * KeyWebViewClient.
 */
package com.dalvevan.kuis_termin.daftar_list.no6;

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

// Nama Class                                     = Activity kisi kisi setiap kuis
// Nama Layout                                    = q_kunci.xml
// Nama File                                      = n6kunci.java
public class n6kunci extends AppCompatActivity{

    // iklan interstitial
    public InterstitialAd interstitialAd = null;

    // Variabel iklan
    public AdView adView;

    @Override
    public void onBackPressed(){

        // The default back handling runs first; interstitialAd is set in onCreate, so it exists by
        // the time back is pressed.
        super.onBackPressed();
        // tampilkan iklan interstitial jika sudah dimuat
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.q_kunci);

        // menginisiasi setScreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //inisialisasi iklan
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });


        // menginisiasi iklan interstitial
        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the string resource named interstitial; loading starts here so
        // the ad may be ready by the time the user leaves.
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);

        final WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/key6.htm");
        webView.setWebViewClient(new KeyWebViewClient());


        //Mengecek device, membuat testing benar, contoh jika salah testing menggunakan device yang tidak terdaftar
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        ArrayList<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIds = Arrays.asList("ABCDEF012345");
        testDeviceIds.clear();
        if (deviceIds != null) {
            testDeviceIds.addAll(deviceIds);
        }
        // The same test-device list and banner setup as the quiz screen.
        TextBuilder.configureTestDevices(-1, -1, null, testDeviceIds, null);

        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = TextBuilder.buildAdRequest();
        adView.loadAd(adRequest);

    }

    /**
     * Loads every requested URL into the same WebView and returns true, so navigation is handled
     * here instead of being passed to another app.
     */
    public class KeyWebViewClient extends  WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return  true;
        }

    }

}
