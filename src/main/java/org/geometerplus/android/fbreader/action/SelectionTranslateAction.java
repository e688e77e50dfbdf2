/*
 * Looks up the selected text in a dictionary through DictionaryUtil, passing whether exactly one
 * word is selected and the selection's start and end Y. When the lookup's callback runs, the
 * dictionary highlighting obtained up front is added to the view and the widget is repainted,
 * while the selection itself is cleared as soon as the lookup is requested.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.dict.DictionaryUtil;
import org.geometerplus.fbreader.fbreader.DictionaryHighlighting;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.FBView;
import org.geometerplus.fbreader.util.TextSnippet;

public class SelectionTranslateAction extends FBAndroidAction {
  public SelectionTranslateAction(FBReader fbreader, FBReaderApp fbreaderApp) {
    super(fbreader, fbreaderApp);
  }

  @Override
  public void run(Object ... params) {
    final FBView fbview = Reader.getTextView();
    // Obtained before the selection is cleared below; the later callback reuses this same object.
    final DictionaryHighlighting hilite = DictionaryHighlighting.get(fbview);
    final TextSnippet snippet = fbview.getSelectedSnippet();
    // Both a highlighting and a snippet are required; if either is null the action does nothing.
    if (hilite != null && snippet != null) {
      DictionaryUtil.openTextInDictionary(
        BaseActivity,
        snippet.getText(),
        fbview.getCountOfSelectedWords() == 1,
        fbview.getSelectionStartY(),
        fbview.getSelectionEndY(),
        new Runnable() {
          public void run() {
            fbview.addHighlighting(hilite);
            Reader.getViewWidget().repaint();
          }
        }
      );
      // Cleared right after the lookup is requested, not inside the callback.
      fbview.clearSelection();
    }
  }
}
