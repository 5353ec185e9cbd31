package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal the adapter creator.
 */
public class t50 {
}
