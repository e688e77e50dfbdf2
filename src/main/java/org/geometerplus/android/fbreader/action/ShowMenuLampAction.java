/*
 * Asks the hosting FBReader activity to show its lamp menu; run ignores its parameters and no
 * visibility rule is set here.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ShowMenuLampAction extends FBAndroidAction {
  public ShowMenuLampAction(FBReader baseActivity, FBReaderApp fbreader) {
    super(baseActivity, fbreader);
  }

  @Override
  public void run(Object ... params) {
    BaseActivity.showMenuLamp();
  }
}
