/*
 * Starts TOCActivity for the open book, visible only when the loaded model's table of contents has
 * at least one entry.
 */
package org.geometerplus.android.fbreader.action;

import android.content.Intent;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.TOCActivity;
import org.geometerplus.android.util.OrientationUtil;
import org.geometerplus.fbreader.bookmodel.BookModel;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ShowTOCAction extends FBAndroidAction {
  /**
   * Returns false for a null reader or a missing model, and otherwise whether the TOC root has
   * children, so an empty table of contents hides the action.
   */
  static boolean isTOCAvailable(FBReaderApp reader) {
    if (reader == null) {
      return false;
    }

    final BookModel bookModel = reader.Model;
    return bookModel != null && bookModel.TOCTree.hasChildren();
  }

  public ShowTOCAction(FBReader baseActivity, FBReaderApp fbreader) {
    super(baseActivity, fbreader);
  }

  @Override
  public boolean isVisible() {
    return isTOCAvailable(Reader);
  }

  @Override
  public void run(Object ... params) {
    // No book extra is attached; the intent names only the target class.
    OrientationUtil.startActivity(
      BaseActivity,
      new Intent(BaseActivity.getApplicationContext(), TOCActivity.class)
    );
  }
}
