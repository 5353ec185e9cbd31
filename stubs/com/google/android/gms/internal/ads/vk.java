package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.l;

/**
 * Stand-in for the Google Mobile Ads internal full-screen-callback holder of an app-open ad.
 */
public class vk {
    public l a;
}
