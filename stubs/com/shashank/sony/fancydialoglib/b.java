package com.shashank.sony.fancydialoglib;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for the fancy dialog (FancyAlertDialog): its builder ({@code b.b_2}) shows an
 * AlertDialog with the given title, message, icon, button colours, cancelable flag and two buttons with
 * their listeners.
 */
public class b {

    public static class b_2 {
        public final Activity activity;
        public String a_4;
        public String b;
        public String c;
        public String d_3;
        public int f_3;
        public d g_2;
        public a h;
        public c i;
        public c j;
        public int k;
        public int l;
        public int m;
        public boolean n = true;

        public b_2(Activity activity) {
            this.activity = activity;
        }

        public AlertDialog a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(a_4)
                    .setMessage(b)
                    .setCancelable(n)
                    .setPositiveButton(c, (dialog, which) -> {
                        if (i != null) i.OnClick();
                    })
                    .setNegativeButton(d_3, (dialog, which) -> {
                        if (j != null) j.OnClick();
                    });
            if (g_2 == d.Visible && f_3 != 0) builder.setIcon(f_3);
            AlertDialog dialog = builder.create();
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(k);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(l);
            return dialog;
        }
    }
}
