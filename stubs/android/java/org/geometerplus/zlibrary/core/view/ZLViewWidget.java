/*
 * Stand-in for the reading engine's view widget (not in the repo): the screen area that shows the
 * current view.
 */
package org.geometerplus.zlibrary.core.view;

public interface ZLViewWidget {
    void reset();

    void repaint();

    void setScreenBrightness(int percent);
}
