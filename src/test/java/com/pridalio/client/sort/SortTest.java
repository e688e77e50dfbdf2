/*
 * Checks the sort screen's navigation. The type menu selects one type at a time and swaps the
 * grid. Grid cells open second- or third-level lists. The cursor bar follows the first visible
 * category and scrolls the grid when tapped. The "more" panel shows the type and the current
 * category and jumps the grid to a category. selected() and first() read the selected menu rows
 * and the grid's top cell after each step.
 */
package com.pridalio.client.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.SOT.SOT0999;
import com.pridalio.client.hunt.main.SearchFactorActivity;
import com.pridalio.client.into.main.HomeActivity;
import com.pridalio.client.sort.main.SecondListActivity;
import com.pridalio.client.sort.main.SortActivity;
import com.pridalio.client.sort.main.ThirdListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Category browse: the type menu, the grid of the chosen type, the cursor bar, the "more" panel. */
@RunWith(RobolectricTestRunner.class)
public class SortTest {

    @Test
    public void theTypeMenuPicksTheGridWhoseCellsOpenTheLists() {
        AppDriver app = AppDriver.home();
        app.click(R.id.nav_action_bar_sort);
        app.waitFor(SortActivity.class);
        app.until("the first type's grid", () -> app.text(R.id.sort_monitor, "常用字") != null);
        // Only the first type, "汉字", is selected when the screen opens.
        assertEquals(List.of("汉字"), selected(app, R.id.sort_menu, R.id.sot_0100_name));

        app.click(R.id.sort_menu, "人物");
        app.until("that type's grid", () -> app.text(R.id.sort_monitor, "诗人") != null);
        assertEquals(List.of("人物"), selected(app, R.id.sort_menu, R.id.sot_0100_name));
        app.click(R.id.sort_menu, "汉字");
        app.until("the grid again", () -> app.text(R.id.sort_monitor, "常用字") != null);

        app.click(R.id.sort_monitor, "常用字");
        SOT0999 second = app.waitFor(SecondListActivity.class).getIntent().getParcelableExtra("Value");
        // "常用字" opens a second-level list (catid 101) and "合体字" opens a third-level one (catid
        // 10102).
        assertEquals("101", second.getCatID());
        app.back();
        app.click(R.id.sort_monitor, "合体字");
        SOT0999 third = app.waitFor(ThirdListActivity.class).getIntent().getParcelableExtra("Value");
        assertEquals("10102", third.getCatID());
        app.back();

        app.click(R.id.sort_top_hunt);
        app.waitFor(SearchFactorActivity.class);
        app.back();
        app.click(R.id.sort_top_back);
        app.waitFor(HomeActivity.class);
    }

    @Test
    public void theCursorBarAndTheMorePanelFollowTheGrid() {
        AppDriver app = AppDriver.home();
        // A home-feed shortcut opens the sort screen on its own type, the one whose grid starts
        // with "历史".
        app.until("the home feed's shortcuts", () -> app.view(R.id.dhi_0200_item_01) != null);
        app.click(R.id.dhi_0200_item_01);
        app.waitFor(SortActivity.class);
        app.until("the grid of the shortcut's type", () -> app.text(R.id.sort_monitor, "历史") != null);
        RecyclerView menu = app.view(R.id.sort_menu);
        // selected() sees only attached rows, so the menu scrolls to its last row, where that
        // type, "记录", sits.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        app.idle();
        assertEquals(List.of("记录"), selected(app, R.id.sort_menu, R.id.sot_0100_name));
        RecyclerView grid = app.view(R.id.sort_monitor);

        // the finger moves the third cell, the category 地理, to the top
        grid.scrollBy(0, OrientationHelper.createVerticalHelper(grid.getLayoutManager()).getDecoratedStart(grid.getLayoutManager().findViewByPosition(2)));
        app.idle();
        assertEquals("地理", first(app, grid));
        assertEquals(List.of("地理"), selected(app, R.id.sort_cursor, R.id.cursor_name));

        // Tapping a cursor entry scrolls the grid so that its category is first.
        app.click(R.id.sort_cursor, "历史");
        assertEquals("历史", first(app, grid));

        // The panel shows the type name with the current category selected. Picking "地理" closes
        // the mask and scrolls the grid to it.
        app.click(R.id.sort_more);
        assertEquals(View.VISIBLE, app.view(R.id.sort_more_mask).getVisibility());
        assertEquals("记录", ((TextView) app.view(R.id.sort_more_name)).getText().toString());
        assertEquals(List.of("历史"), selected(app, R.id.sort_more_data, R.id.quick_name));
        app.click(R.id.sort_more_data, "地理");
        assertNull(app.view(R.id.sort_more_mask));
        assertEquals("地理", first(app, grid));
    }

    /** The names of the selected rows of a list. */
    private static List<String> selected(AppDriver app, int list, int name) {
        // Only the children attached right now are checked, so rows scrolled off screen never
        // count. Rows without the name view are skipped.
        List<String> names = new ArrayList<>();
        ViewGroup rows = app.view(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView view = rows.getChildAt(i).findViewById(name);
            if (view != null && view.isSelected()) {
                names.add(view.getText().toString());
            }
        }
        return names;
    }

    /** The name of the first category the grid shows. */
    private static String first(AppDriver app, RecyclerView grid) {
        // idle() first, so that a pending scroll has been applied before reading the first visible
        // position. GridLayoutManager is a LinearLayoutManager, so the cast holds for grids too.
        app.idle();
        int position = ((LinearLayoutManager) grid.getLayoutManager()).findFirstVisibleItemPosition();
        View cell = grid.getLayoutManager().findViewByPosition(position);
        TextView name = cell.findViewById(R.id.sot_0210_name);
        return name.getText().toString();
    }
}
