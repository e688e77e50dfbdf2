package com.lanvarix.pdf.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import com.lanvarix.pdf.library.listener.OnLoadCompleteListener;
import com.lanvarix.pdf.library.listener.OnPageChangeListener;
import com.lanvarix.pdf.library.listener.OnPageErrorListener;
import com.lanvarix.pdf.library.listener.OnPageScrollListener;
import com.lanvarix.pdf.library.listener.OnTapListener;
import com.lanvarix.pdf.library.scroll.DefaultScrollHandle;
import com.lanvarix.pdf.library.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Shows the pages of a PDF one after another in a strip, downwards or (swipeHorizontal) sideways, each
 * fitted inside the view. Dragging scrolls the strip, a fling moves it on (with pageFling one page at a
 * time), a tap goes to the OnTapListener and a double tap zooms to the mid zoom, the max zoom and back.
 * Pages are drawn by PdfiumCore when they come into sight; night mode inverts their colours.
 */
public class PDFView extends RelativeLayout {

    private static final String TAG = PDFView.class.getSimpleName();

    private static final float[] INVERT = {
            -1, 0, 0, 0, 255,
            0, -1, 0, 0, 255,
            0, 0, -1, 0, 255,
            0, 0, 0, 1, 0};

    private final PdfiumCore pdfiumCore;
    private final GestureDetector gestureDetector;
    private final OverScroller scroller;
    private final Paint pagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final SparseArray<Bitmap> pages = new SparseArray<>();

    private PdfDocument document;
    private Configurator config;
    private int pageCount;
    private int[] pageWidths;
    private int[] pageHeights;
    /** Pixels per point of each page at zoom 1. */
    private float[] pageScales = new float[0];
    /** Where each page begins along the strip, and the strip's breadth, in pixels at zoom 1. */
    private float[] pageStarts = new float[0];
    private float stripBreadth;
    private float spacingPx;

