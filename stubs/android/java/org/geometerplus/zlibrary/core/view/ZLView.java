/*
 * Stand-in for the reading engine's view (not in the repo): what the widget paints and where it
 * sends the finger events.
 */
package org.geometerplus.zlibrary.core.view;

import android.graphics.Canvas;

import org.geometerplus.zlibrary.core.application.ZLApplication;

public abstract class ZLView {
    public final ZLApplication Application;

    protected ZLView(ZLApplication application) {
        Application = application;
    }

    public abstract void setViewSize(int width, int height);

    public abstract void paint(Canvas canvas, int width, int height);

    /**
     * The text the current page shows.
     */
    public abstract String getPageText();

    public abstract void turnPage(boolean forward);

    public abstract void onFingerSingleTap(int x, int y);

    public abstract void onFingerLongPress(int x, int y);

    public abstract void onFingerMoveAfterLongPress(int x, int y);

    public abstract void onFingerReleaseAfterLongPress(int x, int y);
}
