/*
 * Shares text through BaseActivity.noteShare: a Note passed as the first parameter is shared
 * directly, otherwise a new Note is built from the selected text and the selection is cleared.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.book.Note;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.FBView;
import org.geometerplus.fbreader.util.TextSnippet;

public class SelectionShareAction extends FBAndroidAction {
  public SelectionShareAction(FBReader fbreader, FBReaderApp fbreaderApp) {
    super(fbreader, fbreaderApp);
  }

  @Override
  public void run(Object ... params) {
	  // A caller-supplied Note wins over the selection; the cast throws ClassCastException if the
	  // first parameter is not a Note.
	  if(params != null && params.length > 0){
		  final Note bookmark = (Note)params[0];
		  BaseActivity.noteShare(bookmark);
		  return;
	  }

    final FBView fbView = Reader.getTextView();
    final TextSnippet snippet = fbView.getSelectedSnippet();
    // Nothing selected means nothing to share, so run returns quietly.
    if (snippet == null) {
      return;
    }
    final String text = snippet.getText();
    fbView.clearSelection();
    BaseActivity.noteShare(new Note(text));
  }
}
