/*
 * Drives the login screen from the Mine tab against the app's server. The form refuses an unticked
 * agreement box and blank fields with toasts before any request, and a wrong password leaves the
 * form usable. A right password saves the account in AccountHelper, closes the screen and switches
 * the Mine tab to the user's name. The last test covers the field buttons and the links, using
 * opened to find the view intents the app started; SetupTest uses the same helper.
 */
package com.pridalio.client.user;

import static com.pridalio.client.user.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.URLSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.USE.USE0000;
import com.pridalio.client.core.web.ChromeActivity;
import com.pridalio.client.help.AccountHelper;
import com.pridalio.client.into.main.HomeActivity;
import com.pridalio.client.user.main.LoginActivity;
import com.pridalio.client.user.main.LogonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The login screen's checks, the request, the saved account and the Mine tab that follows it. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void aWrongThenTheRightPasswordLogsInAndTheMineTabFollows() {
        // The user is registered without logging the app in, which the isLogin checks below rely
        // on; the tests that pass true start logged in.
        USE0000 user = Accounts.register(Accounts.name("login"), false);
        AppDriver app = AppDriver.home().click("我的").click(R.id.mine_logon);
        LoginActivity login = app.waitFor(LoginActivity.class);
        ((CheckBox) app.view(R.id.login_agree)).setChecked(true);
        type(app, R.id.login_username, user.getUsername());
        type(app, R.id.login_password, "wrong");
        app.click(R.id.login_execute);
        // A wrong password brings the server's refusal toast, while the animator stays on child 0,
        // the form, and the username field is enabled again.
        app.until("the refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((ViewAnimator) app.view(R.id.login_animator)).getDisplayedChild());
        assertTrue(app.view(R.id.login_username).isEnabled());
        assertFalse(AccountHelper.INSTANCE.isLogin());

        // Only the password is retyped; the username and the ticked box carry over from the
        // refused attempt.
        type(app, R.id.login_password, user.getPassword());
        app.click(R.id.login_execute).waitFor(HomeActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(user.getUserid(), AccountHelper.INSTANCE.getUserid());
        assertEquals(user.getPassword(), AccountHelper.INSTANCE.getPassword());
        assertTrue(AccountHelper.INSTANCE.isLogin());
        // Child 1 of mine_switch is the logged-in header that shows the name.
        assertEquals(1, ((ViewAnimator) app.view(R.id.mine_switch)).getDisplayedChild());
        assertEquals(user.getUsername(), ((TextView) app.view(R.id.mine_name)).getText().toString());
    }

    @Test
    public void anUntickedBoxOrAnEmptyFieldIsRefusedBeforeAnyRequest() {
        AppDriver app = AppDriver.home().click("我的").click(R.id.mine_logon);
        app.waitFor(LoginActivity.class);
        type(app, R.id.login_username, "someone");
        type(app, R.id.login_password, "secret");
        app.click(R.id.login_execute);
        // The box is checked first: this toast is about the box even though both fields are
        // filled.
        assertEquals("请勾选隐私协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) app.view(R.id.login_agree)).setChecked(true);
        // Two spaces count as empty, so the username check fires; a single space in the password
        // is refused the same way.
        type(app, R.id.login_username, "  ");
        app.click(R.id.login_execute);
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        type(app, R.id.login_username, "someone");
        type(app, R.id.login_password, " ");
        app.click(R.id.login_execute);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // None of the refusals started a request: the animator never left the form and the screen
        // is still the login screen.
        assertEquals(0, ((ViewAnimator) app.view(R.id.login_animator)).getDisplayedChild());
        assertTrue(app.activity() instanceof LoginActivity);
    }

    @Test
    public void theCleanAndEyeButtonsAndTheLinks() {
        AppDriver app = AppDriver.home().click("我的").click(R.id.mine_logon);
        LoginActivity login = app.waitFor(LoginActivity.class);
        // app.view gives null for the clear button while the username is empty; it appears once
        // text is typed and goes again when clearing empties the field.
        assertNull(app.view(R.id.login_clean));
        type(app, R.id.login_username, "someone");
        app.click(R.id.login_clean);
        assertEquals("", ((EditText) app.view(R.id.login_username)).getText().toString());
        assertNull(app.view(R.id.login_clean));

        EditText password = app.view(R.id.login_password);
        // The eye button toggles the password field between plain text and
        // PasswordTransformationMethod, so two clicks return it to hidden.
        app.click(R.id.login_eye);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        app.click(R.id.login_eye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        TextView clause = app.view(R.id.login_clause);
        // The clause text holds exactly two URLSpan links; clicking each is checked below with
        // opened, by the page its view intent names.
        URLSpan[] links = ((Spanned) clause.getText()).getSpans(0, clause.length(), URLSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(clause);
        links[1].onClick(clause);
        app.click(R.id.login_forget);
        assertTrue(app.activity() instanceof ChromeActivity);
        assertTrue(opened(app, "appfwxy.html") && opened(app, "appyszc.html"));
        // Back from ChromeActivity returns to login, whose register button starts LogonActivity
        // and finishes the login screen.
        app.back().click(R.id.logon_execute).waitFor(LogonActivity.class);
        assertTrue("register takes the login screen's place", login.isFinishing());
    }

    /**
     * True when any intent the app started is ACTION_VIEW with a data string ending in the given
     * page name, so only the file name is compared, not the host or path.
     */
    static boolean opened(AppDriver app, String page) {
        return app.started().stream().anyMatch(i -> Intent.ACTION_VIEW.equals(i.getAction()) && i.getDataString().endsWith(page));
    }
}
