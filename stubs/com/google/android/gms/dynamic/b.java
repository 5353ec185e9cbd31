package com.google.android.gms.dynamic;

/**
 * Stand-in for Google Play services' ObjectWrapper: hands an object to the ads stand-in.
 */
public class b<T> {
    public final T a;

    public b(T object) {
        a = object;
    }
}
