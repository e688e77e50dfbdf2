package com.lanvarix.nest.library.nested;

import android.content.Context;

/**
 * The web view of the top area, which hands its scroll to the nested scroll layout.
 * Handed on to the served com.qmuiteam:qmui class of the same name.
 */
public class QMUIContinuousNestedTopWebView extends com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopWebView {

    public QMUIContinuousNestedTopWebView(Context context) {
        super(context);
    }

}
