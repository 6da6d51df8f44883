/*
 * Stand-in for AppCompat's activity base class under its shrunk name a.b.k.h, which can't be had
 * here. It keeps only what the screens call: f.a() and t(Toolbar). No other member is visible to
 * the subclasses, whose simple names such as r, b and l must not bind to a field here.
 */
package a.b.k;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public abstract class h extends AppCompatActivity {

    /**
     * Runs Activity's own back action, never the subclass's onBackPressed, which calls f.a().
     */
    public final OnBackPressedDispatcher f = new OnBackPressedDispatcher() {
        @Override
        public void a() {
            h.super.onBackPressed();
        }
    };

    /**
     * Makes the toolbar this screen's action bar, so the options menu shows in it.
     */
    public void t(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
