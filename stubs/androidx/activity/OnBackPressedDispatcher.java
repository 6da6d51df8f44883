/*
 * Stand-in for AndroidX Activity's back dispatcher, which can't be had here. a() runs the
 * activity's default back action; a.b.k.h supplies it.
 */
package androidx.activity;

public interface OnBackPressedDispatcher {

    void a();
}
