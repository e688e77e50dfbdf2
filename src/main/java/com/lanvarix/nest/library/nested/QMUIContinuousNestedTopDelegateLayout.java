package com.lanvarix.nest.library.nested;

import android.content.Context;

/**
 * The top area: a delegate view (the page) with an optional footer below it, scrolled as one.
 * Handed on to the served com.qmuiteam:qmui class of the same name.
 */
public class QMUIContinuousNestedTopDelegateLayout extends com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopDelegateLayout {

    public QMUIContinuousNestedTopDelegateLayout(Context context) {
        super(context);
    }

}
