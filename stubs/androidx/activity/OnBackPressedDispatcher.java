/*
 * Stand-in for AndroidX Activity's back dispatcher, which can't be had here. No callbacks are
 * added to it, so onBackPressed() runs the activity's default back action, which
 * AppCompatActivity hands in.
 */
package androidx.activity;

public class OnBackPressedDispatcher {

    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /**
     * This always runs the fallback, while AndroidX tries enabled callbacks first.
     */
    public void onBackPressed() {
        fallbackOnBackPressed.run();
    }
}
