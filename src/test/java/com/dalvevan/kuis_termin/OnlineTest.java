/*
 * Opens each online screen through its Home entry, so the intent Home sends and the class it names
 * are tested along with the screen. With a network, each must load its own address with JavaScript
 * on and keep tapped links in the WebView. Without one, each must show the TUTUP dialog and load
 * nothing. SCREENS pairs each Home entry id with the string resource holding its address.
 */
package com.dalvevan.kuis_termin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The two Rekam Medis screens, each started from its Home entry.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineTest {

    private static final int[][] SCREENS = {{R.id.menu1, R.string.link_rekam_medis}, {R.id.menu2, R.string.link_rekam_medis_lsr}};

    private static Activity openFromHome(int entry) throws ClassNotFoundException {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(entry).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The class is loaded from the intent's name, so the test builds whatever activity Home
        // actually asked for.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void connectedShowsItsPageAndKeepsLinksInside() throws Exception {
        for (int[] screen : SCREENS) {
            Activity online = openFromHome(screen[0]);
            WebView page = online.findViewById(R.id.webView);
            ShadowWebView shadow = shadowOf(page);
            // The first loaded address must equal the string resource for this entry.
            assertEquals(online.getString(screen[1]), shadow.getLastLoadedUrl());
            assertTrue(page.getSettings().getJavaScriptEnabled());
            // Calling the client directly checks that it claims the link and loads it into the
            // same WebView.
            assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, "http://kuisku.example/lain"));
            assertEquals("http://kuisku.example/lain", shadow.getLastLoadedUrl());
        }
    }

    @Test
    public void withoutNetworkADialogShowsAndTutupClosesIt() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network sends onCreate down its dialog branch. It is set once before the
        // loop and holds for both screens.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (int[] screen : SCREENS) {
            // Resetting for each screen makes getLatestAlertDialog return this screen's dialog.
            ShadowAlertDialog.reset();
            Activity online = openFromHome(screen[0]);
            // No address was loaded, because onCreate returns before using the WebView.
            assertNull(shadowOf((WebView) online.findViewById(R.id.webView)).getLastLoadedUrl());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("TUTUP", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            HomeTest.press(dialog, DialogInterface.BUTTON_POSITIVE);
            assertFalse(dialog.isShowing());
        }
    }
}
