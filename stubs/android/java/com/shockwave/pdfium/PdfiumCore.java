/*
 * Stand-in for PdfiumAndroid's com.shockwave.pdfium.PdfiumCore (com.github.barteksc:pdfium-android),
 * whose native pdfium library does not load on this JVM. The same calls, made with Apache PDFBox: a page
 * is drawn into a java.awt image, whose pixels are copied into the android.graphics.Bitmap. Only the
 * members the PDF viewer calls.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

public class PdfiumCore {

    /**
     * The context is ignored here, unlike the library, which reads the screen density from it.
     */
    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(byte[] data) throws IOException {
        return new PdfDocument(Loader.loadPDF(data));
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    /** The page's width in points, as it shows (rotation applied). */
    public int getPageWidthPoint(PdfDocument doc, int index) {
        PDPage page = doc.document.getPage(index);
        PDRectangle box = page.getCropBox();
        return Math.round(page.getRotation() % 180 == 0 ? box.getWidth() : box.getHeight());
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        PDPage page = doc.document.getPage(index);
        PDRectangle box = page.getCropBox();
        return Math.round(page.getRotation() % 180 == 0 ? box.getHeight() : box.getWidth());
    }

    /** Draws the page, scaled to sizeX x sizeY pixels, at (startX, startY) of the bitmap, on white. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int sizeX, int sizeY, boolean renderAnnot) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        try {
            graphics.setColor(Color.WHITE);
            graphics.fillRect(startX, startY, sizeX, sizeY);
            graphics.translate(startX, startY);
            // PDFBox clears the page with the background colour before drawing it
            graphics.setBackground(Color.WHITE);
            doc.renderer.setAnnotationsFilter(annotation -> renderAnnot);
            doc.renderer.renderPageToGraphics(pageIndex, graphics,
                    (float) sizeX / getPageWidthPoint(doc, pageIndex), (float) sizeY / getPageHeightPoint(doc, pageIndex));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            graphics.dispose();
        }
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        PdfDocument.Meta meta = new PdfDocument.Meta();
        // Only the title is filled in, unlike the library, whose Meta also carries the author,
        // subject, keywords, creator, producer and the creation and modification dates.
        meta.title = doc.document.getDocumentInformation().getTitle();
        return meta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        PdfDocument.Bookmark root = new PdfDocument.Bookmark();
        PDOutlineNode outline = doc.document.getDocumentCatalog().getDocumentOutline();
        if (outline != null) {
            readOutline(doc.document, outline, root.getChildren());
        }
        return root.getChildren();
    }

    private void readOutline(PDDocument document, PDOutlineNode node, List<PdfDocument.Bookmark> target) {
        for (PDOutlineItem item : node.children()) {
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            bookmark.title = item.getTitle();
            try {
                PDPage page = item.findDestinationPage(document);
                bookmark.pageIdx = page == null ? -1 : document.getPages().indexOf(page);
            } catch (IOException e) {
                bookmark.pageIdx = -1;
            }
            readOutline(document, item, bookmark.getChildren());
            target.add(bookmark);
        }
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
