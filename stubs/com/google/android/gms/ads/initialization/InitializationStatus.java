/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the status handed to
 * an OnInitializationCompleteListener. The app reads nothing from it.
 */
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's getAdapterStatusMap.
 */
public interface InitializationStatus {
}
