/*
 * Opens BookInfoActivity for the current book through OrientationUtil, visible only while a book
 * model is loaded.
 */
package org.geometerplus.android.fbreader.action;

import android.content.Intent;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.api.FBReaderIntents;
import org.geometerplus.android.fbreader.library.BookInfoActivity;
import org.geometerplus.android.util.OrientationUtil;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ShowBookInfoAction extends FBAndroidAction {
  public ShowBookInfoAction(FBReader baseActivity, FBReaderApp fbreader) {
    super(baseActivity, fbreader);
  }

  @Override
  public boolean isVisible() {
    // Without a loaded model there is no book to describe, so the action is hidden.
    return Reader.Model != null;
  }

  @Override
  public void run(Object ... params) {
    // The receiving activity gets the boolean extra fbreader.from.reading.mode set to true, and
    // the current book is added as a book extra.
    final Intent intent =
      new Intent(BaseActivity.getApplicationContext(), BookInfoActivity.class)
        .putExtra("fbreader.from.reading.mode", true);
    FBReaderIntents.putBookExtra(intent, Reader.getCurrentBook());
    OrientationUtil.startActivity(BaseActivity, intent);
  }
}
