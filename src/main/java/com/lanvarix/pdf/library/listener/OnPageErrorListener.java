package com.lanvarix.pdf.library.listener;

public interface OnPageErrorListener {

    /**
     * page identifies which page failed; t is the cause of that failure.
     */
    void onPageError(int page, Throwable t);

}
