/*
 * Opens note editing through BaseActivity.markNote for a bookmark that comes from the first
 * parameter if one is given, or otherwise from highlighting the current selection.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class SelectionNoteAction extends FBAndroidAction {
  public SelectionNoteAction(FBReader fbreader, FBReaderApp fbreaderApp) {
    super(fbreader, fbreaderApp);
  }

  @Override
  public void run(Object ... params) {
	  final Bookmark bookmark;
      // With no parameters a new highlight bookmark is made from the selection; a passed first
      // parameter must be a Bookmark.
      if(params.length != 0){
    	  bookmark = (Bookmark)params[0];
      }else{
    	  bookmark = Reader.addSelectionHighlight();
      }
	// A null bookmark from either source ends the action before markNote is called.
	if (bookmark == null) {
      return;
    }

    BaseActivity.markNote(bookmark);
  }
}
