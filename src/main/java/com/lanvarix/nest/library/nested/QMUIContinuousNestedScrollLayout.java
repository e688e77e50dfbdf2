package com.lanvarix.nest.library.nested;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The layout in which a top area and a bottom area scroll as one (inflated from layouts).
 * Handed on to the served com.qmuiteam:qmui class of the same name.
 */
public class QMUIContinuousNestedScrollLayout extends com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout {

    public QMUIContinuousNestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
