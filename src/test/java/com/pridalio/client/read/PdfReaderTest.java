/*
 * Drives the PDF reader on a three-page sample and tells which page is at the centre by the
 * strongest colour channel PDFView draws there. The single test checks paging by buttons and by
 * the slider, then the outline drawer with its folded sections. It then checks the page-swipe and
 * night modes and the share action, each step starting from the page the last one left. Touches
 * are sent as MotionEvents, and the drawer's slide is moved forward by drawing the window several
 * times.
 */
package com.pridalio.client.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lanvarix.pdf.library.PDFView;
import com.lanvarix.pdf.library.R;
import com.pridalio.client.AppDriver;
import com.pridalio.client.shelf.Shelf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A PDF from the shelf (three pages, red, green and blue, with an outline) in the PDF reader:
 * the page shown, paging, the slider, the outline, the menus, the modes and the share.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfReaderTest {

    /**
     * Channel indices as shown() returns them: page 1 is red, page 2 green and page 3 blue.
     */
    private static final int RED = 0, GREEN = 1, BLUE = 2;

    @Test
    public void aPdfShowsPagesOutlineMenusAndModes() {
        AppDriver app = AppDriver.home();
        Shelf.book(app.activity(), "pdf/sample.pdf", "Sample", "application/pdf", "");
        app.click("书架").click("Sample");
        PDFReaderActivity reader = app.waitFor(PDFReaderActivity.class);
        PDFView pdf = app.view(R.id.pdf_read_view);
        assertEquals(3, pdf.getPageCount());
        // The first page, red, shows at open.
        assertEquals(RED, shown(pdf));

        // The top menu is not in the view tree until the first tap.
        assertNull(app.view(R.id.pdf_top_menu));
        tap(app, pdf);
        assertNotNull("a tap shows the menus", app.view(R.id.pdf_top_menu));
        app.click(R.id.reader_btm_menu_next_chapter);
        assertEquals(GREEN, shown(pdf));
        // On the second page the slider's progress is 1, counting pages from 0.
        assertEquals(1, ((SeekBar) app.view(R.id.reader_btm_menu_chapter_rate)).getProgress());
        app.click(R.id.reader_btm_menu_prev_chapter);
        assertEquals(RED, shown(pdf));
        drag(app, app.view(R.id.reader_btm_menu_chapter_rate), 1f);
        // Dragging to fraction 1 puts the thumb at the right end of the slider.
        assertEquals("the slider's end is the last page", BLUE, shown(pdf));

        app.click(R.id.reader_btm_menu_action_menu);
        DrawerLayout drawer = app.view(R.id.pdf_reader_holder);
        // The drawer slides in over several frames, so the test draws frames before checking it.
        frames(app, reader);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("Sample Book", ((TextView) app.view(R.id.pdf_index_title)).getText().toString());
        // Opening the drawer hides the menus.
        assertNull(app.view(R.id.pdf_top_menu));
        app.click("Chapter 2");
        // The outline entry Chapter 2 opens page 2, green, and the drawer then closes.
        assertEquals(GREEN, shown(pdf));
        frames(app, reader);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        tap(app, pdf);
        app.click(R.id.reader_btm_menu_action_menu);
        frames(app, reader);
        assertNull("sections stay folded", app.text("Section 2.1"));
        ((View) app.text("Chapter 2").getParent()).findViewById(R.id.index_icon).performClick();
        // Section 2.1 shows only after the index_icon in Chapter 2's row unfolds it, and the idle
        // lets that happen; it opens page 3, blue.
        app.idle().click("Section 2.1");
        assertEquals(BLUE, shown(pdf));
        frames(app, reader);

        tap(app, pdf);
        app.click(R.id.reader_btm_menu_action_page);
        // The page button switches to horizontal swiping, and its label becomes 连页.
        assertFalse(pdf.isSwipeVertical());
        assertEquals("连页", ((TextView) app.view(R.id.reader_btm_menu_action_page)).getText().toString());
        assertEquals("the page read stays", BLUE, shown(pdf));
        app.click(R.id.reader_btm_menu_action_night);
        // Night mode must be set both on the view and in the reader's parameters.
        assertTrue(pdf.isNightMode() && reader.getReaderParams().isNightMode());
        assertEquals("日间", ((TextView) app.view(R.id.reader_btm_menu_action_night)).getText().toString());

        app.click(R.id.reader_top_menu_action_share);
        assertEquals("no WeChat here", "分享出错", ShadowToast.getTextOfLatestToast());
    }

    /** Which page lies at the view's centre as PDFView draws it: red, green or blue, as the page's colour shows. */
    private static int shown(PDFView pdf) {
        // colour stays -1 when no bitmap covers the centre; -1 is opaque white, so the three
        // channels tie and 0 (red) is returned.
        int[] colour = {-1};
        pdf.draw(new Canvas(Bitmap.createBitmap(pdf.getWidth(), pdf.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap page, Rect src, RectF dst, Paint paint) {
                // Only the page bitmap whose target covers the view's centre is sampled, at its
                // middle column a quarter of the way down.
                if (dst.contains(pdf.getWidth() / 2f, pdf.getHeight() / 2f)) {
                    colour[0] = page.getPixel(page.getWidth() / 2, page.getHeight() / 4);
                }
            }
        });
        int[] channels = {Color.red(colour[0]), Color.green(colour[0]), Color.blue(colour[0])};
        int strongest = 0;
        // Keeps the index of the largest channel, and ties keep the lower one; for example (200,
        // 30, 30) gives 0, red.
        for (int i = 1; i < 3; i++) {
            strongest = channels[i] > channels[strongest] ? i : strongest;
        }
        return strongest;
    }

    /** Draws the screen for a second of frames, as the drawer's slide needs. */
    private static void frames(AppDriver app, PDFReaderActivity reader) {
        for (int i = 0; i < 5; i++) {
            // Each pass draws the whole window into a 10×10 bitmap and then idles, five passes in
            // all.
            reader.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
            app.idle();
        }
    }

    /** A finger's tap: the viewer takes it once no second tap follows. */
    private static void tap(AppDriver app, View view) {
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the view's centre, 50 ms apart; the two idles that follow let the viewer
        // finish its wait for a second tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        app.idle().idle();
    }

    /** Drags the slider's thumb from its start to this fraction of its length. */
    private static void drag(AppDriver app, View slider, float fraction) {
        long now = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        // Down at x 0 and half the height, a move to the fraction of the width, then up there, 50
        // ms apart each; a fraction of 1 ends at the right edge.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, slider.getWidth() * fraction, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, slider.getWidth() * fraction, y, 0));
        app.idle();
    }
}
