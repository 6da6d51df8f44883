/*
 * Shows the answer key for quiz 12 as a bundled HTML page in a WebView, together with a banner ad
 * and an interstitial ad requested while the key is on screen. onCreate prepares both ads and
 * loads the page. The interstitial appears on back press only if its request has finished loading
 * by then. A nested WebViewClient keeps followed links inside the same view.
 */
package com.dalvevan.kuis_termin.daftar_list.no12;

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

public class n12kunci extends AppCompatActivity {

    public AdView adView ;
    /**
     * Assigned and loaded in onCreate, read in onBackPressed; until the ad request completes
     * isLoaded returns false and nothing is shown.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onBackPressed() {
        // Ketika Klik back, di layar ini apapun filenya, tampilkan iklan
        super.onBackPressed();
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }//End onBackPressed



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_kunci);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {}
        });

        //Insterstitial AdMob
        interstitialAd = new InterstitialAd(this);
        // The ad unit id is read from a string resource rather than written in code.
        interstitialAd.setAdUnitId(getString(R.string.interstitial));

        // Request for Ads
        AdRequest interstitialRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(interstitialRequest);

        WebView mWebView = (WebView) findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true);


        String file = "key12.htm";
        mWebView.loadUrl("file:///android_asset/" + file);
        mWebView.setWebViewClient(new UrlLoadingClient());

        // Inisialis AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {}
        });
        ArrayList<String> deviceIds = new ArrayList<>();
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        deviceIds.clear();
        if (testDeviceIds != null) {
            deviceIds.addAll(testDeviceIds);
        }
        TextBuilder.configureTestDevices(-1, -1, null, deviceIds, null);
        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
    /**
     * shouldOverrideUrlLoading loads each tapped url into the same view and returns true, so links
     * open inside this WebView rather than in another app.
     */
    public class UrlLoadingClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}///End n12kunci
