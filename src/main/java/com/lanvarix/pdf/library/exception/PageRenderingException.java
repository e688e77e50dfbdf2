package com.lanvarix.pdf.library.exception;

/**
 * Pairs the underlying cause with the index of the page that failed to render.
 */
public class PageRenderingException extends Exception {

    private final int page;

    public PageRenderingException(int page, Throwable cause) {
        super(cause);
        this.page = page;
    }

    public int getPage() {
        return page;
    }

}
