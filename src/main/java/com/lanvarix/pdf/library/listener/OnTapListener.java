package com.lanvarix.pdf.library.listener;

import android.view.MotionEvent;

public interface OnTapListener {

    /**
     * PDFViewActivity always returns true here after toggling its menus.
     */
    boolean onTap(MotionEvent e);

}
