/*
 * Runs searches through the real input screen and checks the results screen. The checks cover the
 * count label, the highlighted card for the word, the attribute and group sheets, paging of rows,
 * the type filter drawer, and the failure and empty views. Pages are driven by scrolling the
 * RecyclerView far past its end and waiting on the adapter's item count, ten rows to a page. Some
 * tests point StandInServer.PROPERTY at another address, either a plain server from
 * AppDriver.answering or a closed port from offline(). They put the address read at their start
 * back in a finally block, so later tests reach the usual server. In result_animator, child 2 is
 * the failure view and child 3 the empty view.
 */
package com.pridalio.client.hunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.DET.DET0000;
import com.pridalio.client.core.detail.main.DetailActivity;
import com.pridalio.client.hunt.main.SearchFactorActivity;
import com.pridalio.client.hunt.main.SearchResultActivity;
import com.pridalio.standin.StandInServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;

/** The results of a word: its card, attributes and groups, pages of rows, the type filter, rows and the query. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {

    @Test
    public void aWordShowsItsCardAttributesGroupsAndRowsOfEachType() {
        AppDriver app = search("李白");
        // 李白 has two results in all, so the count label reads 2条 before any filter.
        assertEquals("2条", text(app, R.id.search_bar_num));
        assertEquals("唐代诗人，字太白，号青莲居士。", text(app, R.id.srt_0100_desc));
        Spanned title = (Spanned) ((TextView) app.view(R.id.srt_0100_title)).getText();
        // The word inside the card title is marked with a ForegroundColorSpan. The first span
        // found must cover exactly 李白 and use the colour 0xFFF85959.
        ForegroundColorSpan mark = title.getSpans(0, title.length(), ForegroundColorSpan.class)[0];
        assertEquals("李白", title.subSequence(title.getSpanStart(mark), title.getSpanEnd(mark)).toString());
        assertEquals(0xFFF85959, mark.getForegroundColor());

        app.click(R.id.srt_0200_list, "字");
        assertEquals("字", text(app, R.id.nature_name));
        String nature = text(app, R.id.nature_text);
        // The copy button puts the attribute text shown in the sheet on the clipboard as the first
        // item of the primary clip.
        app.click(R.id.nature_copy);
        ClipboardManager clipboard = (ClipboardManager) app.activity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(nature, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        app.click(R.id.srt_0300_list, "记录");
        assertEquals("记录", text(app, R.id.groups_name));
        app.click(R.id.groups_data, "唐朝");
        // The detail screen receives the clicked row as a DET0000 parcelable under the key Value,
        // and its type id 10 ties it to the group it was clicked in.
        assertEquals("10", app.waitFor(DetailActivity.class).getIntent().<DET0000>getParcelableExtra("Value").getTypeID());
        app.back();
        app.click(R.id.groups_shut);

        app.click(R.id.search_bar_hunt);
        DrawerLayout drawer = app.view(R.id.hunt_drawer);
        // The drawer counts as open only after its slide has run, which needs frames. frame()
        // draws one on each poll and returns true, so the condition rests on the drawer alone.
        app.until("the filter opens", () -> frame(app) && drawer.isDrawerOpen(Gravity.END));
        app.click(R.id.hunt_term_sort, "记录");
        // Choosing the 记录 type narrows the results from 2 to 1 and removes the card of the other
        // type.
        app.until("the results of that type", () -> "1条".equals(text(app, R.id.search_bar_num)));
        assertNull("no card of another type", app.view(R.id.srt_0100_desc));
        app.click(R.id.tangram, "唐朝");
        assertEquals("10", app.waitFor(DetailActivity.class).getIntent().<DET0000>getParcelableExtra("Value").getTypeID());
        app.back();
        app.click(R.id.search_bar_hunt).until("the filter opens", () -> frame(app) && drawer.isDrawerOpen(Gravity.END));
        // 重置 resets the filter to every type, bringing the count back to 2.
        app.click(R.id.hunt_term_undo).until("the results of every type", () -> "2条".equals(text(app, R.id.search_bar_num)));
        assertTrue("重置 selects 全部 again", app.text(R.id.hunt_term_sort, "全部").isSelected());

        // Tapping the word in the results bar reopens the input with the word already filled in.
        app.click(R.id.search_bar_text);
        app.waitFor(SearchFactorActivity.class);
        assertEquals("李白", ((EditText) app.view(R.id.hunt_word_bar_word)).getText().toString());
    }

    @Test
    public void rowsComeTenAPageAsTextOrImageAndAnEmptyFirstPageShowsTheEmptyView() {
        AppDriver app = search("字");
        assertEquals("16条", text(app, R.id.search_bar_num));
        RecyclerView rows = app.view(R.id.tangram);
        // The first page holds ten of the sixteen rows. Scrolling to the end loads the other six,
        // and a further scroll past the last page must add none.
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100000);
        app.until("the second page", () -> rows.getAdapter().getItemCount() == 16);
        rows.scrollBy(0, 100000);
        app.idle();
        assertEquals(16, rows.getAdapter().getItemCount());

        app = search("山");
        // 山 yields both kinds of row: text rows carry srt_0100_title and image rows
        // srt_0200_image. The image row is looked for after scrolling down.
        assertNotNull("a text row", app.text(R.id.srt_0100_title, "山"));
        ((RecyclerView) app.view(R.id.tangram)).scrollBy(0, 100000);
        app.idle();
        assertNotNull("an image row", app.view(R.id.srt_0200_image));

        app = search("不存在的词");
        assertEquals("0条", text(app, R.id.search_bar_num));
        assertEquals("the empty view", 3, ((ViewAnimator) app.view(R.id.result_animator)).getDisplayedChild());
    }

    @Test
    public void aGroupSheetUnderARecreatedScreenClosesItself() {
        AppDriver app = search("李白");
        app.click(R.id.srt_0300_list, "记录");
        assertEquals("记录", text(app, R.id.groups_name));
        // the system recreates the screen under the sheet (a rotation, a change of theme)
        app.activity().recreate();
        app.idle();
        assertTrue("the restored sheet closed", ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void aReplyWithoutDocsShowsTheEmptyView() throws IOException {
        // The address is saved before the search is sent elsewhere, so the finally block can point
        // the app back at the usual server and stop the plain one.
        String address = AppDriver.server().address();
        HttpServer plain = null;
        try {
            AppDriver app = AppDriver.home();
            app.click(R.id.nav_action_bar_hunt);
            app.waitFor(SearchFactorActivity.class);
            ((EditText) app.view(R.id.hunt_word_bar_word)).setText("李白");
            // the search goes to a server whose replies name no "docs"
            plain = AppDriver.answering("{\"numFound\":0}");
            // A reply without docs must be read as no results, showing child 3, the empty view,
            // rather than the failure view.
            app.click(R.id.hunt_word_bar_hunt);
            app.waitFor(SearchResultActivity.class);
            app.until("the empty view", () -> ((ViewAnimator) app.view(R.id.result_animator)).getDisplayedChild() == 3);
        } finally {
            System.setProperty(StandInServer.PROPERTY, address);
            if (plain != null) plain.stop(0);
        }
    }

    @Test
    public void aFailedFirstPageShowsTheFailureViewAndAFailedLaterPageIsAskedForAgain() throws IOException {
        String address = AppDriver.server().address();
        try {
            AppDriver app = AppDriver.home();
            app.click(R.id.nav_action_bar_hunt);
            app.waitFor(SearchFactorActivity.class);
            ((EditText) app.view(R.id.hunt_word_bar_word)).setText("字");
            // Going offline after the word is typed makes the very first page fail, which shows
            // child 2, the failure view.
            offline();
            app.click(R.id.hunt_word_bar_hunt);
            app.waitFor(SearchResultActivity.class);
            app.until("the failure view", () -> ((ViewAnimator) app.view(R.id.result_animator)).getDisplayedChild() == 2);

            System.setProperty(StandInServer.PROPERTY, address);
            // A new search against the working server gives a first page of ten. Going offline
            // just before the scroll makes the request for the second page fail.
            AppDriver again = search("字");
            RecyclerView rows = again.view(R.id.tangram);
            offline();
            rows.scrollBy(0, 100000);
            // Two idle passes let the failed request finish and its error be handled before the
            // server address is restored.
            again.idle().idle();
            System.setProperty(StandInServer.PROPERTY, address);
            // the finger pulls the list up and to its end again
            rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
            rows.scrollBy(0, -100);
            rows.scrollBy(0, 100000);
            again.until("the second page", () -> rows.getAdapter().getItemCount() == 16);
        } finally {
            System.setProperty(StandInServer.PROPERTY, address);
        }
    }

    @Test
    public void aPageOnItsWayIsNotAskedForTwice() {
        AppDriver app = search("字");
        RecyclerView rows = app.view(R.id.tangram);
        // The second scroll to the end comes while the request for page two is still pending. The
        // count must settle at 16, not 22, which a second copy of the six rows would give.
        rows.scrollBy(0, 100000);
        // the finger pulls the list up and to its end again before the second page comes
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
        rows.scrollBy(0, -100);
        rows.scrollBy(0, 100000);
        app.until("the second page", () -> rows.getAdapter().getItemCount() >= 16);
        app.idle().idle();
        assertEquals(16, rows.getAdapter().getItemCount());
    }

    /** Points the app at a port of this machine where nothing listens. */
    private static void offline() throws IOException {
        // Port 0 lets the system pick a free port. Closing the socket at once leaves nothing
        // listening there, so requests fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
    }

    private static AppDriver search(String word) {
        AppDriver app = AppDriver.home();
        app.click(R.id.nav_action_bar_hunt);
        app.waitFor(SearchFactorActivity.class);
        ((EditText) app.view(R.id.hunt_word_bar_word)).setText(word);
        app.click(R.id.hunt_word_bar_hunt);
        app.waitFor(SearchResultActivity.class);
        // Waits until the count label exists and has text, which is how the answer to the first
        // page shows.
        return app.until("the results", () -> app.view(R.id.search_bar_num) != null && !text(app, R.id.search_bar_num).isEmpty());
    }

    private static String text(AppDriver app, int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /** Draws a frame of the screen, as the device does, which moves a sliding drawer on. */
    private static boolean frame(AppDriver app) {
        // The bitmap only has to be big enough to draw into, and the drawing itself is what moves
        // the drawer on.
        app.activity().getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        return true;
    }
}
