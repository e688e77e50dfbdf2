/*
 * Converts dp to whole pixels using the system display density.
 */
package com.lanvarix.monitor.library.help;

import android.content.res.Resources;

/**
 * Sizes on the screen's density.
 */
public final class SizeHelper {

    private SizeHelper() {
    }

    public static int dp2px(float dp) {
        // At density 2.75, 10dp is 27.5, which rounds to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

}
