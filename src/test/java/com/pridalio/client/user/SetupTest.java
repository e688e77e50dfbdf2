/*
 * Checks the settings screen of a logged-in user: it shows the username and the version line,
 * opens the privacy and service pages, and hands over to the security screen. Logging out closes
 * settings, clears the saved account and returns the Mine tab to its logged-out header. The first
 * test also sends a second logout to the server to see that the session is gone. The second test
 * points the logout at a server that answers plain text.
 */
package com.pridalio.client.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSON;
import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.USE.USE0000;
import com.pridalio.client.help.AccountHelper;
import com.pridalio.client.into.main.HomeActivity;
import com.pridalio.client.user.main.SecureActivity;
import com.pridalio.client.user.main.SetupActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** The settings screen shows the user and the version, opens the pages, and logs out with the server. */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {

    @Test
    public void logoutEndsTheSessionOnTheServerAndInTheApp() {
        USE0000 user = Accounts.register(Accounts.name("setup"), true);
        AppDriver app = AppDriver.home().click("我的").click(R.id.mine_setup);
        SetupActivity setup = app.waitFor(SetupActivity.class);
        assertEquals(user.getUsername(), ((TextView) app.view(R.id.setup_username)).getText().toString());
        assertEquals("当前版本：V1.3.0.3", ((TextView) app.view(R.id.version_name)).getText().toString());

        app.click(R.id.quit_execute).waitFor(HomeActivity.class);
        assertTrue(setup.isFinishing());
        assertFalse(AccountHelper.INSTANCE.isLogin());
        // Logging out clears the username to an empty string.
        assertEquals("", AccountHelper.INSTANCE.getUsername());
        assertEquals(0, ((ViewAnimator) app.view(R.id.mine_switch)).getDisplayedChild());
        // A second logout with the old token must answer ret "0".
        String again = AppDriver.post("appapi/getlogout", "username=" + user.getUsername() + "&token=" + user.getToken());
        assertEquals("the server ended the session", "0", JSON.parseObject(again).getString("ret"));
    }

    @Test
    public void aLogoutReplyThatIsNotJsonStillEndsTheSessionInTheApp() throws IOException {
        Accounts.register(Accounts.name("plain"), true);
        AppDriver app = AppDriver.home().click("我的").click(R.id.mine_setup);
        SetupActivity setup = app.waitFor(SetupActivity.class);
        // the logout goes to a server that answers plain text
        HttpServer plain = AppDriver.answering("ok");
        // The finally block runs even if the wait times out, so serverFails is reset and the plain
        // server is stopped at once, and neither outlives this test.
        try {
            app.click(R.id.quit_execute).waitFor(HomeActivity.class);
        } finally {
            Accounts.serverFails(false);
            plain.stop(0);
        }
        // Even with a reply that is not JSON, the app finished settings and logged out.
        assertTrue(setup.isFinishing());
        assertFalse(AccountHelper.INSTANCE.isLogin());
    }

    @Test
    public void thePagesAndSecurity() {
        Accounts.register(Accounts.name("pages"), true);
        AppDriver app = AppDriver.home().click("我的").click(R.id.mine_setup);
        SetupActivity setup = app.waitFor(SetupActivity.class);
        app.click(R.id.setup_privacy).click(R.id.setup_service);
        // The two settings links start view intents for the same pages as the login clause, found
        // through LoginTest.opened.
        assertTrue(LoginTest.opened(app, "appyszc.html") && LoginTest.opened(app, "appfwxy.html"));
        app.click(R.id.setup_secure).waitFor(SecureActivity.class);
        assertTrue("security takes the settings screen's place", setup.isFinishing());
    }
}
