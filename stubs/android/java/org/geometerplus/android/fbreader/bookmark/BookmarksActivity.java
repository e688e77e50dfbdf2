/*
 * Stand-in for the reading engine's bookmarks screen (not in the repo). The reader's actions name it; the
 * stand-in does not rebuild it, and nothing registers the actions that would open it.
 */
package org.geometerplus.android.fbreader.bookmark;

import android.app.Activity;

public class BookmarksActivity extends Activity {
}
