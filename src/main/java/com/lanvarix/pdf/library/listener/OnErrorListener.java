package com.lanvarix.pdf.library.listener;

public interface OnErrorListener {

    /**
     * Receives only the Throwable, with no page index attached, unlike OnPageErrorListener.
     */
    void onError(Throwable t);

}
