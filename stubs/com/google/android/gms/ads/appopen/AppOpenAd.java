/*
 * Imitates an app-open ad. A load answers on the main looper through LoadAdError.answer, judged
 * only by the form of the id. show posts shown and then dismissed at once, unlike the real ad,
 * which stays up until the user closes it.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

/**
 * Stand-in for the Google Mobile Ads AppOpenAd. Loading answers as {@link LoadAdError#answer}
 * says; showing over an activity reports shown, then dismissed, on the main looper, and without
 * one fails to show.
 */
public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private FullScreenContentCallback callback;

    AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        Objects.requireNonNull(context, "Context cannot be null.");
        Objects.requireNonNull(adUnitId, "adUnitId cannot be null.");
        Objects.requireNonNull(request, "AdRequest cannot be null.");
        LoadAdError.answer(adUnitId, () -> loadCallback.onAdLoaded(new AppOpenAd()), loadCallback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        if (activity == null) {
            main.post(() -> callback.onAdFailedToShowFullScreenContent(
                    new AdError(0, "No activity to show the ad over", "com.google.android.gms.ads")));
            return;
        }
        main.post(() -> callback.onAdShowedFullScreenContent());
        main.post(() -> callback.onAdDismissedFullScreenContent());
    }

    /**
     * Stand-in for AppOpenAd.AppOpenAdLoadCallback.
     */
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
