/*
 * Shows the hosting activity's hunt menu through showMenuHunt; run ignores its parameters.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ShowMenuHuntAction extends FBAndroidAction {
  public ShowMenuHuntAction(FBReader baseActivity, FBReaderApp fbreader) {
    super(baseActivity, fbreader);
  }
  @Override
  public boolean isVisible() {
    // Hidden until a book model is loaded.
    return Reader.Model != null;
  }

  @Override
  public void run(Object ... params) {
    BaseActivity.showMenuHunt();
  }
}
