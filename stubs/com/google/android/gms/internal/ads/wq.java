package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads internal builder of an app-open ad manager.
 */
public class wq {
    public final String adUnitId;

    public wq(br clientApi, Context context, gq adSize, String adUnitId, t50 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new yr(adUnitId);
    }
}
