/*
 * Draws a wave line by passing a Bookmark to BaseActivity.makeWaveLine: the bookmark given as the
 * first parameter, or else one created from the current selection.
 */
package org.geometerplus.android.fbreader.action;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class WaveLineAction extends FBAndroidAction {
  public WaveLineAction(FBReader fbreader, FBReaderApp fbreaderApp) {
    super(fbreader, fbreaderApp);
  }

  @Override
  public void run(Object ... params) {
	  final Bookmark bookmark;
      if(params.length != 0){
    	  bookmark = (Bookmark)params[0];
      }else{
    	  bookmark = Reader.addSelectionWaveLine();
      }
	  // A null bookmark from either source skips makeWaveLine entirely.
	  if (bookmark != null) {
		  BaseActivity.makeWaveLine(bookmark);
	  }
  }
}
