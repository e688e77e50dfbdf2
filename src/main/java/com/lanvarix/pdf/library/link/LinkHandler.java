package com.lanvarix.pdf.library.link;

import com.lanvarix.pdf.library.model.LinkTapEvent;

/**
 * Implementations decide what to do with each LinkTapEvent they receive.
 */
public interface LinkHandler {

    void handleLinkEvent(LinkTapEvent event);

}
