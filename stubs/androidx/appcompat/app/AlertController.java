/*
 * Stand-in for AppCompat's AlertController, which can't be had here: only its parameter holder
 * b_2, which a.b.k.g.a_2 turns into a dialog.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {
        /** Title. */
        public CharSequence f;
        /** Message. */
        public CharSequence h;
        /** Positive button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** Negative button text and listener. */
        public CharSequence k;
        public DialogInterface.OnClickListener l;
    }
}
