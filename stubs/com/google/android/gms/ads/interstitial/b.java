package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.m;

/**
 * Stand-in for the Google Mobile Ads InterstitialAdLoadCallback.
 */
public abstract class b {
    public void onAdFailedToLoad(m error) {
    }

    public void onAdLoaded(a ad) {
    }
}
