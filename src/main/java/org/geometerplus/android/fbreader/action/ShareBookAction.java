/*
 * Shares the open book through FBUtil.shareBook, and is visible only when a book is open and its
 * file resolves to a physical file.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.FBUtil;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookUtil;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ShareBookAction extends FBAndroidAction {
  public ShareBookAction(FBReader baseActivity, FBReaderApp fbreader) {
    super(baseActivity, fbreader);
  }

  @Override
  public boolean isVisible() {
    Book book = Reader.getCurrentBook();
    // The null check short-circuits, so BookUtil.fileByBook is never called with a null book.
    return book != null && BookUtil.fileByBook(book).getPhysicalFile() != null;
  }

  @Override
  public void run(Object ... params) {
    FBUtil.shareBook(BaseActivity, Reader.getCurrentBook());
  }
}
