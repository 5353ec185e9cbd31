package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.m;
import com.google.android.gms.dynamic.b;

/**
 * Stand-in for the Google Mobile Ads internal ad manager of an app-open ad. Loading answers as
 * {@link m#answer} says; showing over an activity reports shown, then dismissed, on the main
 * looper, and without one fails to show.
 */
public class yr {
    public final String adUnitId;
    public mq orientation;
    public tk loadCallback;

    public yr(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void v3(mq orientation) {
        this.orientation = orientation;
    }

    public void V3(tk callback) {
        loadCallback = callback;
    }

    public void s3(rt request) throws RemoteException {
        m.answer(adUnitId, () -> loadCallback.a.onAdLoaded(new uk(this)), loadCallback.a::onAdFailedToLoad);
    }

    public void c1(b<Activity> activity, vk callback) throws RemoteException {
        Handler main = new Handler(Looper.getMainLooper());
        if (activity.a == null) {
            main.post(() -> callback.a.onAdFailedToShowFullScreenContent(
                    new com.google.android.gms.ads.a(0, "No activity to show the ad over", "com.google.android.gms.ads")));
            return;
        }
        main.post(() -> callback.a.onAdShowedFullScreenContent());
        main.post(() -> callback.a.onAdDismissedFullScreenContent());
    }
}
