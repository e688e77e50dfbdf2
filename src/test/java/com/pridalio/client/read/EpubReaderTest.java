/*
 * Drives the FBReader reader by sending touch events to its page widget. It reads the widget's
 * text, what the widget draws, and the bookmarks in FBReaderApp's collection. The first test is
 * one ordered story: chapters and the catalogue, a page bookmark, font size, night mode,
 * brightness, a highlight, then copying and restyling it, a second mark, opening a bookmark,
 * deleting the highlight, and a search. Later assertions count on the marks and the position that
 * earlier steps set. The second test switches drawer tabs within 10 ms and checks which tab ends
 * up selected. Each test sets app and page first, and the helpers read them.
 */
package com.pridalio.client.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pridalio.client.AppDriver;
import com.pridalio.client.shelf.Shelf;

import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.BookmarkQuery;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.ui.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * An ePub from the shelf (two chapters) in the reader: its text, the main, more (font size),
 * night, brightness and search menus, the catalogue, a page bookmark and its list, and marks with
 * their editor (copy, style, delete); a new mark takes the style chosen last.
 */
@RunWith(RobolectricTestRunner.class)
public class EpubReaderTest {

    /**
     * Set at the start of each test before any helper runs; tap, menu, shows and drawn all read
     * these fields.
     */
    private AppDriver app;
    private TextView page;

    @Test
    public void anEpubShowsItsTextMenusCatalogueAndMarks() {
        app = AppDriver.home();
        Shelf.book(app.activity(), "book/lamp-keeper.epub", "Lamp Keeper", "application/epub+zip", "");
        app.click("书架").click("Lamp Keeper");
        ReaderActivity reader = app.waitFor(ReaderActivity.class);
        // ZLApplication.Instance() is the running FBReaderApp, whose Collection holds the book's
        // bookmarks.
        FBReaderApp fbreader = (FBReaderApp) ZLApplication.Instance();
        page = app.view(R.id.reader_widget);
        assertTrue(shows().startsWith("Chapter 1: The Harbour\nEvery evening at six"));

        // A tap at the page's centre shows the main menu.
        tap(page.getWidth() / 2f, page.getHeight() / 2f, false);
        assertEquals("a tap at the centre shows the menu", View.VISIBLE, app.view(R.id.reader_main_menu).getVisibility());
        app.click(R.id.reader_btm_menu_next_chapter);
        assertTrue(shows().startsWith("Chapter 2: The Storm"));
        app.click(R.id.reader_btm_menu_prev_chapter);
        assertTrue(shows().startsWith("Chapter 1: The Harbour"));
        // The catalogue fills after the button is pressed, so the test waits for the chapter 2
        // entry to show.
        app.click(R.id.reader_btm_menu_action_menu).until("the catalogue", () -> app.text("Chapter 2: The Storm") != null);
        app.click("Chapter 2: The Storm");
        assertTrue(shows().startsWith("Chapter 2: The Storm"));

        // This bookmarks the current page, which is in chapter 2; the toast confirms it.
        menu().click(R.id.reader_top_menu_action_book);
        assertEquals("已添加书签", ShadowToast.getTextOfLatestToast());
        // before holds the background colour and text size as they were before the font and night
        // changes.
        int[] before = drawn();
        menu().click(R.id.reader_btm_menu_action_setting).click(R.id.reader_btm_more_font_size_max);
        assertTrue("the page is drawn in a larger font", drawn()[1] > before[1]);
        menu().click(R.id.reader_btm_menu_action_night);
        assertEquals("日间", ((TextView) app.view(R.id.reader_btm_menu_action_night)).getText().toString());
        assertNotEquals("the night page has another background", before[0], drawn()[0]);
        // Down, an idle while the button is held, then up 200 ms later with the same down time;
        // the brightness must then be above 0.01.
        app.click(R.id.reader_btm_menu_action_bright);
        View brighter = app.view(R.id.reader_btm_lamp_brightness_max);
        long now = SystemClock.uptimeMillis();
        brighter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        app.idle();
        brighter.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue("holding the button steps the brightness up", reader.getWindow().getAttributes().screenBrightness > 0.01f);
        // Back closes the brightness menu.
        app.back();

        // A long press near the top middle of the chapter 2 page selects the word Storm, and the
        // line button highlights it.
        tap(page.getWidth() / 2f, 40, true);
        app.click(R.id.selection_panel_line);
        assertEquals("the page bookmark and the highlight are kept", 2, marks(fbreader).size());
        assertEquals("Highlight", marks(fbreader).get("Storm").getSort());
        // A plain tap on the highlight opens its editor, and copy puts Storm on the clipboard.
        tap(page.getWidth() / 2f, 40, false);
        app.click(R.id.selection_panel_editor_copy);
        ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Storm", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(page.getWidth() / 2f, 40, false);
        // The editor's line button changes the mark's style from Highlight to Underline.
        app.click(R.id.editor_btm_alter_line);
        assertEquals("Underline", marks(fbreader).get("Storm").getSort());
        // At x 20 the long press selects Chapter, the first word of the line.
        tap(20, 40, true);
        app.click(R.id.selection_panel_line);
        assertEquals("a new mark takes the style last chosen", "Underline", marks(fbreader).get("Chapter").getSort());

        // Going back to chapter 1 first gives the bookmark a page to return from.
        menu().click(R.id.reader_btm_menu_action_menu).until("the catalogue", () -> app.text("Chapter 1: The Harbour") != null);
        app.click("Chapter 1: The Harbour");
        assertTrue(shows().startsWith("Chapter 1: The Harbour"));
        menu().click(R.id.reader_btm_menu_action_menu).click(R.id.reader_drawer_bookmark)
                .until("the bookmarks", () -> app.view(R.id.item_bookmark_text_text) != null);
        app.click(R.id.item_bookmark_text_text);
        // The entry tapped lies in chapter 2, so opening it turns the reader back to that chapter.
        assertTrue("a bookmark opens its page", shows().startsWith("Chapter 2: The Storm"));

        tap(page.getWidth() / 2f, 40, false);
        // A tap on Storm opens its editor again, and clear deletes the mark.
        app.click(R.id.selection_panel_editor_line_clear);
        assertFalse("the highlight is deleted", marks(fbreader).containsKey("Storm"));

        menu().click(R.id.reader_top_menu_action_more);
        ((EditText) app.view(R.id.reader_menu_hunt_text)).setText("lenses");
        app.click(R.id.reader_menu_hunt_exec).until("the hits", () -> app.view(R.id.item_search_text) != null);
        app.click(R.id.item_search_text);
        assertTrue("the hit's page shows", shows().contains("polished the lenses"));
    }

