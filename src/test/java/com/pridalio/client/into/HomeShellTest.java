/*
 * Checks the home activity's bottom navigator. Each tab label shows its fragment, found as the
 * visible fragment, and sets the status bar to light or dark, read from the decor view's flags. It
 * also checks that a receiver for the download-complete action is registered on the application.
 * Back must first close the shelf's selection menu, taking animator child 1 back to 0, and only
 * then send the app to the launcher without finishing the home activity.
 */
package com.pridalio.client.into;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import com.lanvarix.down.library.DownloadManager;
import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.into.main.HomeActivity;
import com.pridalio.client.navi.turn.book.frgm.BookFragment;
import com.pridalio.client.navi.turn.home.frgm.HomeFragment;
import com.pridalio.client.navi.turn.hunt.frgm.HuntFragment;
import com.pridalio.client.navi.turn.mine.frgm.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

/** The home screen's four tabs, their status-bar modes, the shelf's selection menu and Back. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    @Test
    public void theNavigatorShowsEachTab() {
        AppDriver app = AppDriver.home();
        HomeActivity home = (HomeActivity) app.activity();
        assertTrue(shown(home) instanceof HomeFragment);
        assertTrue(lightBar(home));
        app.click("发现");
        assertTrue(shown(home) instanceof HuntFragment);
        assertFalse(lightBar(home));
        app.click("书架");
        assertTrue(shown(home) instanceof BookFragment);
        app.click("我的");
        assertTrue(shown(home) instanceof MineFragment);
        assertTrue(lightBar(home));

        // Receivers are registered on the application, so every one is scanned for an intent
        // filter naming the download-complete action.
        boolean registered = false;
        for (ShadowApplication.Wrapper wrapper : shadowOf(home.getApplication()).getRegisteredReceivers()) {
            registered |= wrapper.getIntentFilter().hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        }
        assertTrue("the download receiver is registered", registered);
    }

    @Test
    public void backLeavesSelectionModeThenGoesToTheLauncher() {
        AppDriver app = AppDriver.home();
        HomeActivity home = (HomeActivity) app.activity();
        ViewAnimator animator = app.view(R.id.animator);
        app.click("书架").click(R.id.book_select);
        assertEquals("the selection menu shows", 1, animator.getDisplayedChild());

        app.back();
        assertEquals(0, animator.getDisplayedChild());
        // The second Back starts an intent with the home category instead of finishing, so the
        // activity stays alive behind the launcher.
        app.back();
        List<Intent> started = app.started();
        assertTrue(started.get(started.size() - 1).hasCategory(Intent.CATEGORY_HOME));
        assertFalse(home.isFinishing());
    }

    /**
     * Returns the first visible fragment in the manager, or null when none is visible, which makes
     * the instanceof checks fail.
     */
    private static Fragment shown(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * True when the decor view's flags include the light status bar bit, which gives dark icons on
     * a light bar.
     */
    private static boolean lightBar(HomeActivity home) {
        return (home.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }
}
