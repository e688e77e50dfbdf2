/*
 * Builds eleven favourites for a logged-in user, one starred in the app and ten posted straight to
 * the server, then checks the favourites screen. It shows ten rows first and the eleventh after a
 * scroll to the end, shows the day the star was made, and opens the detail page on a click. With
 * no favourites the screen shows its empty view, and with a failing server its failure view;
 * serverFails is reset after each test.
 */
package com.pridalio.client.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.DET.DET0000;
import com.pridalio.client.bean.USE.USE0000;
import com.pridalio.client.core.detail.main.DetailActivity;
import com.pridalio.client.into.main.HomeActivity;
import com.pridalio.client.user.main.StoreActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The favourites from the server, ten a page, each opening its detail page; the empty and failure views. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @After
    public void serverBack() {
        Accounts.serverFails(false);
    }

    @Test
    public void favouritesComeTenAPageAndOpenTheirDetail() {
        USE0000 user = Accounts.register(Accounts.name("store"), true);
        AppDriver app = AppDriver.home();
        Accounts.open(app, "1", "1");
        // Child 2 of the top animator is the starred state; waiting for it means the favourite
        // exists on the server before the posts add more.
        app.click(R.id.detail_top_star).until("the star", () -> ((ViewAnimator) app.view(R.id.detail_top_anim)).getDisplayedChild() == 2).back();
        for (int id = 2; id <= 11; id++) {
            // Ids 2 to 11 give ten more favourites under catid 101, making eleven with the starred
            // one.
            AppDriver.post("appapi/addfavorite", "userid=" + user.getUserid() + "&typeid=1&catid=101&catname=常用字&contentid=" + id + "&title=字" + id);
        }
        app.waitFor(HomeActivity.class);
        app.click("我的").click(R.id.mine_store).waitFor(StoreActivity.class);
        // Child 1 of store_animator is the loaded list.
        RecyclerView list = app.until("the list", () -> ((ViewAnimator) app.view(R.id.store_animator)).getDisplayedChild() == 1).view(R.id.store_monitor);
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling far past the end asks for page two, which brings the eleventh favourite.
        list.scrollBy(0, 100000);
        app.until("the second page", () -> list.getAdapter().getItemCount() == 11);
        // Position 10 is the eleventh row; it is laid out before its date and text are searched.
        list.scrollToPosition(10);
        app.idle();
        assertNotNull("the date of the day it was starred", app.text(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date())));
        app.click("象形字，像侧立的人形。");
        assertEquals(new DET0000("1", "1"), Accounts.shown(app.waitFor(DetailActivity.class)));
    }

    @Test
    public void noFavouritesShowTheEmptyViewAndAFailureTheFailureView() {
        Accounts.register(Accounts.name("nostore"), true);
        AppDriver app = AppDriver.home().click("我的").click(R.id.mine_store);
        app.waitFor(StoreActivity.class);
        // Child 3 is the empty view, shown when the user has no favourites; child 2, awaited
        // below, is the failure view.
        app.until("the empty view", () -> ((ViewAnimator) app.view(R.id.store_animator)).getDisplayedChild() == 3);
        app.back();
        Accounts.serverFails(true);
        app.click(R.id.mine_store).waitFor(StoreActivity.class);
        app.until("the failure view", () -> ((ViewAnimator) app.view(R.id.store_animator)).getDisplayedChild() == 2);
    }
}
