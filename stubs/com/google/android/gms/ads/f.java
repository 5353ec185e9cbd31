package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.internal.ads.rt;

/**
 * Stand-in for the Google Mobile Ads AdRequest and its builder ({@code f.a}); the built request
 * keeps its network extras in its parcel {@code a}.
 */
public class f {
    public final rt a;

    public f(f.a builder) {
        a = new rt(builder.extras);
    }

    public static class a {
        final Bundle extras = new Bundle();

        public a a(Class<?> adapter, Bundle networkExtras) {
            extras.putBundle(adapter.getName(), networkExtras);
            return this;
        }
    }
}
