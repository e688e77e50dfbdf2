package com.pridalio.client.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.DET.DET0000;
import com.pridalio.client.bean.USE.USE0000;
import com.pridalio.client.core.detail.main.DetailActivity;
import com.pridalio.client.user.main.DownsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J29: the user's download records from the server, twenty a page; a row opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class DownsTest {

    @Test
    public void downloadRecordsComeTwentyAPageAndOpenTheirDetail() {
        USE0000 user = Accounts.register(Accounts.name("downs"), true);
        Accounts.post("appapi/getdownlink", "userid=" + user.getUserid() + "&token=" + user.getToken() + "&typeid=15&id=1502");
        for (int i = 0; i < 20; i++) {
            Accounts.post("appapi/getdownlink", "userid=" + user.getUserid() + "&token=" + user.getToken() + "&typeid=15&id=1501");
        }
        AppDriver app = AppDriver.home().click("我的").click(R.id.mine_downs);
        app.waitFor(DownsActivity.class);
        RecyclerView list = app.until("the list", () -> ((RecyclerView) app.view(R.id.track_monitor)).getAdapter() != null).view(R.id.track_monitor);
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        app.until("the second page", () -> list.getAdapter().getItemCount() == 21);
        list.scrollToPosition(20);
        app.idle();
        assertNotNull("the type of the record", app.text("文档"));
        app.click("示例ePub电子书");
        assertEquals(new DET0000("15", "1502"), Accounts.shown(app.waitFor(DetailActivity.class)));
    }
}
