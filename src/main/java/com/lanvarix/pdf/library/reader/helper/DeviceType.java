package com.lanvarix.pdf.library.reader.helper;

import android.os.Build;

/**
 * The kind of device the reader runs on, for what some devices do differently.
 */
public enum DeviceType {

    GENERIC,
    KINDLE_FIRE_1ST_GENERATION;

    public static DeviceType Instance() {
        if ("Amazon".equalsIgnoreCase(Build.MANUFACTURER) && "Kindle Fire".equals(Build.MODEL)) {
            return KINDLE_FIRE_1ST_GENERATION;
        }
        return GENERIC;
    }
}
