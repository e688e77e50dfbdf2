/*
 * Shows the hosting activity's selection panel, and reports itself enabled only while the text
 * view holds a selection.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class SelectionShowPanelAction extends FBAndroidAction {
  public SelectionShowPanelAction(FBReader fbreader, FBReaderApp fbreaderApp) {
    super(fbreader, fbreaderApp);
  }

  @Override
  public boolean isEnabled() {
    // Enabled exactly when the selection is not empty.
    return !Reader.getTextView().isSelectionEmpty();
  }

  @Override
  public void run(Object ... params) {
    BaseActivity.showSelectionPanel();
  }
}
