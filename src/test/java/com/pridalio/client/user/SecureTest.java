/*
 * Deletes the logged-in account from the security screen reached through settings. The delete
 * button opens a confirmation: its undo button keeps everything and its exec button asks the
 * server. A granted deletion logs the app out, and the same credentials are then refused at login.
 * A refused deletion leaves the user logged in and the screen open.
 */
package com.pridalio.client.user;

import static com.pridalio.client.user.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.ViewAnimator;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.USE.USE0000;
import com.pridalio.client.help.AccountHelper;
import com.pridalio.client.into.main.HomeActivity;
import com.pridalio.client.user.main.LoginActivity;
import com.pridalio.client.user.main.SecureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Deleting the account asks for confirmation, deletes it on the server and logs out. */
@RunWith(RobolectricTestRunner.class)
public class SecureTest {

    @Test
    public void aDeletedAccountNoLongerLogsIn() {
        USE0000 user = Accounts.register(Accounts.name("secure"), true);
        AppDriver app = AppDriver.home().click("我的").click(R.id.mine_setup).click(R.id.setup_secure);
        SecureActivity secure = app.waitFor(SecureActivity.class);
        // cancel_undo dismisses the confirmation and leaves the screen and the login untouched.
        app.click(R.id.secure_delete).click(R.id.cancel_undo);
        assertFalse(secure.isFinishing());
        assertTrue(AccountHelper.INSTANCE.isLogin());

        // cancel_exec sends the deletion; on success the app logs out and returns home, where
        // mine_switch shows child 0, the logged-out header.
        app.click(R.id.secure_delete).click(R.id.cancel_exec).waitFor(HomeActivity.class);
        assertFalse(AccountHelper.INSTANCE.isLogin());
        assertEquals(0, ((ViewAnimator) app.view(R.id.mine_switch)).getDisplayedChild());
        app.click(R.id.mine_logon).waitFor(LoginActivity.class);
        ((CheckBox) app.view(R.id.login_agree)).setChecked(true);
        type(app, R.id.login_username, user.getUsername());
        type(app, R.id.login_password, user.getPassword());
        app.click(R.id.login_execute);
        // For a deleted account the server answers with the same toast as for a wrong password.
        app.until("the refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AccountHelper.INSTANCE.isLogin());
    }

    @Test
    public void aRefusedDeletionKeepsTheAccount() {
        USE0000 user = Accounts.register(Accounts.name("refused"), true);
        AppDriver app = AppDriver.home().click("我的").click(R.id.mine_setup).click(R.id.setup_secure);
        SecureActivity secure = app.waitFor(SecureActivity.class);
        // Another device logged out with this session: the server no longer knows its token.
        AppDriver.post("appapi/getlogout", "username=" + user.getUsername() + "&token=" + user.getToken());
        // The deletion carries the token the server dropped, so it is refused with a toast and
        // nothing changes locally.
        app.click(R.id.secure_delete).click(R.id.cancel_exec);
        app.until("the refusal", () -> "注销失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(secure.isFinishing());
        assertTrue(AccountHelper.INSTANCE.isLogin());
    }
}
