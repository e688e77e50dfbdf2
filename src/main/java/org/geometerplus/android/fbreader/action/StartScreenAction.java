/*
 * Opens the help book through Reader.openHelpBook, ignoring any parameters passed to run.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class StartScreenAction extends FBAndroidAction {
  public StartScreenAction(FBReader baseActivity, FBReaderApp fbreader) {
    super(baseActivity, fbreader);
  }

  @Override
  public void run(Object... params) {
    Reader.openHelpBook();
  }
}
