package com.google.android.gms.ads.internal.util;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads internal logger.
 */
public class g1 {
    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
