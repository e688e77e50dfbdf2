/*
 * Handles a cancel request in order: jump back if possible, else open the cancel menu when cancel
 * actions exist, else close the window.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.api.FBReaderIntents;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ShowCancelMenuAction extends FBAndroidAction {
  public ShowCancelMenuAction(FBReader baseActivity, FBReaderApp fbreader) {
    super(baseActivity, fbreader);
  }

  @Override
  public void run(Object ... params) {
    // A successful jump back consumes the request, so neither the menu nor closing happens.
    if (Reader.jumpBack()) {
      return;
    }
    if (Reader.hasCancelActions()) {
      // Started for a result with request code 2, which identifies the reply in the activity's
      // result handling.
      BaseActivity.startActivityForResult(
        FBReaderIntents.defaultInternalIntent("android.fbreader.action.CANCEL_MENU"),
        2
      );
    } else {
      Reader.closeWindow();
    }
  }
}
