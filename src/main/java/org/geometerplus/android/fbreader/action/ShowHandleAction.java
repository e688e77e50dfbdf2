/*
 * Opens the hosting activity's drawer menu, and is visible only when the open book has a table of
 * contents with at least one entry.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.bookmodel.BookModel;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ShowHandleAction extends FBAndroidAction {
  /**
   * Returns false for a null reader, a missing model or a TOC root without children, and true only
   * when the root has children.
   */
  static boolean isTOCAvailable(FBReaderApp reader) {
    if (reader == null) {
      return false;
    }

    final BookModel bookModel = reader.Model;
    return bookModel != null && bookModel.TOCTree.hasChildren();
  }

  public ShowHandleAction(FBReader baseActivity, FBReaderApp fbreader) {
    super(baseActivity, fbreader);
  }

  @Override
  public boolean isVisible() {
    return isTOCAvailable(Reader);
  }

  @Override
  public void run(Object ... params) {
    BaseActivity.showDrawerMenu();
  }
}
