package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal orientation parcel of an app-open ad.
 */
public class mq {
    public final int a;

    public mq(int orientation) {
        a = orientation;
    }
}
