/*
 * Stand-in for the reading engine's size helper (not in the repo).
 */
package org.geometerplus.android.fbreader.util;

import android.content.res.Resources;

public abstract class SizeManager {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
