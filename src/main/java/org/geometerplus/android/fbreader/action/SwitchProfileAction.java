/*
 * Switches the color profile to the one named at construction, and is shown only while a different
 * profile is active.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class SwitchProfileAction extends FBAndroidAction {
  /**
   * Profile this action applies; equals is called on it in isVisible, so it must not be null.
   */
  private String myProfileName;

  public SwitchProfileAction(FBReader baseActivity, FBReaderApp fbreader, String profileName) {
    super(baseActivity, fbreader);
    myProfileName = profileName;
  }

  @Override
  public boolean isVisible() {
    return !myProfileName.equals(Reader.ViewOptions.ColorProfileName.getValue());
  }

  @Override
  public void run(Object... params) {
    Reader.ViewOptions.ColorProfileName.setValue(myProfileName);
    // After the option is stored, the view widget is reset and then repainted, in that order.
    Reader.getViewWidget().reset();
    Reader.getViewWidget().repaint();
  }
}
