/*
 * Asks the hosting FBReader activity to hide its selection panel; any parameters passed to run are
 * ignored.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class SelectionHidePanelAction extends FBAndroidAction {
  public SelectionHidePanelAction(FBReader fbreader, FBReaderApp fbreaderApp) {
    super(fbreader, fbreaderApp);
  }

  @Override
  public void run(Object ... params) {
    BaseActivity.hideSelectionPanel();
  }
}
