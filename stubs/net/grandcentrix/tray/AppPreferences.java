/*
 * Stores booleans in private SharedPreferences rather than Tray's content-provider store.
 */
package net.grandcentrix.tray;

import android.content.Context;

/**
 * Stand-in for Tray's AppPreferences, kept in SharedPreferences.
 */
public class AppPreferences {
    private final Context context;

    public AppPreferences(Context context) {
        this.context = context;
    }

    public void put(String key, boolean value) {
        context.getSharedPreferences("tray", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
