/*
 * Opens the hosting activity's navigation through navigate, visible only when the current view's
 * text model has at least one paragraph.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.text.model.ZLTextModel;
import org.geometerplus.zlibrary.text.view.ZLTextView;

public class ShowNavigationAction extends FBAndroidAction {
  public ShowNavigationAction(FBReader baseActivity, FBReaderApp fbreader) {
    super(baseActivity, fbreader);
  }

  @Override
  public boolean isVisible() {
    // The cast throws ClassCastException unless the current view is a ZLTextView; a null model or
    // zero paragraphs hides the action.
    final ZLTextModel textModel = ((ZLTextView)Reader.getCurrentView()).getModel();
    return
      textModel != null &&
      textModel.getParagraphsNumber() != 0;
  }

  @Override
  public void run(Object ... params) {
    BaseActivity.navigate();
  }
}
