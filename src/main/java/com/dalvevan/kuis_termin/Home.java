/*
 * Main menu screen of the app. onCreate links two record tiles and twenty quiz tiles to their
 * activities. When the remote "is_update" flag is true and the remote "version" differs from the
 * installed version name, it shows an update dialog. It also starts the ad SDK, loads a banner and
 * makes a line of text into a tappable web link. The options menu turns each item id into a share
 * chooser or a browser intent built from string resources. Leaving the app takes two back presses,
 * which share lastBackPressTime and exitToast between calls.
 */
package com.dalvevan.kuis_termin;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.dialog.AppLinkClickListener;
import app.dialog.DismissListener;
import app.util.TextBuilder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.dalvevan.kuis_termin.Online.Rekam_Medis;
import com.dalvevan.kuis_termin.Online.Rekam_Medis_LSR;
import com.dalvevan.kuis_termin.daftar_list.no1.n1kuis;
import com.dalvevan.kuis_termin.daftar_list.no10.n10kuis;
import com.dalvevan.kuis_termin.daftar_list.no11.n11kuis;
import com.dalvevan.kuis_termin.daftar_list.no12.n12kuis;
import com.dalvevan.kuis_termin.daftar_list.no13.n13kuis;
import com.dalvevan.kuis_termin.daftar_list.no14.n14kuis;
import com.dalvevan.kuis_termin.daftar_list.no15.n15kuis;
import com.dalvevan.kuis_termin.daftar_list.no16.n16kuis;
import com.dalvevan.kuis_termin.daftar_list.no17.n17kuis;
import com.dalvevan.kuis_termin.daftar_list.no18.n18kuis;
import com.dalvevan.kuis_termin.daftar_list.no19.n19kuis;
import com.dalvevan.kuis_termin.daftar_list.no2.n2kuis;
import com.dalvevan.kuis_termin.daftar_list.no20.n20kuis;
import com.dalvevan.kuis_termin.daftar_list.no3.n3kuis;
import com.dalvevan.kuis_termin.daftar_list.no4.n4kuis;
import com.dalvevan.kuis_termin.daftar_list.no5.n5kuis;
import com.dalvevan.kuis_termin.daftar_list.no6.n6kuis;
import com.dalvevan.kuis_termin.daftar_list.no7.n7kuis;
import com.dalvevan.kuis_termin.daftar_list.no8.n8kuis;
import com.dalvevan.kuis_termin.daftar_list.no9.n9kuis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Home extends AppCompatActivity {

    /**
     * Assigned in onCreate and used only there to load the banner request.
     */
    public AdView adView;
    public Toolbar toolbar;
    /**
     * Holds the wall-clock millis of the last back press that showed the hint. It starts at 0, so
     * the first press always shows the hint and never exits.
     */
    public long lastBackPressTime;
    /**
     * Assigned in the same branch that sets lastBackPressTime. The exit branch can only run after
     * that branch has run, so this is never null there.
     */
    public Toast exitToast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before every findViewById below; otherwise the lookups return null and
        // the setOnClickListener calls throw.
        setContentView(R.layout.home);

        RelativeLayout No1 = findViewById(R.id.menu1);
        // The menu1 and menu2 tiles open the two record screens. Each listener builds an explicit
        // intent for its class and starts it from this activity.
        No1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Rekam_Medis.class);
                startActivity(intent);
            }
        });

        RelativeLayout No2 = findViewById(R.id.menu2);
        No2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Rekam_Medis_LSR.class);
                startActivity(intent);
            }
        });

        // Cek Update
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // paramHandler supplies the two caches that the is_update lookup below reads: the
        // activated cache first, then the default cache.
        ConfigGetParameterHandler paramHandler = remoteConfig.getHandler;

        // read "is_update" as a boolean: first source, then the fallback source
        boolean updated;
        // A primary value matching TRUE_REGEX gives true and one matching FALSE_REGEX gives false.
        // Anything else, including null, falls through to the fallback source.
        String primaryValue = ConfigGetParameterHandler.getStringFromCache(paramHandler.activatedConfigsCache, "is_update");
        if (primaryValue != null && ConfigGetParameterHandler.TRUE_REGEX.matcher(primaryValue).matches()) {
            updated = true;
        } else if (primaryValue != null && ConfigGetParameterHandler.FALSE_REGEX.matcher(primaryValue).matches()) {
            updated = false;
        } else {
            // Here the fallback decides: matching TRUE_REGEX gives true, and anything else gives
            // false.
            String fallbackValue = ConfigGetParameterHandler.getStringFromCache(paramHandler.defaultConfigsCache, "is_update");
            if (fallbackValue != null && ConfigGetParameterHandler.TRUE_REGEX.matcher(fallbackValue).matches()) {
                updated = true;
            } else {
                // The missing value is logged only when the fallback is null or matches neither
                // pattern; a FALSE_REGEX match is a clean false.
                if (fallbackValue == null || !ConfigGetParameterHandler.FALSE_REGEX.matcher(fallbackValue).matches()) {
                    ConfigGetParameterHandler.logParameterValueDoesNotExist("is_update", "Boolean");
                }
                updated = false;
            }
        }

        // When is_update resolves to false, neither version nor update_url is read and no dialog
        // is shown.
        if (updated) {
            // This is the remote version string, compared as plain text with the installed version
            // further below.
            final String version = remoteConfig.getString("version");

            // If the package lookup throws, app_version keeps this initial value, and that value
            // is what gets compared.
            String app_version = "";
            try {
                PackageManager manager = this.getPackageManager();
                PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
                app_version = info.versionName;
                // The pattern deletes every ASCII letter and every " =" pair, so "v1.4.2b" becomes
                // "1.4.2". Digits, dots and other symbols remain, so the remote version must be
                // written in this same stripped form to count as equal.
                app_version = app_version.replaceAll("[a-zA-Z]| =", "");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Read whenever is_update is true, even when no dialog follows; it is only used by the
            // positive-button listener.
            String link = remoteConfig.getString("update_url");

            // TextUtils.equals is an exact, case-sensitive comparison that treats two nulls as
            // equal. For example, remote "1.4" against installed "1.4.0" counts as different and
            // shows the dialog.
            if (!TextUtils.equals(version, app_version)) {
                AlertDialog.Builder aBuilder = new AlertDialog.Builder(Home.this);
                // The title, message and both buttons are written straight into the builder's
                // AlertParams, which create() reads when it builds the dialog.
                AlertController.AlertParams params = aBuilder.P;
                params.mTitle = "Versi Baru Tersedia";
                params.mMessage = "Harap Perbarui ke Versi baru untuk melanjutkan penggunaan";
                // The PERBARUI button listener gets this activity and the update_url value.
                AppLinkClickListener linkListener = new AppLinkClickListener(Home.this, link);
                params.mPositiveButtonText = "PERBARUI";
                params.mPositiveButtonListener = linkListener;
                // The BATAL button listener gets only this activity.
                DismissListener dismissListener = new DismissListener(Home.this);
                params.mNegativeButtonText = "BATAL";
                params.mNegativeButtonListener = dismissListener;
                // show() does not block, so the rest of onCreate (toolbar, ads, tiles) is set up
                // while the dialog is on screen.
                aBuilder.create().show();
            }
        }

        /*----------------LAYOUT MENU----------------------------------------*/
        toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, which is where the menu inflated in
        // onCreateOptionsMenu appears.
        setSupportActionBar(toolbar);

        //inisialisasi AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, and the banner load below is not chained to it.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //inisialisasi AdMob Test Devices
        ArrayList<String> deviceIdList = new ArrayList<>();
        // A single test device ID is copied into deviceIdList, which is then passed to
        // TextBuilder.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        // Passes -1, -1, null, the device list and null. This call comes before buildAdRequest, so
        // the device setup is done before the request is built.
        TextBuilder.configureTestDevices(-1, -1, null, deviceIdList, null);

        //AdMob Bnner
        adView = findViewById(R.id.ad_view);
        // The request comes from TextBuilder.buildAdRequest and is loaded into the ad_view banner.
        AdRequest adRequest = TextBuilder.buildAdRequest();
        adView.loadAd(adRequest);

        /*-----------------LINK TEXT----------------------------------*/
        TextView textView = findViewById(R.id.link_text);

        // The span offsets below are tied to this exact text; editing the sentence means
        // recounting them.
        SpannableString spanString = new SpannableString("Kunjungi juga website www.kuisku.example");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The target is an http URL handed to whichever app resolves ACTION_VIEW.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://kuisku.example"));
                startActivity(browserIntent);
            }
        };
        spanString.setSpan(clickableSpan, 22, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);
        // Without LinkMovementMethod the span is drawn but taps never reach its onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        /*----------------BAGIAN MENU / ITEM VIEW-----------------------*/
        RelativeLayout meniu1= findViewById(R.id.no1);
        // Tiles no1 through no20 each open n1kuis through n20kuis in the same order. The view id
        // and the class must be changed together, or a tile opens the wrong quiz.
        meniu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n1kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu2= findViewById(R.id.no2);
        meniu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n2kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu3= findViewById(R.id.no3);
        meniu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n3kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu4= findViewById(R.id.no4);
        meniu4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n4kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu5= findViewById(R.id.no5);
        meniu5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n5kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu6= findViewById(R.id.no6);
        meniu6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n6kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu7= findViewById(R.id.no7);
        meniu7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n7kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu8= findViewById(R.id.no8);
        meniu8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n8kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu9= findViewById(R.id.no9);
        meniu9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n9kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu10= findViewById(R.id.no10);
        meniu10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n10kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu11= findViewById(R.id.no11);
        meniu11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n11kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu12= findViewById(R.id.no12);
        meniu12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n12kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu13= findViewById(R.id.no13);
        meniu13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n13kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu14= findViewById(R.id.no14);
        meniu14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n14kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu15= findViewById(R.id.no15);
        meniu15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n15kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu16= findViewById(R.id.no16);
        meniu16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n16kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu17= findViewById(R.id.no17);
        meniu17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n17kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu18= findViewById(R.id.no18);
        meniu18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n18kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu19= findViewById(R.id.no19);
        meniu19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n19kuis.class);
                startActivity(intent);
            }
        });

        RelativeLayout meniu20= findViewById(R.id.no20);
        meniu20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), n20kuis.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every item id handled in onOptionsItemSelected has to exist in this super_menu_v2
        // resource to be reachable.
        getMenuInflater().inflate(R.menu.super_menu_v2, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each matched case starts one activity and breaks. Ids not listed here do nothing in this
        // method, and every path ends by returning the superclass result.
        switch (item.getItemId()) {
            case R.id.menu_share:
                // Plain-text ACTION_SEND whose subject and body come from string resources. It is
                // wrapped in a chooser titled "BAGIKAN LINK APLIKASI" so the user picks the target
                // app.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = getString(R.string.link_shareBody);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.link_sharesub));
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                Intent share = Intent.createChooser(shareIntent,"BAGIKAN LINK APLIKASI");
                startActivity(share);
                break;

            case R.id.menu_update:
                // The R.string.update toast is made and shown three times in a row before the
                // store link opens.
                Toast.makeText(getApplicationContext(), R.string.update, Toast.LENGTH_SHORT)
                        .show();
                Toast.makeText(getApplicationContext(), R.string.update, Toast.LENGTH_SHORT)
                        .show();
                Toast.makeText(getApplicationContext(), R.string.update, Toast.LENGTH_SHORT)
                        .show();

                // Opens the same link_app resource as the rate item.
                Intent updateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_app)));
                startActivity(updateIntent);
                break;

            case R.id.menu_materi:
                Intent materiIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_materi)));
                startActivity(materiIntent);
                break;

            case R.id.menu_lainnya:
                Intent lainnyaIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_lainnya)));
                startActivity(lainnyaIntent);
                break;

            case R.id.menu_rate:
                // The rate item mirrors the update item: the R.string.bintang toast three times,
                // then the link_app link.
                Toast.makeText(getApplicationContext(), R.string.bintang, Toast.LENGTH_SHORT)
                        .show();
                Toast.makeText(getApplicationContext(), R.string.bintang, Toast.LENGTH_SHORT)
                        .show();
                Toast.makeText(getApplicationContext(), R.string.bintang, Toast.LENGTH_SHORT)
                        .show();

                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_app)));
                startActivity(rateIntent);
                break;

            case R.id.website:
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_website)));
                startActivity(webIntent);
                break;

            case R.id.translator:
                // The translator item opens link_lain and the kamusku item opens link_latihan, so
                // item ids and resource names do not match one to one.
                Intent translatorIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_lain)));
                startActivity(translatorIntent);
                break;

            case R.id.kamusku:
                Intent latihanIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_latihan)));
                startActivity(latihanIntent);
                break;
        }
        // The superclass is called even for handled items, and its boolean becomes the return
        // value.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. For example, a hint at 10,000 followed by a press at
        // 11,500 gives 12,000 > 11,500, so the app exits. A press at 12,500 instead fails the
        // test, shows the hint again and restarts the window.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            // The pending hint toast is cancelled before the default back action so it does not
            // linger after the exit press.
            exitToast.cancel();
            // Hands the press to the dispatcher, which performs the default back action for this
            // activity.
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            exitToast = Toast.makeText(getBaseContext(), "Tekan sekali lagi untuk keluar", Toast.LENGTH_SHORT);
            exitToast.show();

            // The window is measured from this press. A hint press resets it, so a slow third
            // press never exits.
            lastBackPressTime = System.currentTimeMillis();
        }
    }
}
