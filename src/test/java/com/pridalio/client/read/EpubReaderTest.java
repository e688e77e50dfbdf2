package com.pridalio.client.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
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

import java.util.List;

/**
 * J32: an ePub from the shelf (two chapters) in the reader: its text a page at a time, the main,
 * more and search menus, the catalogue, a page bookmark and a highlight with its editor.
 */
@RunWith(RobolectricTestRunner.class)
public class EpubReaderTest {

    private AppDriver app;
    private TextView page;

    @Test
    public void anEpubShowsItsTextMenusCatalogueAndMarks() {
        app = AppDriver.home();
        Shelf.book(app.activity(), "book/lamp-keeper.epub", "Lamp Keeper", "application/epub+zip", "");
        app.click("书架").click("Lamp Keeper");
        ReaderActivity reader = app.waitFor(ReaderActivity.class);
        FBReaderApp fbreader = (FBReaderApp) ZLApplication.Instance();
        page = app.view(R.id.reader_widget);
        assertTrue(shows().startsWith("Chapter 1: The Harbour\nEvery evening at six"));

        tap(page.getWidth() / 2f, page.getHeight() / 2f, false);
        assertEquals("a tap at the centre shows the menu", View.VISIBLE, app.view(R.id.reader_main_menu).getVisibility());
        app.click(R.id.reader_btm_menu_next_chapter);
        assertTrue(shows().startsWith("Chapter 2: The Storm"));
        app.click(R.id.reader_btm_menu_prev_chapter);
        assertTrue(shows().startsWith("Chapter 1: The Harbour"));
        app.click(R.id.reader_btm_menu_action_menu).until("the catalogue", () -> app.text("Chapter 2: The Storm") != null);
        app.click("Chapter 2: The Storm");
        assertTrue(shows().startsWith("Chapter 2: The Storm"));

        menu().click(R.id.reader_top_menu_action_book);
        assertEquals("已添加书签", ShadowToast.getTextOfLatestToast());
        float size = drawnSize();
        menu().click(R.id.reader_btm_menu_action_setting).click(R.id.reader_btm_more_font_size_max);
        assertTrue("the page is drawn in a larger font", drawnSize() > size);

        tap(page.getWidth() / 2f, 40, true);
        app.click(R.id.selection_panel_line);
        List<Bookmark> marks = fbreader.Collection.bookmarks(new BookmarkQuery(fbreader.getCurrentBook(), 20));
        assertEquals(2, marks.size());
        Bookmark highlight = marks.get(0).getText().equals("Storm") ? marks.get(0) : marks.get(1);
        assertEquals("Highlight", highlight.getSort());
        tap(page.getWidth() / 2f, 40, false);
        app.click(R.id.selection_panel_editor_copy);
        ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Storm", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        menu().click(R.id.reader_btm_menu_action_menu).until("the catalogue", () -> app.text("Chapter 1: The Harbour") != null);
        app.click("Chapter 1: The Harbour");
        assertTrue(shows().startsWith("Chapter 1: The Harbour"));
        menu().click(R.id.reader_btm_menu_action_menu).click(R.id.reader_drawer_bookmark)
                .until("the bookmarks", () -> app.view(R.id.item_bookmark_text_text) != null);
        app.click(R.id.item_bookmark_text_text);
        assertTrue("a bookmark opens its page", shows().startsWith("Chapter 2: The Storm"));

        tap(page.getWidth() / 2f, 40, false);
        app.click(R.id.selection_panel_editor_line_clear);
        assertEquals("the highlight is deleted", 1, fbreader.Collection.bookmarks(new BookmarkQuery(fbreader.getCurrentBook(), 20)).size());

        menu().click(R.id.reader_top_menu_action_more);
        ((EditText) app.view(R.id.reader_menu_hunt_text)).setText("lenses");
        app.click(R.id.reader_menu_hunt_exec).until("the hits", () -> app.view(R.id.item_search_text) != null);
        app.click(R.id.item_search_text);
        assertTrue("the hit's page shows", shows().contains("polished the lenses"));
    }

    private String shows() {
        return page.getText().toString();
    }

    /** The size of the text drawn last on the page. */
    private float drawnSize() {
        float[] size = {0};
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                size[0] = paint.getTextSize();
            }
        });
        return size[0];
    }

    /** Shows the main menu with a tap at the page's centre. */
    private AppDriver menu() {
        tap(page.getWidth() / 2f, page.getHeight() / 2f, false);
        return app;
    }

    /** A finger's tap, or a long press and release, at (x, y) on the page. */
    private void tap(float x, float y, boolean longPress) {
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress) {
            app.idle().idle().idle();
        }
        page.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        app.idle().idle();
    }
}
