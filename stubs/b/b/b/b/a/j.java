/*
 * Stand-in for the Google Mobile Ads SDK under its shrunk names (an ad service, not rebuilt here):
 * j is InterstitialAd, with c = setAdUnitId, b = loadAd, a = isLoaded and e = show.
 */
package b.b.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class j extends InterstitialAd {

    public j(Context context) {
        super(context);
    }

    public void c(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public void b(e_2 adRequest) {
        loadAd(adRequest);
    }

    public boolean a() {
        return isLoaded();
    }

    public void e() {
        show();
    }
}
