package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.a;

/**
 * Stand-in for the Google Mobile Ads internal load-callback wrapper of an app-open ad.
 */
public class tk {
    public final a.a_2 a;
    public final String b;

    public tk(a.a_2 callback, String adUnitId) {
        a = callback;
        b = adUnitId;
    }
}
