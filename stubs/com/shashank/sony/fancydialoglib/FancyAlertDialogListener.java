package com.shashank.sony.fancydialoglib;

/**
 * Stand-in for the fancy dialog's FancyAlertDialogListener.
 */
public interface FancyAlertDialogListener {
    void OnClick();
}
