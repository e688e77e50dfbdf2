package com.lanvarix.pdf.library.listener;

import android.graphics.Canvas;

/**
 * Listener to be notified when a layer is normally drawn on each page.
 */
public interface OnDrawListener {

    /**
     * Called when a layer is normally drawn on each page.
     *
     * @param canvas        The canvas to be rendered.
     * @param pageWidth     The width of the current pdf page.
     * @param pageHeight    The height of the current pdf page.
     * @param displayedPage The page number
     */
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);

}
