/*
 * Stand-in for the Google Mobile Ads SDK under its shrunk names (an ad service, not rebuilt here):
 * e_2 is AdRequest, and its builder a_2 builds one with a().
 */
package b.b.b.b.a;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {

    public static class a_2 {

        public e_2 a() {
            return new e_2();
        }
    }
}
