package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal the ad size of an app-open ad.
 */
public class gq {
    public static gq g() {
        return new gq();
    }
}
