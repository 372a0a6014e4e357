// Stand-in for the Google Mobile Ads SDK (no ad service here): just the members the app calls.
package com.google.android.gms.ads;

/** Receives an interstitial's events. */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
