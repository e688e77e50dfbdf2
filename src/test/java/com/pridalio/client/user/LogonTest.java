/*
 * Registers through the form reached from the login screen's register button, with the register
 * helper filling in the username, 'pw-' plus the name, the name at mail.example and the agreement
 * box. A fresh name logs the new user in and closes the form. A name registered beforehand through
 * Accounts brings the server's toast instead. Blank input and an unticked box are refused before
 * any request, and a failed request gives the form back; serverFails is reset after each test.
 */
package com.pridalio.client.user;

import static com.pridalio.client.user.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.help.AccountHelper;
import com.pridalio.client.into.main.HomeActivity;
import com.pridalio.client.user.main.LoginActivity;
import com.pridalio.client.user.main.LogonActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registering from the login screen logs the new user in; a taken name shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class LogonTest {

    @After
    public void serverBack() {
        Accounts.serverFails(false);
    }

    @Test
    public void registeringSavesTheAccountAndLogsIn() {
        String name = Accounts.name("logon");
        AppDriver app = AppDriver.home().click("我的").click(R.id.mine_logon);
        app.waitFor(LoginActivity.class);
        // click returns the driver, so register can wait for LogonActivity itself and hand the
        // activity back for the finishing check.
        LogonActivity logon = register(app.click(R.id.logon_execute), name);
        app.waitFor(HomeActivity.class);
        assertTrue(logon.isFinishing());
        assertEquals(name, AccountHelper.INSTANCE.getUsername());
        // The saved password and email are the ones register derived from the name, so they can be
        // checked without being stored.
        assertEquals("pw-" + name, AccountHelper.INSTANCE.getPassword());
        assertEquals(name + "@mail.example", AccountHelper.INSTANCE.getEmail());
        assertTrue(AccountHelper.INSTANCE.isLogin());
        assertEquals(1, ((ViewAnimator) app.view(R.id.mine_switch)).getDisplayedChild());
        assertEquals(name, ((TextView) app.view(R.id.mine_name)).getText().toString());
    }

    @Test
    public void aTakenNameShowsTheServersMessage() {
        String name = Accounts.name("taken");
        // The name is registered on the server first, with the app logged out, so the form's
        // request meets an existing user.
        Accounts.register(name, false);
        AppDriver app = AppDriver.home().click("我的").click(R.id.mine_logon);
        app.waitFor(LoginActivity.class);
        LogonActivity logon = register(app.click(R.id.logon_execute), name);
        app.until("the refusal", () -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(logon.isFinishing());
        // The refusal leaves the form on child 0 with the fields enabled and the screen open.
        assertEquals(0, ((ViewAnimator) app.view(R.id.logon_animator)).getDisplayedChild());
        assertTrue(app.view(R.id.logon_username).isEnabled());
        assertFalse(AccountHelper.INSTANCE.isLogin());
    }

    @Test
    public void anUntickedBoxOrAnEmptyEmailIsRefusedAndAFailedRequestGivesTheFormBack() {
        AppDriver app = AppDriver.home().click("我的").click(R.id.mine_logon);
        app.waitFor(LoginActivity.class);
        LogonActivity logon = app.click(R.id.logon_execute).waitFor(LogonActivity.class);
        type(app, R.id.logon_username, Accounts.name("failed"));
        type(app, R.id.logon_password, "secret");
        type(app, R.id.logon_email, " ");
        app.click(R.id.logon_execute);
        // All three fields are filled but the box is unticked, so that toast comes first; once the
        // box is ticked, the blank email is refused next.
        assertEquals("请勾选隐私协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) app.view(R.id.logon_agree)).setChecked(true);
        app.click(R.id.logon_execute);
        assertEquals("邮箱不能为空", ShadowToast.getTextOfLatestToast());

        type(app, R.id.logon_email, "failed@mail.example");
        Accounts.serverFails(true);
        app.click(R.id.logon_execute);
        // The username being enabled again shows that the request ended and the form was handed
        // back.
        app.until("the form again", () -> app.view(R.id.logon_username).isEnabled());
        assertEquals(0, ((ViewAnimator) app.view(R.id.logon_animator)).getDisplayedChild());
        assertFalse(logon.isFinishing());
        assertFalse(AccountHelper.INSTANCE.isLogin());
    }

    /**
     * Waits for the form, fills every field, ticks the box and submits. Returning the activity
     * caught before the click lets callers check isFinishing after the app acts.
     */
    private static LogonActivity register(AppDriver app, String name) {
        LogonActivity logon = app.waitFor(LogonActivity.class);
        type(app, R.id.logon_username, name);
        type(app, R.id.logon_password, "pw-" + name);
        type(app, R.id.logon_email, name + "@mail.example");
        ((CheckBox) app.view(R.id.logon_agree)).setChecked(true);
        app.click(R.id.logon_execute);
        return logon;
    }
}
