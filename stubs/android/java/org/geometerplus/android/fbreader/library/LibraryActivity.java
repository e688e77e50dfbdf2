/*
 * Stand-in for the reading engine's library screen (not in the repo). The reader's actions name it; the
 * stand-in does not rebuild it, and nothing registers the actions that would open it.
 */
package org.geometerplus.android.fbreader.library;

import android.app.Activity;

public class LibraryActivity extends Activity {
}
