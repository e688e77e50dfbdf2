/*
 * Drives the document screen of a signed-in reader through the favourite star and checks the
 * server's favourite list after each tap. The star's animator is read by its displayed child: 0 is
 * the star and 2 the done mark. Child 1 is treated as the state while an answer is pending. The
 * tests wait on these children, not on timers.
 */
package com.pridalio.client.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ViewAnimator;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.USE.USE0000;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The star adds the document to the reader's favourites on the server, the done mark removes it. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

    @Test
    public void theStarAddsTheFavouriteAndTheDoneMarkRemovesIt() {
        USE0000 reader = Documents.signIn(false);
        AppDriver app = AppDriver.home();
        Documents.open(app, "人");
        ViewAnimator star = app.view(R.id.detail_top_anim);
        app.click(R.id.detail_top_star).until("the done mark", () -> star.getDisplayedChild() == 2);
        assertTrue(favourites(reader).contains("\"contentId\":\"1\""));

        app.click(R.id.detail_top_done).until("the star", () -> star.getDisplayedChild() == 0);
        assertEquals("[]", favourites(reader));
    }

    @Test
    public void theMarkFollowsTheServersRefusal() {
        USE0000 reader = Documents.signIn(false);
        AppDriver app = AppDriver.home();
        Documents.open(app, "人");
        ViewAnimator star = app.view(R.id.detail_top_anim);
        app.click(R.id.detail_top_star).until("the done mark", () -> star.getDisplayedChild() == 2);
        // Deleting the favourite on the server behind the app makes the later done-mark tap ask to
        // remove something already gone, and the mark must stay on child 2.
        Documents.server("appapi/delfavorite&userid=" + reader.getUserid() + "&contentid=1");

        app.click(R.id.detail_top_done).until("the answer", () -> star.getDisplayedChild() != 1);
        assertEquals("the server had nothing to remove", 2, star.getDisplayedChild());
    }

    /**
     * Returns the raw reply string for this reader's list. The first test expects it to contain
     * contentId 1 after the star and to be exactly [] after removal.
     */
    private static String favourites(USE0000 reader) {
        return Documents.server("appapi/getfavorite&userid=" + reader.getUserid());
    }
}
