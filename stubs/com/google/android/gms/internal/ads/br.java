package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal the client API of the ads service.
 */
public class br {
}
