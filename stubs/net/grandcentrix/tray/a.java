package net.grandcentrix.tray;

import android.content.Context;

/**
 * Stand-in for Tray's AppPreferences, kept in SharedPreferences.
 */
public class a {
    public final Context context;

    public a(Context context) {
        this.context = context;
    }

    public void a(String key, boolean value) {
        context.getSharedPreferences("tray", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
