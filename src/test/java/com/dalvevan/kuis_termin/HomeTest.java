/*
 * Robolectric tests of the Home screen: its entries start the right screens, the update dialog
 * follows the remote values, the options menu shares and opens links, the link line opens the
 * website and back needs two presses. The remote values sit in shared maps that tests write
 * directly and backToAFreshInstall empties after each test. updateDialog resets the dialog record
 * before every start, so a null result means this start showed no dialog.
 */
package com.dalvevan.kuis_termin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The activated values, checked first. A true or false word here decides the update flag.
     */
    private final Map<String, String> active = FirebaseRemoteConfig.getInstance().getHandler.activatedConfigsCache;
    /**
     * The defaults, read only when the active is_update is neither a true nor a false word.
     */
    private final Map<String, String> defaults = FirebaseRemoteConfig.getInstance().getHandler.defaultConfigsCache;

    /** The remote values live for the whole run, as the stand-in's one instance does. */
    @After
    public void backToAFreshInstall() {
        active.clear();
        defaults.clear();
    }

    private static Home start() {
        // setup() runs create, start, resume and visible, so the views and any dialog from
        // onCreate exist when this returns.
        return Robolectric.buildActivity(Home.class).setup().get();
    }

    /** Starts Home and returns the update dialog it shows, or null. */
    private static AlertDialog updateDialog() {
        // Resetting first keeps a dialog from an earlier start from passing as this one's.
        ShadowAlertDialog.reset();
        start();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses a dialog button; its listener runs from the main looper. */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Without idling, the effects of the click, such as a toast, a started activity or
        // dismissal, would not yet show to the assertions that follow.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheEntriesAndEachOpensItsScreen() {
        Home home = start();
        assertEquals("Kuis Terminologi Medis", home.getActionBar().getTitle());
        clickOpens(home, R.id.menu1, "com.dalvevan.kuis_termin.Online.Rekam_Medis");
        clickOpens(home, R.id.menu2, "com.dalvevan.kuis_termin.Online.Rekam_Medis_LSR");
        // Entries no1 to no20 are found by resource name, and entry n must start the class
        // daftar_list.noN.nNkuis.
        for (int n = 1; n <= 20; n++) {
            int id = home.getResources().getIdentifier("no" + n, "id", home.getPackageName());
            clickOpens(home, id, "com.dalvevan.kuis_termin.daftar_list.no" + n + ".n" + n + "kuis");
        }
    }

    private static void clickOpens(Home home, int id, String screen) {
        home.findViewById(id).performClick();
        // getNextStartedActivity also removes the intent it returns, so each click is checked
        // against its own start only.
        assertEquals(screen, shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateDialogForAnotherVersionOpensTheStoreOrCloses() {
        active.put("is_update", "true");
        // Any version other than the app's own, which the later test shows is 1.0, qualifies.
        active.put("version", "1.1");
        active.put("update_url", "http://kuisku.example/unduh");

        AlertDialog dialog = updateDialog();
        assertEquals("Versi Baru Tersedia", shadowOf(dialog).getTitle());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // The positive button toasts the update_url value, while the intent it starts opens the
        // Play Store page for the package instead.
        assertEquals("http://kuisku.example/unduh", ShadowToast.getTextOfLatestToast());
        // Read from the application, since updateDialog does not hand back the Home it started.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.dalvevan.kuis_termin", store.getDataString());

        // A second start gives a fresh dialog for the negative button, because the first one has
        // already been used.
        dialog = updateDialog();
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateFlagIsReadFromTheActiveValueThenTheDefault() {
        // Neither map holds is_update, so no dialog shows.
        assertNull("unset", updateDialog());

        active.put("version", "2.0");
        active.put("is_update", "false");
        defaults.put("is_update", "true");
        // An active false wins even though the default says true.
        assertNull("an active false word decides", updateDialog());

        active.put("is_update", "mungkin");
        defaults.put("is_update", "yes");
        assertTrue("the default decides when the active value is no word", updateDialog().isShowing());

        // With both values not words, the flag counts as off.
        defaults.put("is_update", "mungkin");
        assertNull("neither is a true word", updateDialog());

        active.put("is_update", "true");
        active.put("version", "1.0");
        assertNull("the app's own version", updateDialog());
    }

    @Test
    public void optionsMenuSharesAndOpensEachLink() {
        Home home = start();
        ShadowActivity shadow = shadowOf(home);
        shadow.clickMenuItem(R.id.menu_share);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(home.getString(R.string.link_sharesub), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(home.getString(R.string.link_shareBody), share.getStringExtra(Intent.EXTRA_TEXT));

        // Each row holds a menu item, the link it must open, and the toast it shows, or 0 when it
        // shows none.
        int[][] links = {
                {R.id.menu_update, R.string.link_app, R.string.update},
                {R.id.menu_rate, R.string.link_app, R.string.bintang},
                {R.id.menu_materi, R.string.link_materi, 0},
                {R.id.menu_lainnya, R.string.link_lainnya, 0},
                {R.id.website, R.string.link_website, 0},
                {R.id.translator, R.string.link_lain, 0},
                {R.id.kamusku, R.string.link_latihan, 0}};
        for (int[] link : links) {
            // Resetting keeps an earlier row's toast from satisfying a row that expects none.
            ShadowToast.reset();
            shadow.clickMenuItem(link[0]);
            Intent view = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(home.getString(link[1]), view.getDataString());
            assertEquals(link[2] == 0 ? null : home.getString(link[2]), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void linkLineOpensTheWebsite() {
        Home home = start();
        TextView line = home.findViewById(R.id.link_text);
        Spanned text = (Spanned) line.getText();
        // The test expects exactly one clickable span, covering the shown www text, while the
        // click opens the http address.
        ClickableSpan span = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("www.kuisku.example",
                text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        span.onClick(line);
        assertEquals("http://kuisku.example", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void backOnceWarnsAndTwiceExits() {
        Home home = start();
        // No clock time passes between the two presses, so they count as a pair.
        home.onBackPressed();
        assertEquals("Tekan sekali lagi untuk keluar", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
