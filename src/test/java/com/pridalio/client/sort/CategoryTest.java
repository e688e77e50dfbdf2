/*
 * Shows that the home tiles keep working when the home sync fails. The server address is pointed
 * at a port nobody listens on, home is built, and the address is restored before going on. Then
 * the "汉语" tile opens CategoryActivity with two categories. One category opens its second-level
 * list with its documents. The top bar's star and back buttons lead to search and home.
 */
package com.pridalio.client.sort;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.SOT.SOT0999;
import com.pridalio.client.hunt.main.SearchFactorActivity;
import com.pridalio.client.into.main.HomeActivity;
import com.pridalio.client.sort.main.CategoryActivity;
import com.pridalio.client.sort.main.SecondListActivity;
import com.pridalio.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;

/** A home tile opens its type's page: the categories in a grid, each opening its list. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Test
    public void aTileShowsItsTypesCategoriesWhichOpenTheirLists() throws IOException {
        // The tiles stay on the home tab while its sections can't be had.
        String address = AppDriver.server().address();
        AppDriver app;
        // Port 0 binds a free port. The socket closes at the end of the block, so the address
        // refuses connections while home starts.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            app = AppDriver.home();
            // Wait until two toasts have been shown, a sign that the home sync has failed.
            app.until("the home sync to fail", () -> ShadowToast.shownToastCount() == 2);
        } finally {
            // Restored in finally so that the category requests below, and every later test, reach
            // the server even if the wait fails.
            System.setProperty(StandInServer.PROPERTY, address);
        }
        app.click(R.id.swipe_target, "汉语");
        app.waitFor(CategoryActivity.class);
        assertEquals("汉语", ((TextView) app.view(R.id.category_top_name)).getText().toString());
        app.until("the categories", () -> app.text(R.id.category_monitor, "成语") != null);
        // The type has exactly two categories, "成语" and "词语".
        assertEquals(2, ((RecyclerView) app.view(R.id.category_monitor)).getAdapter().getItemCount());

        app.click(R.id.category_monitor, "词语");
        SOT0999 list = app.waitFor(SecondListActivity.class).getIntent().getParcelableExtra("Value");
        // "词语" opens SecondListActivity for catid 202, and the list fills with its documents.
        assertEquals("202", list.getCatID());
        app.until("its documents", () -> app.text(R.id.list_monitor, "美丽") != null);
        app.back();

        app.click(R.id.category_top_star);
        app.waitFor(SearchFactorActivity.class);
        app.back();
        app.click(R.id.category_top_back);
        app.waitFor(HomeActivity.class);
    }
}
