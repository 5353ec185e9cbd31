package com.shashank.sony.fancydialoglib;

/**
 * Stand-in for the fancy dialog's Icon visibility.
 */
public enum Icon {
    Visible
}
