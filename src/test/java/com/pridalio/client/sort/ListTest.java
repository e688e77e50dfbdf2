/*
 * Covers a category list end to end: paging ten rows at a time, the title and record count,
 * following and unfollowing through the server and FollowTable, and opening a row's detail. The
 * second test covers a guest and two kinds of server refusal. The signed-in account comes from
 * AppDriver.signIn or AccountHelper. The follow state is read from the displayed child of
 * list_top_anim.
 */
package com.pridalio.client.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.DET.DET0000;
import com.pridalio.client.bean.USE.USE0000;
import com.pridalio.client.core.detail.main.DetailActivity;
import com.pridalio.client.data.table.FollowTable;
import com.pridalio.client.help.AccountHelper;
import com.pridalio.client.sort.main.SecondListActivity;
import com.pridalio.client.sort.main.SortActivity;
import com.pridalio.client.sort.main.ThirdListActivity;
import com.pridalio.client.user.main.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A category's list: pages of ten, the title and count, follow and unfollow, rows to detail. */
@RunWith(RobolectricTestRunner.class)
public class ListTest {

    /**
     * Displayed-child indexes of list_top_anim: FOLLOW shows the follow button and FOLLOWED shows
     * the unfollow one.
     */
    private static final int FOLLOW = 0;
    private static final int FOLLOWED = 2;

    @Test
    public void aListPagesItsDocumentsAndKeepsAFollowAfterReopening() {
        // The name includes nanoTime, so each run registers an account the server has not seen.
        AppDriver.signIn("lists" + System.nanoTime());
        AppDriver app = browse();
        app.click(R.id.sort_monitor, "常用字");
        app.waitFor(SecondListActivity.class);
        assertEquals("常用字", text(app, R.id.list_top_name));
        assertEquals("12条记录", text(app, R.id.list_top_num));
        app.until("the list", () -> app.view(R.id.list_monitor) != null);
        RecyclerView rows = app.view(R.id.list_monitor);
        // The first page holds 10 rows. Scrolling far past the end loads the next page, which
        // brings the count to 12 and matches "12条记录". A second scroll must not load anything more.
        app.until("the first page", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        rows.scrollBy(0, 100000);
        app.until("the second page", () -> rows.getAdapter().getItemCount() == 12);
        rows.scrollBy(0, 100000);
        app.idle();
        assertEquals(12, rows.getAdapter().getItemCount());

        assertEquals(FOLLOW, followState(app));
        app.click(R.id.list_not_follow);
        app.until("the follow", () -> followState(app) == FOLLOWED);
        // FollowTable records the follow under type "1" and catid "101" (the "常用字" category).
        assertTrue(FollowTable.Companion.getInstance().exist("1", "101"));
        app.back();
        app.click(R.id.sort_monitor, "常用字");
        app.waitFor(SecondListActivity.class);
        // Reopening the list reads back the saved follow, so it starts on FOLLOWED.
        assertEquals("the follow is seen again", FOLLOWED, followState(app));
        app.click(R.id.list_has_follow);
        app.until("the unfollow", () -> followState(app) == FOLLOW);
        assertFalse(FollowTable.Companion.getInstance().exist("1", "101"));

        app.until("the rows", () -> app.text(R.id.list_monitor, "人") != null);
        app.click(R.id.list_monitor, "人");
        // The row "人" opens detail for the document with type "1" and id "1".
        assertEquals(new DET0000("1", "1"), app.waitFor(DetailActivity.class).getIntent().getParcelableExtra("Value"));
        app.back();
        // Two backs are needed: one from the detail, one from the list, to reach the grid.
        app.back();

        app.click(R.id.sort_monitor, "合体字");
        app.waitFor(ThirdListActivity.class);
        // "合体字" opens a third-level list with 2 records, and it can be followed just the same
        // (catid 10102).
        assertEquals("2条记录", text(app, R.id.list_top_num));
        app.until("its rows", () -> app.text(R.id.list_monitor, "林") != null);
        app.click(R.id.list_not_follow);
        app.until("the follow", () -> followState(app) == FOLLOWED);
        assertTrue(FollowTable.Companion.getInstance().exist("1", "10102"));
    }

    @Test
    public void aGuestIsSentToLoginAndARefusalKeepsTheState() {
        // No signIn here, so the first follow tap sends the user to login, and coming back leaves
        // the state as it was.
        AppDriver app = browse();
        app.click(R.id.sort_monitor, "部首");
        app.waitFor(SecondListActivity.class);
        app.click(R.id.list_not_follow);
        app.waitFor(LoginActivity.class);
        app.back();
        assertEquals(FOLLOW, followState(app));

        // a follow the server no longer holds (taken off by another device) can't be undone here
        USE0000 reader = AppDriver.signIn("refused" + System.nanoTime());
        app.click(R.id.list_not_follow);
        app.until("the follow", () -> followState(app) == FOLLOWED);
        // The follow for catid 102 is removed on the server directly. The app's unfollow is then
        // refused: the state stays FOLLOWED and the local row remains.
        AppDriver.post("appapi/delattention&userid=" + reader.getUserid(), "userid=" + reader.getUserid() + "&typeid=1&catid=102");
        app.click(R.id.list_has_follow);
        app.until("the refusal", () -> followState(app) == FOLLOWED);
        assertTrue(FollowTable.Companion.getInstance().exist("1", "102"));

        // nor can a reader the server doesn't know follow
        AccountHelper.INSTANCE.kickAccount();
        // Replaces the account with a copy whose userid is unknown to the server, so the follow on
        // "常用字" is refused and nothing is stored for 101.
        AccountHelper.INSTANCE.saveAccount(stranger(reader));
        app.back();
        app.click(R.id.sort_monitor, "常用字");
        app.waitFor(SecondListActivity.class);
        app.click(R.id.list_not_follow);
        app.until("the refusal", () -> followState(app) == FOLLOW);
        assertFalse(FollowTable.Companion.getInstance().exist("1", "101"));
    }

    /**
     * Opens the sort screen from home and returns the driver once the first type's grid shows
     * "常用字".
     */
    private static AppDriver browse() {
        AppDriver app = AppDriver.home();
        app.click(R.id.nav_action_bar_sort);
        app.waitFor(SortActivity.class);
        return app.until("the grid", () -> app.text(R.id.sort_monitor, "常用字") != null);
    }

    private static USE0000 stranger(USE0000 reader) {
        // The JSON round trip builds a separate USE0000, so changing its userid leaves reader
        // untouched.
        USE0000 stranger = com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(reader), USE0000.class);
        stranger.setUserid("unknown" + System.nanoTime());
        return stranger;
    }

    private static int followState(AppDriver app) {
        return ((ViewAnimator) app.view(R.id.list_top_anim)).getDisplayedChild();
    }

    private static String text(AppDriver app, int id) {
        return ((TextView) app.view(id)).getText().toString();
    }
}
