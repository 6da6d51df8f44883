/*
 * Shows the answer key for quiz 9. The bundled `key9.htm` asset is rendered in a WebView with
 * JavaScript enabled, and every link it follows stays inside that view. A banner ad is set up as
 * on the quiz screen. An interstitial ad is requested on create and shown on back if it has
 * loaded.
 */
package com.dalvevan.kuis_termin.daftar_list.no9;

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

public class n9kunci extends AppCompatActivity {

    public InterstitialAd interstitialAd;
    public AdView adView;
    /**
     * If the interstitial requested in `onCreate` has not loaded yet, back just closes the screen
     * with no ad.
     */
    @Override
    public void onBackPressed() {
        // The default back action closes this screen.
        getOnBackPressedDispatcher().onBackPressed();

        // Show the ads when the user presses the back button
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.q_kunci);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //ADMOB

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        // The unit ID comes from the `interstitial` string resource; loading starts now so it can
        // finish while the key is read.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());



        WebView webView;

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/key9.htm");
        // Gives later link navigations to `UrlLoadingWebClient`, keeping them in this view.
        webView.setWebViewClient(new UrlLoadingWebClient());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        //banner
        String device_id = "ABCDEF012345";

        List<String> testDeviceIds = Arrays.asList(device_id);
        ArrayList<String> deviceIdList = new ArrayList<>();
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        // The test-device list reaches `TextBuilder` before the banner request is built and
        // loaded.
        TextBuilder.configureTestDevices(-1,-1,null, deviceIdList,null);
        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = TextBuilder.buildAdRequest();
        adView.loadAd(adRequest);

        //AKHIR BANNER


    }


    /**
     * Loads each requested URL in the same WebView and returns true to mark it handled, so links
     * do not open elsewhere.
     */
    public class UrlLoadingWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
