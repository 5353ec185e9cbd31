package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads internal request mapper: the parcel goes through as it is.
 */
public class fq {
    public static final fq a = new fq();

    public rt a(Context context, rt request) {
        return request;
    }
}
