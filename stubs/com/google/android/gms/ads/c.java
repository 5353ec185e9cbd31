package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads AdListener of a banner.
 */
public abstract class c {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(m error) {
    }

    public void onAdLoaded() {
    }
}
