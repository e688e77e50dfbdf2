/*
 * Starts NetworkLibraryPrimaryActivity through OrientationUtil from the application context, with
 * no book or other extras attached and no visibility rule of its own; run ignores its parameters.
 */
package org.geometerplus.android.fbreader.action;

import android.content.Intent;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.network.NetworkLibraryPrimaryActivity;
import org.geometerplus.android.util.OrientationUtil;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ShowNetworkLibraryAction extends FBAndroidAction {
  public ShowNetworkLibraryAction(FBReader baseActivity, FBReaderApp fbreader) {
    super(baseActivity, fbreader);
  }

  @Override
  public void run(Object ... params) {
    OrientationUtil.startActivity(
      BaseActivity,
      new Intent(
        BaseActivity.getApplicationContext(),
        NetworkLibraryPrimaryActivity.class
      )
    );
  }
}
