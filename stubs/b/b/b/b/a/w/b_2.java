/*
 * Stand-in for the Google Mobile Ads SDK under its shrunk names (an ad service, not rebuilt here):
 * b_2 is InitializationStatus.
 */
package b.b.b.b.a.w;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class b_2 implements InitializationStatus {
}
