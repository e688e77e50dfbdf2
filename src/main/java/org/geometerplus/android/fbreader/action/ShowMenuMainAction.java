/*
 * Asks the hosting FBReader activity to show its main menu; run ignores its parameters and no
 * visibility rule is set here.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ShowMenuMainAction extends FBAndroidAction {
  public ShowMenuMainAction(FBReader baseActivity, FBReaderApp fbreader) {
    super(baseActivity, fbreader);
  }

  @Override
  public void run(Object ... params) {
    BaseActivity.showMenuMain();
  }
}
