package com.shashank.sony.fancydialoglib;

/**
 * Stand-in for the fancy dialog's Animation.
 */
public enum Animation {
    POP
}
