package com.lanvarix.pdf.library.listener;

/**
 * Fired once after the first render, not on every later redraw.
 */
public interface OnRenderListener {

    /**
     * Called on initially rendered
     *
     * @param nbPages the number of pages
     */
    void onInitiallyRendered(int nbPages);

}
