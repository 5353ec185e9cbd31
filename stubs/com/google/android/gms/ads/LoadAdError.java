package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the Google Mobile Ads LoadAdError. {@link #answer} is how every stand-in ad
 * answers a load: on the main looper, a well-formed ad unit id loads and any other fails with an
 * invalid-request error that names it.
 */
public class LoadAdError extends AdError {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static void answer(String adUnitId, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
                onLoaded.run();
            } else {
                onFailed.accept(new LoadAdError(ERROR_CODE_INVALID_REQUEST,
                        "Invalid request: ad unit id '" + adUnitId + "' is not well formed",
                        "com.google.android.gms.ads"));
            }
        });
    }
}
