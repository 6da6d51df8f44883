/*
 * Stand-in for AndroidX AppCompat's AppCompatActivity, which can't be had here: a plain
 * android.app.Activity. The screens use only Activity's own members on it.
 */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
