/*
 * Stand-in for the reading engine's base of the reader's panels (not in the repo): a popup whose
 * window is built in the reader's panel root when it is first shown or moved.
 */
package org.geometerplus.android.fbreader.panel;

import android.widget.RelativeLayout;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.SimplePopupWindow;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;

public abstract class BasePanel extends ZLApplication.PopupPanel {
    protected SimplePopupWindow myWindow;
    protected FBReader myActivity;
    protected RelativeLayout myRoot;

    protected BasePanel(FBReaderApp application) {
        super(application);
    }

    public final void setPanelInfo(FBReader activity, RelativeLayout root) {
        myActivity = activity;
        myRoot = root;
    }

    public abstract void createControlPanel(FBReader activity, RelativeLayout root);

    @Override
    protected void show_() {
        if (myActivity != null) {
            createControlPanel(myActivity, myRoot);
        }
        if (myWindow != null) {
            myWindow.show();
        }
    }

    @Override
    protected void hide_() {
        if (myWindow != null) {
            myWindow.hide();
        }
    }
}
