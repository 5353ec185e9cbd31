package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Google Mobile Ads AdView (banner). A loaded banner is a plain solid box with
 * the word "Ad"; loading answers as {@link m#answer} says.
 */
public class i extends TextView {
    public String adUnitId;
    public g adSize;
    public c listener;

    public i(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(g size) {
        adSize = size;
        setMinHeight(size.b(getContext()));
        setMinWidth(Math.round(size.width * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(c adListener) {
        listener = adListener;
    }

    public void a(f request) {
        m.answer(adUnitId, () -> {
            setBackgroundColor(Color.rgb(255, 193, 7));
            setTextColor(Color.BLACK);
            setText("Ad");
            if (listener != null) listener.onAdLoaded();
        }, error -> {
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }
}
