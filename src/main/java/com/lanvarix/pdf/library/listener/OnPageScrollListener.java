package com.lanvarix.pdf.library.listener;

/**
 * Page scroll listener
 */
public interface OnPageScrollListener {

    /**
     * positionOffset comes with page so the scroll position can be tracked within the document.
     */
    void onPageScrolled(int page, float positionOffset);

}
