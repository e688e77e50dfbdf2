package com.lanvarix.nest.library.nested;

import android.content.Context;

/**
 * The behaviour that lays out and offsets the top area.
 * Handed on to the served com.qmuiteam:qmui class of the same name.
 */
public class QMUIContinuousNestedTopAreaBehavior extends com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopAreaBehavior {

    public QMUIContinuousNestedTopAreaBehavior(Context context) {
        super(context);
    }

}
