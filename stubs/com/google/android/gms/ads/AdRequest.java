// Stand-in for the Google Mobile Ads SDK (no ad service here): just the members the app calls.
package com.google.android.gms.ads;

/** A request for an ad. */
public final class AdRequest {
    AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
