/*
 * Stand-in for the ad start-up call under its shrunk name a.b.k.r.y0 (an ad service, not rebuilt
 * here): nothing goes to the network, so initialising is complete at once and the listener is told.
 */
package a.b.k;

import android.content.Context;

import b.b.b.b.a.w.b_2;
import b.b.b.b.a.w.c_2;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class r {

    public static void y0(Context context, c_2 listener) {
        listener.a(new b_2());
    }

    public static void y0(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new b_2());
    }
}
