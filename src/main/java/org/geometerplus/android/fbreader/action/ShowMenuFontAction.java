/*
 * Asks the hosting FBReader activity to show its font menu; run ignores its parameters and no
 * visibility rule is set here.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ShowMenuFontAction extends FBAndroidAction {
  public ShowMenuFontAction(FBReader baseActivity, FBReaderApp fbreader) {
    super(baseActivity, fbreader);
  }

  @Override
  public void run(Object ... params) {
    BaseActivity.showMenuFont();
  }
}
