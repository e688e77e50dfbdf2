/*
 * Checks the home tab's HomeAdapter list and where each tapped item leads, reading the launched
 * screens from AppDriver.started(). The first test waits for the server's sections and checks the
 * first nine view types. It then taps a banner slide, a shortcut, a group header and a row,
 * checking the screen and extra each one starts. It also scrolls to rows by name to read their
 * category labels. The second test points the app at a closed port so both loads fail, and checks
 * the twelve fallback items and one tile. It then restores the address and pulls to refresh until
 * the sections load.
 */
package com.pridalio.client.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.DET.DET0000;
import com.pridalio.client.bean.SOT.SOT0100;
import com.pridalio.client.core.detail.main.DetailActivity;
import com.pridalio.client.hunt.main.SearchFactorActivity;
import com.pridalio.client.navi.turn.home.adpt.HomeAdapter;
import com.pridalio.client.sort.main.CategoryActivity;
import com.pridalio.client.sort.main.SortActivity;
import com.pridalio.standin.StandInServer;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;

/** The home tab shows the category tiles, then the server's sections, and opens what is tapped. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Test
    public void theServersSectionsOpenTheirLinks() {
        AppDriver app = AppDriver.home();
        RecyclerView feed = app.view(R.id.swipe_target);
        HomeAdapter adapter = (HomeAdapter) feed.getAdapter();
        // Until the server's data is in, position 0 holds another type, so ITEM_TLC_0100 at 0
        // shows the sections have replaced it.
        app.until("the server's sections", () -> adapter.getItemViewType(0) == HomeAdapter.ITEM_TLC_0100);
        // banner (its slide opens its document), shortcuts, spacer, then the first group: header, chips, rows, spacer
        int[] first = {100, 200, 1100, 300, 400, 500, 500, 500, 1100};
        for (int i = 0; i < first.length; i++) {
            assertEquals(first[i], adapter.getItemViewType(i));
        }

        // The banner's first child is a ViewPager2, and the pager's first child is the
        // RecyclerView that holds the slides.
        ViewPager2 slides = (ViewPager2) ((ViewGroup) app.view(R.id.him_0100_banner)).getChildAt(0);
        RecyclerView pages = (RecyclerView) slides.getChildAt(0);
        // A slide's holder exists only after layout, so the test waits for position 0 to be bound.
        app.until("the first slide", () -> pages.findViewHolderForAdapterPosition(0) != null);
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first slide opens DetailActivity with a DET0000 whose ID is 501.
        assertEquals("501", opened(app.idle(), DetailActivity.class).<DET0000>getParcelableExtra("Value").getID());
        app.back();
        app.click(R.id.dhi_0200_item_01);
        // The shortcut item opens SortActivity with the value 10.
        assertEquals("10", opened(app, SortActivity.class).getStringExtra("Value"));
        app.back();
        // Position 3 is the first group's header, type 300, named 汉字; tapping it opens
        // SortActivity with 1.
        assertEquals("汉字", ((TextView) row(app, feed, 3).findViewById(R.id.tlc_0300_name)).getText().toString());
        row(app, feed, 3).performClick();
        assertEquals("1", opened(app.idle(), SortActivity.class).getStringExtra("Value"));
        app.back();
        // Position 4, type 400, is the chips row, and its inner list holds 2 chips.
        assertEquals(2, ((RecyclerView) row(app, feed, 4).findViewById(R.id.tlc_0400_list)).getAdapter().getItemCount());
        // Position 5 is the group's first row, type 500; its label is drawn in colour C863800 and
        // it opens DetailActivity with DET0000("1", "1").
        View row = row(app, feed, 5);
        TextView label = row.findViewById(R.id.tlc_0500_sort);
        assertEquals("常用字", label.getText().toString());
        assertEquals(ContextCompat.getColor(app.activity(), R.color.C863800), label.getCurrentTextColor());
        row.performClick();
        assertEquals(new DET0000("1", "1"), opened(app.idle(), DetailActivity.class).getParcelableExtra("Value"));
        app.back();
        assertEquals("a row of a type without colours shows its own category", "英汉", label(app, feed, "你好"));
        // label() scrolls until the named row is bound, so rows below the screen can be read too.
        assertEquals("常见病", label(app, feed, "感冒"));

        app.click(R.id.nav_action_bar_hunt);
        // The action bar's search opens SearchFactorActivity with an empty Value, and its sort
        // button opens SortActivity with no Value at all.
        assertEquals("", opened(app, SearchFactorActivity.class).getStringExtra("Value"));
        app.back().click(R.id.nav_action_bar_sort);
        assertNull(opened(app, SortActivity.class).getStringExtra("Value"));
    }

    @Test
    public void aFailedSyncKeepsTheTilesAndAPullLoadsTheSections() throws IOException {
        // Kept so that the address can be put back in finally.
        String address = AppDriver.server().address();
        // Port 0 picks a free port; closing the socket at once leaves a port that nothing listens
        // on any longer.
        try (ServerSocket closed = new ServerSocket(0)) {
            // Set before home(), so that the requests of this launch go to the closed port.
            System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        AppDriver app;
        SwipeToLoadLayout swipe;
        try {
            app = AppDriver.home();
            swipe = app.view(R.id.swipeToLoadLayout);
            // the first sync and the refresh the tab starts by itself both fail
            app.until("two failures", () -> ShadowToast.shownToastCount() == 2 && !swipe.isRefreshing());
        } finally {
            // Restored in finally so that a failed wait does not leave the pull below, or later
            // tests, aimed at the closed port.
            System.setProperty(StandInServer.PROPERTY, address);
        }
        assertEquals("失败", ShadowToast.getTextOfLatestToast());
        RecyclerView feed = app.view(R.id.swipe_target);
        HomeAdapter adapter = (HomeAdapter) feed.getAdapter();
        // With no server data the list holds the 12 items of the category tiles.
        assertEquals(12, adapter.getItemCount());

        row(app, feed, 1).performClick();
        // Tile 1 opens CategoryActivity with an SOT0100 of type 2, named 汉语.
        SOT0100 type = opened(app.idle(), CategoryActivity.class).getParcelableExtra("Value");
        assertEquals("2", type.getTypeID());
        assertEquals("汉语", type.getTypeName());
        app.back();

        // The address has been restored, so this refresh reaches the server; the test waits for
        // the sections first and then for the spinner to stop.
        pull(swipe);
        app.until("the server's sections", () -> adapter.getItemViewType(0) == HomeAdapter.ITEM_TLC_0100);
        app.until("the spinner to stop", () -> !swipe.isRefreshing());
    }

    private static View row(AppDriver app, RecyclerView feed, int position) {
        // Scrolling and then idling makes the list lay out and bind that position, so its holder
        // is not null.
        feed.scrollToPosition(position);
        app.idle();
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The category label of the row with that name, scrolled to as a finger would. */
    private static String label(AppDriver app, RecyclerView feed, String name) {
        // Scrolls 200 px at a time while the name is not yet shown and the list can still move
        // down.
        while (app.text(R.id.swipe_target, name) == null && feed.canScrollVertically(1)) {
            feed.scrollBy(0, 200);
            app.idle();
        }
        // The category label is a sibling of the name's text view, under the same parent.
        return ((TextView) ((View) app.text(R.id.swipe_target, name).getParent()).findViewById(R.id.tlc_0500_sort)).getText().toString();
    }

    private static Intent opened(AppDriver app, Class<?> screen) {
        // The last started intent must target the given screen; it is returned so the caller can
        // read its extras.
        Intent intent = app.started().get(app.started().size() - 1);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A finger drags the list down past the refresh header and lets go. */
    private static void pull(View layout) {
        long time = SystemClock.uptimeMillis();
        // The finger goes down at y 10, moves to 40 and then 400, and lifts at 400: a 390 px drag
        // downward at x 100.
        float[] ys = {10, 40, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // Every event shares one down time, and each comes 20 ms after the one before.
            MotionEvent event = MotionEvent.obtain(time, time + 20 * i, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(event);
            // recycle hands each event back to MotionEvent's pool once it has been delivered.
            event.recycle();
        }
    }
}
