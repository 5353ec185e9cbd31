package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal client holder: {@code f.b} is the client API.
 */
public class dr {
    public static final dr f = new dr();
    public final br b = new br();
}
