/*
 * Stand-in for the reading engine's settings screen (not in the repo). The reader's actions name
 * it; the stand-in does not rebuild it, and nothing registers the action that would open it.
 */
package org.geometerplus.android.fbreader.preferences;

import android.app.Activity;

public class PreferenceActivity extends Activity {
    public static final String SCREEN_KEY = "screen";
}
