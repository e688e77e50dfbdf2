package com.lanvarix.pdf.library.listener;

/**
 * Page change listener
 */
public interface OnPageChangeListener {

    /**
     * pageCount comes with the page so implementers can show position out of total.
     */
    void onPageChanged(int page, int pageCount);

}
