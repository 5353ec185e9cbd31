package com.google.ads.mediation.admob;

/**
 * Stand-in for the Google Mobile Ads AdMob adapter: only its class is named, as the key of a
 * request's network extras.
 */
public class AdMobAdapter {
}
