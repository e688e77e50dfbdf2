package com.lanvarix.pdf.library.listener;

import android.view.MotionEvent;

public interface OnLongPressListener {

    /**
     * Receives the raw MotionEvent and returns nothing, so it cannot report consumption.
     */
    void onLongPress(MotionEvent e);

}