    @Test
    public void theDrawerLeavesTheBookmarksBeforeTheyFill() {
        app = AppDriver.home();
        Shelf.book(app.activity(), "book/lamp-keeper.epub", "Lamp Keeper", "application/epub+zip", "");
        app.click("书架").click("Lamp Keeper").waitFor(ReaderActivity.class);
        page = app.view(R.id.reader_widget);
        // The drawer opens on the catalogue first.
        menu().click(R.id.reader_btm_menu_action_menu).until("the catalogue", () -> app.text("Chapter 1: The Harbour") != null);
        // the bookmark page, and 10 ms later (before it fills, at 50 ms) the catalogue again
        app.view(R.id.reader_drawer_bookmark).performClick();
        // Only 10 ms of main-looper time pass, so the bookmark page's pending fill is still queued
        // when the catalogue tab is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        app.click(R.id.reader_drawer_catalog).until("the catalogue", () -> app.text("Chapter 1: The Harbour") != null);
        // The catalogue tab, not the bookmark tab, is the selected one at the end.
        assertTrue(app.view(R.id.reader_drawer_catalog).isSelected());
    }

    /** The book's marks by their text. */
    private static Map<String, Bookmark> marks(FBReaderApp fbreader) {
        Map<String, Bookmark> marks = new HashMap<>();
        // The query covers the current book with a limit of 20; marks are keyed by their text, so
        // of two marks with the same text only the last one is kept.
        for (Bookmark mark : fbreader.Collection.bookmarks(new BookmarkQuery(fbreader.getCurrentBook(), 20))) {
            marks.put(mark.getText(), mark);
        }
        return marks;
    }

    private String shows() {
        // The text of the reader widget is the text of the page it shows.
        return page.getText().toString();
    }

    /** What the page draws: its background colour and the size of its last text. */
    private int[] drawn() {
        int[] drawn = new int[2];
        // The Canvas subclass overrides drawColor and drawText only to record them: drawn[0] gets
        // the last colour and drawn[1] the rounded size of the last text.
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawColor(int color) {
                drawn[0] = color;
            }

            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                drawn[1] = Math.round(paint.getTextSize());
            }
        });
        return drawn;
    }

    /** Shows the main menu with a tap at the page's centre. */
    private AppDriver menu() {
        // The tap goes to the same centre point that shows the menu, and app is returned so calls
        // can be chained.
        tap(page.getWidth() / 2f, page.getHeight() / 2f, false);
        return app;
    }

    /** A finger's tap, or a long press and release, at (x, y) on the page. */
    private void tap(float x, float y, boolean longPress) {
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // For a long press, three idles run between DOWN and UP so the finger stays down while
        // posted work runs; a plain tap lifts at once.
        if (longPress) {
            app.idle().idle().idle();
        }
        // UP keeps DOWN's down time but carries the current uptime as its event time.
        page.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Two idles let the reader handle the touch and show what it opens.
        app.idle().idle();
    }
}
