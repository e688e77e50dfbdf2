/*
 * Stand-in for PdfiumAndroid's com.shockwave.pdfium.PdfDocument (com.github.barteksc:pdfium-android),
 * whose native pdfium library does not load on this JVM: an open document, read by Apache PDFBox, with
 * the outline and metadata that the PDF viewer asks PdfiumCore for.
 */
package com.shockwave.pdfium;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {

    final PDDocument document;
    final PDFRenderer renderer;

    PdfDocument(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }

    /** An outline entry: its title, the index of the page it points at, and its sub-entries. */
    public static class Bookmark {

        private final List<Bookmark> children = new ArrayList<>();
        String title;
        long pageIdx;

        public List<Bookmark> getChildren() {
            return children;
        }

        public String getTitle() {
            return title;
        }

        public long getPageIdx() {
            return pageIdx;
        }
    }

    /** The document information. */
    public static class Meta {

        String title;

        public String getTitle() {
            return title;
        }
    }
}
