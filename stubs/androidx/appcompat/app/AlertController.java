/*
 * Stand-in for AppCompat's AlertController, which can't be had here: only its parameter holder
 * AlertParams, which AlertDialog.Builder turns into a dialog.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    /**
     * These are six of the many fields AppCompat's AlertParams holds.
     */
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}
