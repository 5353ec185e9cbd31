/*
 * Shows a plain AlertDialog in place of the library's styled dialog: the background colour and
 * animation are stored but never applied, and the button colours tint only the button text.
 */
package com.shashank.sony.fancydialoglib;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for the fancy dialog (FancyAlertDialog): its builder shows an AlertDialog with the
 * given title, message, icon, button colours, cancelable flag and two buttons with their
 * listeners.
 */
public class FancyAlertDialog {

    public static class Builder {
        private final Activity activity;
        private String title;
        private String message;
        private String positiveBtnText;
        private String negativeBtnText;
        private int icon;
        private Icon visibility;
        private Animation animation;
        private FancyAlertDialogListener positiveListener;
        private FancyAlertDialogListener negativeListener;
        private int positiveBtnColor;
        private int negativeBtnColor;
        private int backgroundColor;
        private boolean cancellable = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveBtnBackground(int color) {
            positiveBtnColor = color;
            return this;
        }

        public Builder setPositiveBtnText(String text) {
            positiveBtnText = text;
            return this;
        }

        public Builder setNegativeBtnBackground(int color) {
            negativeBtnColor = color;
            return this;
        }

        public Builder setNegativeBtnText(String text) {
            negativeBtnText = text;
            return this;
        }

        public Builder setAnimation(Animation animation) {
            this.animation = animation;
            return this;
        }

        public Builder isCancellable(boolean cancellable) {
            this.cancellable = cancellable;
            return this;
        }

        public Builder setIcon(int icon, Icon visibility) {
            this.icon = icon;
            this.visibility = visibility;
            return this;
        }

        public Builder OnPositiveClicked(FancyAlertDialogListener listener) {
            positiveListener = listener;
            return this;
        }

        public Builder OnNegativeClicked(FancyAlertDialogListener listener) {
            negativeListener = listener;
            return this;
        }

        public AlertDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancellable)
                    .setPositiveButton(positiveBtnText, (dialog, which) -> {
                        if (positiveListener != null) positiveListener.OnClick();
                    })
                    .setNegativeButton(negativeBtnText, (dialog, which) -> {
                        if (negativeListener != null) negativeListener.OnClick();
                    });
            if (visibility == Icon.Visible && icon != 0) builder.setIcon(icon);
            AlertDialog dialog = builder.create();
            dialog.show();
            // The colours given as button backgrounds become text colours here, rather than the
            // buttons' backgrounds as in the library.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(positiveBtnColor);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(negativeBtnColor);
            return dialog;
        }
    }
}
