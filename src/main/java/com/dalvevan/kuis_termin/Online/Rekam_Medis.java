/*
 * On creation it checks for a connected network before touching the page. Without one it fills the
 * builder's AlertParams fields, shows the dialog and returns; otherwise it turns on JavaScript,
 * loads the address and installs the in-app client. Subclasses override only pageLink and
 * dismissListener, so this one flow serves each screen with its own address and close action.
 */
package com.dalvevan.kuis_termin.Online;

import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.dialog.medical.MedicalRecordDismissListener;

import com.dalvevan.kuis_termin.R;

/**
 * Online screen: shows the Rekam Medis page in a WebView. Without an active network connection it
 * shows a dialog instead, closed with TUTUP.
 */
public class Rekam_Medis extends AppCompatActivity {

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
        // A null NetworkInfo means there is no active network. One that exists but is not
        // connected gets the same dialog.
        if (network == null || !network.isConnected()) {
            AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
            // create() copies these fields into the dialog's title, message and positive button.
            AlertController.AlertParams params = aBuilder.P;
            params.mTitle = "Tidak Ada Koneksi Internet";
            params.mMessage = "Halaman ini memerlukan koneksi internet. Periksa koneksi Anda lalu coba lagi";
            params.mPositiveButtonText = "TUTUP";
            params.mPositiveButtonListener = dismissListener();
            aBuilder.create().show();
            // Returning here means the layout's WebView never loads a page.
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

    /**
     * This is overridden together with pageLink. The base returns a listener built with this
     * activity.
     */
    public DialogInterface.OnClickListener dismissListener() {
        return new MedicalRecordDismissListener(this);
    }
}
