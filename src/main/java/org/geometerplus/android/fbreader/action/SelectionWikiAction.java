/*
 * Sends the currently selected text to BaseActivity.execWiki, clearing the selection first; with
 * no selection the action does nothing.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.FBView;
import org.geometerplus.fbreader.util.TextSnippet;

public class SelectionWikiAction extends FBAndroidAction {
  public SelectionWikiAction(FBReader fbreader, FBReaderApp fbreaderApp) {
    super(fbreader, fbreaderApp);
  }

  @Override
  public void run(Object ... params) {
    final FBView fbView = Reader.getTextView();
    final TextSnippet snippet = fbView.getSelectedSnippet();
    if (snippet == null) {
      return;
    }
    // The text is taken out of the snippet before clearSelection, so the view has no selection by
    // the time execWiki runs.
    final String text = snippet.getText();
    fbView.clearSelection();
    BaseActivity.execWiki(text);
  }
}
