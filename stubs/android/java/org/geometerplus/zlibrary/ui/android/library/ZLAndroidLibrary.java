/*
 * Stand-in for the reading engine's Android library object (not in the repo): the screen
 * brightness level in percent, 0 for the system's own.
 */
package org.geometerplus.zlibrary.ui.android.library;

import org.geometerplus.zlibrary.core.options.ZLIntegerRangeOption;

public final class ZLAndroidLibrary {
    private static final ZLAndroidLibrary ourInstance = new ZLAndroidLibrary();

    public static ZLAndroidLibrary Instance() {
        return ourInstance;
    }

    public final ZLIntegerRangeOption ScreenBrightnessLevelOption = new ZLIntegerRangeOption("LookNFeel", "ScreenBrightnessLevel", 0, 100, 0);

    private ZLAndroidLibrary() {
    }
}