    private boolean swipeVertical = true;
    private boolean nightMode;
    private float midZoom = 1.75f;
    private float maxZoom = 3.0f;
    private float zoom = 1f;
    /** The strip's position under the view's top left corner, in pixels at the current zoom. */
    private float offsetX;
    private float offsetY;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        pdfiumCore = new PdfiumCore(context);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new Gestures());
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(null, assetName);
    }

    public void setMidZoom(float midZoom) {
        this.midZoom = midZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public boolean isSwipeVertical() {
        return swipeVertical;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        pagePaint.setColorFilter(nightMode ? new ColorMatrixColorFilter(new ColorMatrix(INVERT)) : null);
        invalidate();
    }

    public PdfDocument.Meta getDocumentMeta() {
        return document == null ? null : pdfiumCore.getDocumentMeta(document);
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return document == null ? null : pdfiumCore.getTableOfContents(document);
    }

    /** Shows the page (0-based, kept within the document) at the start of the view. */
    public void jumpTo(int page) {
        if (document == null) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        scroller.forceFinished(true);
        if (swipeVertical) {
            offsetY = pageStart(currentPage);
        } else {
            offsetX = pageStart(currentPage);
        }
        moved(false);
        if (config.onPageChange != null) {
            config.onPageChange.onPageChanged(currentPage, pageCount);
        }
    }

    private void load(Configurator config) {
        recycle();
        this.config = config;
        swipeVertical = !config.swipeHorizontal;
        setNightMode(config.nightMode);
        try {
            document = config.open();
        } catch (IOException e) {
            Log.e(TAG, "Cannot open the document", e);
            return;
        }
        pageCount = pdfiumCore.getPageCount(document);
        pageWidths = new int[pageCount];
        pageHeights = new int[pageCount];
        for (int i = 0; i < pageCount; i++) {
            pageWidths[i] = pdfiumCore.getPageWidthPoint(document, i);
            pageHeights[i] = pdfiumCore.getPageHeightPoint(document, i);
        }
        spacingPx = config.spacing * getResources().getDisplayMetrics().density;
        zoom = 1f;
        offsetX = 0;
        offsetY = 0;
        fit();
        if (config.scrollHandle != null) {
            config.scrollHandle.setupLayout(this);
        }
        if (config.onLoad != null) {
            config.onLoad.loadComplete(pageCount);
        }
        jumpTo(config.defaultPage);
    }

    /** Closes the shown document and lets its rendered pages go. */
    private void recycle() {
        scroller.forceFinished(true);
        pages.clear();
        if (config != null && config.scrollHandle != null) {
            removeView(config.scrollHandle);
        }
        if (document != null) {
            pdfiumCore.closeDocument(document);
            document = null;
        }
        pageCount = 0;
        currentPage = 0;
        pageScales = new float[0];
        pageStarts = new float[0];
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    /** Each page fits inside the view (FitPolicy.BOTH); without fitEachPage, the largest page fits and the rest keep their size next to it. */
    private void fit() {
        if (document == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        pageScales = new float[pageCount];
        pageStarts = new float[pageCount];
        stripBreadth = 0;
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < pageCount; i++) {
            maxWidth = Math.max(maxWidth, pageWidths[i]);
            maxHeight = Math.max(maxHeight, pageHeights[i]);
        }
        for (int i = 0; i < pageCount; i++) {
            int width = config.fitEachPage ? pageWidths[i] : maxWidth;
            int height = config.fitEachPage ? pageHeights[i] : maxHeight;
            pageScales[i] = Math.min((float) getWidth() / width, (float) getHeight() / height);
            pageStarts[i] = i == 0 ? 0 : pageStarts[i - 1] + pageLength(i - 1) + spacingPx;
            stripBreadth = Math.max(stripBreadth, pageBreadth(i));
        }
        pages.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (document != null) {
            fit();
            jumpTo(currentPage);
        }
    }

    private float pageLength(int page) {
        return (swipeVertical ? pageHeights[page] : pageWidths[page]) * pageScales[page];
    }

    private float pageBreadth(int page) {
        return (swipeVertical ? pageWidths[page] : pageHeights[page]) * pageScales[page];
    }

    /** Where the page begins along the strip, at the current zoom. */
    private float pageStart(int page) {
        return page < pageStarts.length ? pageStarts[page] * zoom : 0;
    }

    private float maxOffsetX() {
        float width = swipeVertical ? stripBreadth : pageStarts[pageCount - 1] + pageLength(pageCount - 1);
        return Math.max(0, width * zoom - getWidth());
    }

    private float maxOffsetY() {
        float height = swipeVertical ? pageStarts[pageCount - 1] + pageLength(pageCount - 1) : stripBreadth;
        return Math.max(0, height * zoom - getHeight());
    }

    /** Keeps the strip within the view, finds the page at the view's middle and tells the listeners. */
    private void moved(boolean byUser) {
        if (pageScales.length == 0) {
            invalidate();
            return;
        }
        offsetX = Math.max(0, Math.min(offsetX, maxOffsetX()));
        offsetY = Math.max(0, Math.min(offsetY, maxOffsetY()));
        float along = swipeVertical ? getHeight() : getWidth();
        float maxAlong = swipeVertical ? maxOffsetY() : maxOffsetX();
        float position = swipeVertical ? offsetY : offsetX;
        float positionOffset = maxAlong == 0 ? 0 : position / maxAlong;
        if (byUser) {
            int page = 0;
            while (page < pageCount - 1 && pageStart(page + 1) <= position + along / 2) {
                page++;
            }
            if (page != currentPage) {
                currentPage = page;
                if (config.onPageChange != null) {
                    config.onPageChange.onPageChanged(currentPage, pageCount);
                }
            }
        }
        if (config.onPageScroll != null) {
            config.onPageScroll.onPageScrolled(currentPage, positionOffset);
        }
        if (config.scrollHandle != null) {
            config.scrollHandle.setScroll(positionOffset, currentPage + 1);
        }
        invalidate();
    }

    private void scrollBy(float dx, float dy) {
        offsetX += dx;
        offsetY += dy;
        moved(true);
    }

    /** The page's rectangle in the view. */
    private RectF pageRect(int page) {
        float along = pageStart(page) - (swipeVertical ? offsetY : offsetX);
        float breadth = Math.max(stripBreadth * zoom, swipeVertical ? getWidth() : getHeight());
        float across = (breadth - pageBreadth(page) * zoom) / 2 - (swipeVertical ? offsetX : offsetY);
        float length = pageLength(page) * zoom;
        float width = pageBreadth(page) * zoom;
        return swipeVertical ? new RectF(across, along, across + width, along + length)
                : new RectF(along, across, along + length, across + width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int page = 0; page < pageScales.length; page++) {
            RectF rect = pageRect(page);
            if (!RectF.intersects(rect, new RectF(0, 0, getWidth(), getHeight()))) {
                if (Math.abs(page - currentPage) > 2) {
                    pages.remove(page);
                }
                continue;
            }
            Bitmap bitmap = pageBitmap(page);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, rect, pagePaint);
            }
        }
    }

    /** The page drawn at its size for zoom 1, drawn once and kept while the page is near. */
    private Bitmap pageBitmap(int page) {
        Bitmap bitmap = pages.get(page);
        if (bitmap == null) {
            int width = Math.max(1, Math.round(pageWidths[page] * pageScales[page]));
            int height = Math.max(1, Math.round(pageHeights[page] * pageScales[page]));
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            try {
                pdfiumCore.renderPageBitmap(document, bitmap, page, 0, 0, width, height, config.annotationRendering);
            } catch (RuntimeException e) {
                if (config.onPageError != null) {
                    config.onPageError.onPageError(page, e);
                }
                return null;
            }
            pages.put(page, bitmap);
        }
        return bitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return document != null && gestureDetector.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offsetX = scroller.getCurrX();
            offsetY = scroller.getCurrY();
            moved(true);
        }
    }

    /** Zooms about the point (x, y) of the view, keeping what lies under it there. */
    private void zoomTo(float newZoom, float x, float y) {
        float ratio = newZoom / zoom;
        zoom = newZoom;
        offsetX = (offsetX + x) * ratio - x;
        offsetY = (offsetY + y) * ratio - y;
        moved(true);
    }

    private class Gestures extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            scroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return config.onTap != null && config.onTap.onTap(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (zoom < midZoom) {
                zoomTo(midZoom, e.getX(), e.getY());
            } else if (zoom < maxZoom) {
                zoomTo(maxZoom, e.getX(), e.getY());
            } else {
                zoomTo(1f, e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            scrollBy(distanceX, distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (config.pageFling) {
                float velocity = swipeVertical ? velocityY : velocityX;
                jumpTo(velocity < 0 ? currentPage + 1 : currentPage - 1);
            } else {
                scroller.fling(Math.round(offsetX), Math.round(offsetY), Math.round(-velocityX), Math.round(-velocityY),
                        0, Math.round(maxOffsetX()), 0, Math.round(maxOffsetY()));
                postInvalidateOnAnimation();
            }
            return true;
        }
    }

    /** What to show and how: set by the chained calls, used by load(). */
    public class Configurator {

        private final File file;
        private final String assetName;
        private int defaultPage;
        private OnTapListener onTap;
        private OnPageScrollListener onPageScroll;
        private OnPageChangeListener onPageChange;
        private OnLoadCompleteListener onLoad;
        private OnPageErrorListener onPageError;
        private boolean annotationRendering;
        private DefaultScrollHandle scrollHandle;
        private int spacing;
        private boolean swipeHorizontal;
        private boolean nightMode;
        private boolean pageFling;
        private boolean fitEachPage;

        private Configurator(File file, String assetName) {
            this.file = file;
            this.assetName = assetName;
        }

        private PdfDocument open() throws IOException {
            if (file != null) {
                return pdfiumCore.newDocument(FileUtils.readFileToByteArray(file));
            }
            try (InputStream in = getContext().getAssets().open(assetName)) {
                return pdfiumCore.newDocument(IOUtils.toByteArray(in));
            }
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onTap(OnTapListener onTap) {
            this.onTap = onTap;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener onPageScroll) {
            this.onPageScroll = onPageScroll;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChange) {
            this.onPageChange = onPageChange;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        /** The gap between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageError) {
            this.onPageError = onPageError;
            return this;
        }

        /** BOTH, the one policy there is, is what fit() does. */
        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            this.pageFling = pageFling;
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            this.fitEachPage = fitEachPage;
            return this;
        }

        /** Opens the document in place of the one shown. */
        public void load() {
            PDFView.this.load(this);
        }
    }
}
