package com.lanvarix.nest.library.nested;

import android.content.Context;

/**
 * The list of the bottom area, which takes the scroll over once the top area has scrolled to its end.
 * Handed on to the served com.qmuiteam:qmui class of the same name.
 */
public class QMUIContinuousNestedBottomRecyclerView extends com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomRecyclerView {

    public QMUIContinuousNestedBottomRecyclerView(Context context) {
        super(context);
    }

}
