package com.lanvarix.pdf.library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import org.apache.commons.io.FileUtils;

import java.io.File;

/**
 * Makes a book's cover from the first page of a PDF file.
 */
public class CoverUtils {

    private static final String TAG = CoverUtils.class.getSimpleName();

    /**
     * The first page, one pixel to a point, or null when the file is no PDF that can be read.
     */
    public static Bitmap build(Context context, File file) {
        PdfiumCore core = new PdfiumCore(context);
        try {
            PdfDocument document = core.newDocument(FileUtils.readFileToByteArray(file));
            try {
                int width = core.getPageWidthPoint(document, 0);
                int height = core.getPageHeightPoint(document, 0);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                core.renderPageBitmap(document, bitmap, 0, 0, 0, width, height, true);
                return bitmap;
            } finally {
                core.closeDocument(document);
            }
        } catch (Exception e) {
            Log.w(TAG, "No cover for " + file, e);
            return null;
        }
    }
}
