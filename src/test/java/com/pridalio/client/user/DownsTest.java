/*
 * Drives the app through one download of its own, then adds twenty more download records for the
 * same account by posting straight to the server, and checks the downloads list. The list loads
 * twenty rows at first and the twenty-first only after a scroll to the end. That last row is the
 * app's own download, made before the posts, and clicking its title opens the detail page for the
 * same two codes.
 */
package com.pridalio.client.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.DET.DET0000;
import com.pridalio.client.bean.USE.USE0000;
import com.pridalio.client.core.detail.main.DetailActivity;
import com.pridalio.client.into.main.HomeActivity;
import com.pridalio.client.user.main.DownsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's download records (the app's own download among them) from the server, twenty a page; a row opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class DownsTest {

    @Test
    public void downloadRecordsComeTwentyAPageAndOpenTheirDetail() {
        USE0000 user = Accounts.register(Accounts.name("downs"), true);
        AppDriver app = AppDriver.home();
        // Grants the read-media permissions through Robolectric before the download is started;
        // the wait that follows ends only when the download animator reaches child 2.
        shadowOf(app.activity().getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        Accounts.open(app, "15", "1502");
        app.click(R.id.file_down_exec).until("the file", () -> ((ViewAnimator) app.view(R.id.file_down_anim)).getDisplayedChild() == 2);
        app.back().waitFor(HomeActivity.class);
        // Twenty later downloads of the same account, made on another device.
        for (int i = 0; i < 20; i++) {
            // Each post adds one record for id 1501 under the user's token, so together with the
            // app's own download the server holds 21 records.
            AppDriver.post("appapi/getdownlink", "userid=" + user.getUserid() + "&token=" + user.getToken() + "&typeid=15&id=1501");
        }
        app.click("我的").click(R.id.mine_downs);
        app.waitFor(DownsActivity.class);
        RecyclerView list = app.until("the list", () -> ((RecyclerView) app.view(R.id.track_monitor)).getAdapter() != null).view(R.id.track_monitor);
        assertEquals(20, list.getAdapter().getItemCount());
        // Scrolling far past the end reaches the last row, which asks for the second page; that
        // page holds the single remaining record, making 21.
        list.scrollBy(0, 100000);
        app.until("the second page", () -> list.getAdapter().getItemCount() == 21);
        // Position 20 is the 21st row, the app's own download; scrolling to it and idling lays it
        // out so its type and title can be found.
        list.scrollToPosition(20);
        app.idle();
        assertNotNull("the type of the record", app.text("文档"));
        app.click("示例ePub电子书");
        assertEquals(new DET0000("15", "1502"), Accounts.shown(app.waitFor(DetailActivity.class)));
    }
}
