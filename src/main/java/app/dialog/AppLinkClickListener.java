/*
 * Dialog button handler that, on click, shows a short toast built from the stored message and then
 * opens the app link string resource in whatever app handles ACTION_VIEW, started from the Home
 * activity.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.util.TextBuilder;

import com.dalvevan.kuis_termin.Home;
import com.dalvevan.kuis_termin.R;

public class AppLinkClickListener implements DialogInterface.OnClickListener {

    public final Home activity;
    public final String message;

    public AppLinkClickListener(Home activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(activity, TextBuilder.create("").append(message).toString(), Toast.LENGTH_SHORT).show();
        // The address is read from R.string.link_app through the activity each time the button is
        // clicked.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.link_app)));
        activity.startActivity(browserIntent);
    }
}
