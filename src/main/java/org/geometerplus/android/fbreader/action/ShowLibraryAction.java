/*
 * Opens the library screen. An external activity handling the EXTERNAL_LIBRARY action is tried
 * first when PackageUtil says it can be started, falling back to the built-in LibraryActivity if
 * it cannot or if the launch throws ActivityNotFoundException.
 */
package org.geometerplus.android.fbreader.action;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.api.FBReaderIntents;
import org.geometerplus.android.fbreader.library.LibraryActivity;
import org.geometerplus.android.util.OrientationUtil;
import org.geometerplus.android.util.PackageUtil;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ShowLibraryAction extends FBAndroidAction {
  public ShowLibraryAction(FBReader baseActivity, FBReaderApp fbreader) {
    super(baseActivity, fbreader);
  }

  @Override
  public void run(Object ... params) {
    final Intent externalIntent = new Intent("android.fbreader.action.EXTERNAL_LIBRARY");
    final Intent internalIntent =
      new Intent(BaseActivity.getApplicationContext(), LibraryActivity.class);
    // canBeStarted may pass while the launch still fails, which the catch covers by starting the
    // internal library.
    if (PackageUtil.canBeStarted(BaseActivity, externalIntent, true)) {
      try {
        startLibraryActivity(externalIntent);
      } catch (ActivityNotFoundException e) {
        // try to start as usual
        startLibraryActivity(internalIntent);
      }
    } else {
      startLibraryActivity(internalIntent);
    }
  }
  /**
   * The current book is attached only when a model is loaded; with no book open the library is
   * started without a book extra.
   */
  private void startLibraryActivity(Intent intent) {
    if (Reader.Model != null) {
      FBReaderIntents.putBookExtra(intent, Reader.getCurrentBook());
    }
    OrientationUtil.startActivity(BaseActivity, intent);
  }
}
