/*
 * Converts dp to rounded pixels by display density, from system resources when context is null: 10
 * dp at density 2.75 gives 28.
 */
package com.lanvarix.star.library.help;

import android.content.Context;
import android.content.res.Resources;

/**
 * Sizes on the screen's density.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(Context context, float dp) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return Math.round(dp * resources.getDisplayMetrics().density);
    }

}
