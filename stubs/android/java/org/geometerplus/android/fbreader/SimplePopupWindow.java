/*
 * Stand-in for the reading engine's popup window view (not in the repo): the frame of a panel over
 * the page; it takes the taps that fall on it.
 */
package org.geometerplus.android.fbreader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SimplePopupWindow extends LinearLayout {
    public SimplePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
