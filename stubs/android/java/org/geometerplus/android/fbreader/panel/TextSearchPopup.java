/*
 * Stand-in for the reading engine's search popup (not in the repo). It has no window: while it is
 * the active popup the search hits stay marked on the page, and hiding it clears them.
 */
package org.geometerplus.android.fbreader.panel;

import android.widget.RelativeLayout;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public final class TextSearchPopup extends BasePanel {
    public static final String ID = "TextSearchPopup";

    public TextSearchPopup(FBReaderApp application) {
        super(application);
    }

    @Override
    public String getId() {
        return ID;
    }

    /**
     * The popup has no place of its own to set: the stand-in keeps no cancel position.
     */
    public void initPosition() {
    }

    @Override
    public void createControlPanel(FBReader activity, RelativeLayout root) {
    }

    @Override
    protected void update() {
    }

    @Override
    protected void hide_() {
        final FBReaderApp reader = (FBReaderApp) Application;
        reader.getTextView().clearFindResults();
        if (reader.getViewWidget() != null) {
            reader.getViewWidget().repaint();
        }
    }
}
