/*
 * Stand-in for AppCompat's AlertDialog and its Builder under their shrunk names (g, g.a_2), which
 * can't be had here: a platform AlertDialog built from AlertController.b_2.
 */
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class g extends AlertDialog {

    public g(Context context) {
        super(context);
    }

    public static class a_2 {

        public final AlertController.b_2 a_5 = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /**
         * Builds the dialog: title, message and both buttons; a button with no text is not shown.
         */
        public g a() {
            g dialog = new g(context);
            dialog.setTitle(a_5.f);
            dialog.setMessage(a_5.h);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, a_5.i, a_5.j);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a_5.k, a_5.l);
            return dialog;
        }
    }
}
