package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

/**
 * Stand-in for the Google Mobile Ads InterstitialAd. Loading answers as {@link m#answer} says;
 * showing reports shown, then dismissed, on the main looper.
 */
public class a {
    public final String adUnitId;
    public l callback;

    a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, f request, b loadCallback) {
        m.answer(adUnitId, () -> loadCallback.onAdLoaded(new a(adUnitId)), loadCallback::onAdFailedToLoad);
    }

    public void b(l fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public void c(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        main.post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
