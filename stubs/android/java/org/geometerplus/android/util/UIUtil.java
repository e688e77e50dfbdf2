/*
 * Stand-in for the reading engine's UI helper (not in the repo): runs the work at once, on the
 * calling thread, with no waiting dialog.
 */
package org.geometerplus.android.util;

import android.content.Context;

public abstract class UIUtil {
    public static void wait(String key, Runnable action, Context context) {
        action.run();
    }
}
