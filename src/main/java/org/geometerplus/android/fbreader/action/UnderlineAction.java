/*
 * Underlines text by passing a Bookmark to BaseActivity.makeUnderline: the bookmark given as the
 * first parameter, or else one created by underlining the current selection.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class UnderlineAction extends FBAndroidAction {
  public UnderlineAction(FBReader fbreader, FBReaderApp fbreaderApp) {
    super(fbreader, fbreaderApp);
  }

  @Override
  public void run(Object ... params) {
	  final Bookmark bookmark;
      if(params.length != 0){
    	  bookmark = (Bookmark)params[0];
      }else{
    	  bookmark = Reader.addSelectionUnderline();
      }
	  // A null bookmark from either source skips makeUnderline entirely.
	  if (bookmark != null) {
		  BaseActivity.makeUnderline(bookmark);
	  }
  }
}
