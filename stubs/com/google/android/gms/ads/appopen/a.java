package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.m;

/**
 * Stand-in for the Google Mobile Ads AppOpenAd; its loaded form is
 * {@link com.google.android.gms.internal.ads.uk}.
 */
public abstract class a {

    /**
     * Stand-in for AppOpenAd.AppOpenAdLoadCallback.
     */
    public abstract static class a_2 {
        public void onAdLoaded(a ad) {
        }

        public void onAdFailedToLoad(m error) {
        }
    }
}
