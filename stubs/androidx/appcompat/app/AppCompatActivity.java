/*
 * Stand-in for AndroidX AppCompat's AppCompatActivity, which can't be had here: a plain
 * android.app.Activity with the two AppCompat members the screens call.
 */
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;

/**
 * Extends Activity, whereas AppCompat's extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {

    /**
     * Runs Activity's own back action, never the subclass's onBackPressed, which calls the
     * dispatcher.
     */
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(super::onBackPressed);

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /**
     * Makes the toolbar this screen's action bar, so the options menu shows in it.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
