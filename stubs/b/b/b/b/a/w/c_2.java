/*
 * Stand-in for the Google Mobile Ads SDK under its shrunk names (an ad service, not rebuilt here):
 * c_2 is OnInitializationCompleteListener, told through a(b_2).
 */
package b.b.b.b.a.w;

public interface c_2 {

    void a(b_2 initializationStatus);
}
