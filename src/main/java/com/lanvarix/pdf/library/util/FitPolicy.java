package com.lanvarix.pdf.library.util;

/**
 * How a page is fitted to the PDFView. BOTH: the whole page shows, fitted by width or by height,
 * whichever is tighter.
 */
public enum FitPolicy {

    BOTH

}
