/*
 * Hands text to BaseActivity.copyText: either a Copy supplied as the first parameter, or a new
 * Copy built from the text view's current selection, which is cleared before the copy is made.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.book.Copy;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.FBView;
import org.geometerplus.fbreader.util.TextSnippet;

public class SelectionCopyAction extends FBAndroidAction {
  public SelectionCopyAction(FBReader fbreader, FBReaderApp fbreaderApp) {
    super(fbreader, fbreaderApp);
  }

  @Override
  public void run(Object ... params) {
    // A caller-supplied Copy takes precedence over the selection; the first parameter must be a
    // Copy or the cast throws ClassCastException.
    if (params != null && params.length > 0) {
      final Copy copy = (Copy)params[0];
      BaseActivity.copyText(copy);
      return;
    }

    final FBView fbView = Reader.getTextView();
    final TextSnippet snippet = fbView.getSelectedSnippet();
    // With nothing selected there is nothing to copy, so the action returns without touching the
    // view.
    if (snippet == null) {
      return;
    }
    final String text = snippet.getText();
    fbView.clearSelection();
    BaseActivity.copyText(new Copy(text));
  }
}
