package com.google.android.gms.internal.ads;

import android.os.Bundle;

/**
 * Stand-in for the Google Mobile Ads internal request parcel: the network extras of a request.
 */
public class rt {
    public final Bundle a;

    public rt(Bundle networkExtras) {
        a = networkExtras;
    }
}
