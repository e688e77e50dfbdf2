/*
 * Opens PreferenceActivity for a result with request code 1, optionally directed at one screen
 * named by the caller.
 */
package org.geometerplus.android.fbreader.action;

import android.content.Intent;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.preferences.PreferenceActivity;
import org.geometerplus.android.util.OrientationUtil;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ShowPreferencesAction extends FBAndroidAction {
  public ShowPreferencesAction(FBReader baseActivity, FBReaderApp fbreader) {
    super(baseActivity, fbreader);
  }

  @Override
  public void run(Object ... params) {
    final Intent intent = new Intent(
      BaseActivity.getApplicationContext(),
      PreferenceActivity.class
    );
    // Only a single String parameter is passed on under SCREEN_KEY; any other parameter list
    // starts the activity with no screen extra.
    if (params.length == 1 && params[0] instanceof String) {
      intent.putExtra(PreferenceActivity.SCREEN_KEY, (String)params[0]);
    }
    OrientationUtil.startActivityForResult(BaseActivity, intent, 1);
  }
}
