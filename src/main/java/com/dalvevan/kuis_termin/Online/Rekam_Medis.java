package com.dalvevan.kuis_termin.Online;

import a.b.k.g;
import a.b.k.h;

import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertController;

import app.dialog.medical.MedicalRecordDismissListener;

import com.dalvevan.kuis_termin.R;

/**
 * Online screen: shows the Rekam Medis page in a WebView. Without an active network connection it
 * shows a dialog instead, closed with TUTUP.
 */
public class Rekam_Medis extends h {

    /**
     * Loading the URL here and returning true keeps tapped links inside this WebView.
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

        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            g.a_2 aBuilder = new g.a_2(this);
            AlertController.b_2 params = aBuilder.a_5;
            params.f = "Tidak Ada Koneksi Internet";
            params.h = "Halaman ini memerlukan koneksi internet. Periksa koneksi Anda lalu coba lagi";
            params.i = "TUTUP";
            params.j = dismissListener();
            aBuilder.a().show();
            return;
        }

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getString(pageLink()));
        webView.setWebViewClient(new InAppWebViewClient());
    }

    /** The string resource holding this screen's address. */
    public int pageLink() {
        return R.string.link_rekam_medis;
    }

    public DialogInterface.OnClickListener dismissListener() {
        return new MedicalRecordDismissListener(this);
    }
}
