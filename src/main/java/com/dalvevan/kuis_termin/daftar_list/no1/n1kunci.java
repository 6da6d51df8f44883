package com.dalvevan.kuis_termin.daftar_list.no1;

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

import com.dalvevan.kuis_termin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Answer-key screen. It shows the bundled key1.htm page in a WebView and prepares an interstitial
 * for the back press.
 */
public class n1kunci extends h {

    public com.google.android.gms.ads.AdView adView;
    public j interstitialAd;

   /**
    * Loading the URL here and returning true keeps tapped links inside this WebView rather than
    * passing them to another app.
    */
   public class KeyWebViewClient extends WebViewClient{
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

       r.y0(this, new c_2() {
           @Override
           public void a(b_2 initializationStatus) {
           }
       });

       interstitialAd = new j(this);
       interstitialAd.c(getString(R.string.interstitial));
       interstitialAd.b(new e_2.a_2().a());


       WebView myBrowser = (WebView) findViewById(R.id.webView);
       // Enabled before the page loads so any script in key1.htm can run.
       myBrowser.getSettings().setJavaScriptEnabled(true);
       myBrowser.loadUrl("file:///android_asset/key1.htm");
       myBrowser.setWebViewClient(new n1kunci.KeyWebViewClient());

       r.y0(this, new c_2() {
           @Override
           public void a(b_2 initializationStatus) {
           }
       });

       ArrayList<String> testDeviceIds = new ArrayList<>();
       List<String> deviceIdList = Arrays.asList("ABCDEF012345");
       testDeviceIds.clear();
       if (deviceIdList != null) {
           testDeviceIds.addAll(deviceIdList);
       }
       TextBuilder.configureTestDevices(-1, -1, null, testDeviceIds, null);

       adView = findViewById(R.id.ad_view);
       e_2 adRequest = TextBuilder.buildAdRequest();
       adView.a(adRequest);

   }

    @Override
    public void onBackPressed() {

        f.a();
        // e() runs only when a() returns true.
        if (interstitialAd.a()) {
            interstitialAd.e();
        }
    }
}
