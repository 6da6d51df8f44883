/*
 * Dialog button handler whose click closes the dialog passed to onClick, whatever button index
 * arrives in which.
 */
package app.dialog;

import android.content.DialogInterface;

import com.dalvevan.kuis_termin.Home;

public class DismissListener implements DialogInterface.OnClickListener {

    public final Home home;

    public DismissListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
