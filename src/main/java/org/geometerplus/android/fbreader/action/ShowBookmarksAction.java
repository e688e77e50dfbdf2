/*
 * Opens a bookmarks screen for the current book. An external activity answering the
 * EXTERNAL_BOOKMARKS action is preferred when PackageUtil reports it can be started; otherwise, or
 * when launching it throws ActivityNotFoundException, the built-in BookmarksActivity is used.
 * Either way startBookmarksActivity attaches the book and a newly created bookmark before
 * starting.
 */
package org.geometerplus.android.fbreader.action;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.api.FBReaderIntents;
import org.geometerplus.android.fbreader.bookmark.BookmarksActivity;
import org.geometerplus.android.util.OrientationUtil;
import org.geometerplus.android.util.PackageUtil;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ShowBookmarksAction extends FBAndroidAction {
  public ShowBookmarksAction(FBReader baseActivity, FBReaderApp fbreader) {
    super(baseActivity, fbreader);
  }

  @Override
  public boolean isVisible() {
    return Reader.Model != null;
  }

  @Override
  public void run(Object ... params) {
    final Intent externalIntent = new Intent("android.fbreader.action.EXTERNAL_BOOKMARKS");
    final Intent internalIntent =
      new Intent(BaseActivity.getApplicationContext(), BookmarksActivity.class);
    // The check can pass and the start still fail, which is why the catch falls back to the
    // internal screen.
    if (PackageUtil.canBeStarted(BaseActivity, externalIntent, true)) {
      try {
        startBookmarksActivity(externalIntent);
      } catch (ActivityNotFoundException e) {
        // try to start as usual
        startBookmarksActivity(internalIntent);
      }
    } else {
      startBookmarksActivity(internalIntent);
    }
  }
  /**
   * Puts the current book and a bookmark from Reader.createBookmark(80, true) into the intent,
   * then starts it through OrientationUtil; both are built fresh on each attempt, including the
   * fallback.
   */
  private void startBookmarksActivity(Intent intent) {
    FBReaderIntents.putBookExtra(intent, Reader.getCurrentBook());
    FBReaderIntents.putBookmarkExtra(intent, Reader.createBookmark(80, true));
    OrientationUtil.startActivity(BaseActivity, intent);
  }
}
