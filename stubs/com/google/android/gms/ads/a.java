package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads AdError: a code, a message and a domain.
 */
public class a {
    public final int a;
    public final String b;
    public final String c;

    public a(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + a + ", Message: " + b + ", Domain: " + c + " }";
    }
}
