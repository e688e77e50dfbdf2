/*
 * Stand-in for the reading engine's package helper (not in the repo).
 */
package org.geometerplus.android.util;

import android.content.Context;
import android.content.Intent;

public abstract class PackageUtil {
    /**
     * True when some activity can handle the intent.
     */
    public static boolean canBeStarted(Context context, Intent intent, boolean checkVersion) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
