/*
 * Stand-in for the reading engine's activity starter (not in the repo).
 */
package org.geometerplus.android.util;

import android.app.Activity;
import android.content.Intent;

public abstract class OrientationUtil {
    public static void startActivity(Activity origin, Intent intent) {
        origin.startActivity(intent);
    }

    public static void startActivityForResult(Activity origin, Intent intent, int requestCode) {
        origin.startActivityForResult(intent, requestCode);
    }
}
