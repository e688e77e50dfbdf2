/*
 * Fills the browsing history with two documents opened in the app and twenty rows inserted
 * straight into BrowseTable, then moves the first document's time back and checks the history
 * screen. The screen loads twenty rows first and the other two after a scroll to the end. It shows
 * the day each row was opened, and a click on a row opens its detail page.
 */
package com.pridalio.client.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.DBS.DBS0100;
import com.pridalio.client.bean.DET.DET0000;
import com.pridalio.client.core.detail.main.DetailActivity;
import com.pridalio.client.data.dbse.DataDBHelper;
import com.pridalio.client.data.table.BrowseTable;
import com.pridalio.client.into.main.HomeActivity;
import com.pridalio.client.user.main.TrackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The documents the user opened, newest first, twenty a page, with the day each was opened; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class TrackTest {

    @Test
    public void openedDocumentsShowNewestFirstAndOpenTheirDetail() {
        Accounts.register(Accounts.name("track"), true);
        AppDriver app = AppDriver.home();
        Accounts.open(app, "1", "1");
        app.back();
        Accounts.open(app, "1", "2");
        app.back().waitFor(HomeActivity.class);
        for (int code = 100; code < 120; code++) {
            // Codes 100 to 119 give twenty extra rows, so with the two opened documents the table
            // holds 22.
            BrowseTable.Companion.getInstance().insert(new DBS0100("1", "" + code, "旧" + code, "", "常用字", 0L));
        }
        // The first document was opened at noon on 3 January 1970 (UTC).
        DataDBHelper.getInstance().getWritableDatabase().execSQL("UPDATE browse SET time = 216000000 WHERE code = '1'");

        app.click("我的").click(R.id.mine_track).waitFor(TrackActivity.class);
        RecyclerView list = app.view(R.id.track_monitor);
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        app.until("the second page", () -> list.getAdapter().getItemCount() == 22);
        // Position 21 is the last of the 22 rows; scrolling to it and idling lays it out before
        // its date and text are searched.
        list.scrollToPosition(21);
        app.idle();
        assertNotNull(app.text("1970-01-03"));
        app.click("象形字，像侧立的人形。");
        assertEquals(new DET0000("1", "1"), Accounts.shown(app.waitFor(DetailActivity.class)));
    }
}
