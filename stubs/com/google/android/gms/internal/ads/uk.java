package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.a;

/**
 * Stand-in for the Google Mobile Ads internal loaded app-open ad: its ad manager and its
 * full-screen callback holder.
 */
public class uk extends a {
    public final yr a;
    public final vk b = new vk();

    public uk(yr manager) {
        a = manager;
    }
}
