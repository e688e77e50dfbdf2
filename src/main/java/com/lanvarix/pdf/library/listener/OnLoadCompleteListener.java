package com.lanvarix.pdf.library.listener;

public interface OnLoadCompleteListener {

    /**
     * nbPages is the page count; PDFViewActivity passes it to the bottom menu.
     */
    void loadComplete(int nbPages);

}
