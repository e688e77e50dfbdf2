/*
 * Launches the splash screen and drives its consent dialog. Agreeing must store the flag read
 * through PrivacyHelp and move on to the home activity. Refusing must call System.exit(0) and
 * leave the flag unset, so a new launch shows the dialog again. The exit is caught by installing a
 * SecurityManager whose checkExit throws ExitRequest, which carries the status back to the test.
 */
package com.pridalio.client.into;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.core.privacy.PrivacyHelp;
import com.pridalio.client.into.main.HomeActivity;
import com.pridalio.client.into.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

/** The splash asks for consent; agreeing stores it and leads home, refusing ends the process. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void agreeingStoresConsentAndOpensHome() {
        AppDriver app = AppDriver.launch();
        SplashActivity splash = (SplashActivity) app.activity();
        assertNotNull("the consent dialog shows", app.view(R.id.privacy_exec));

        app.consent();
        assertTrue(PrivacyHelp.Companion.getPrivacy(splash, false));
        app.waitFor(HomeActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingEndsTheProcessWithConsentUnset() {
        AppDriver app = AppDriver.launch();
        // The previous manager is kept and put back in finally, so later tests run under the same
        // manager as before.
        SecurityManager before = System.getSecurityManager();
        // The process ending is seen as the System.exit call, which is refused here.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here stops the exit before the process ends and hands its status to the
                // catch below.
                throw new ExitRequest(status);
            }
        });
        try {
            app.click(R.id.privacy_undo);
            fail("the process goes on");
        } catch (ExitRequest exit) {
            assertEquals(0, exit.status);
        } finally {
            System.setSecurityManager(before);
        }
        assertFalse(PrivacyHelp.Companion.getPrivacy(app.activity(), false));
        assertNotNull("the next launch asks again", AppDriver.launch().view(R.id.privacy_exec));
    }

    /**
     * Being a SecurityException lets it pass out of checkExit through System.exit and the click to
     * the test.
     */
    private static final class ExitRequest extends SecurityException {
        final int status;

        ExitRequest(int status) {
            this.status = status;
        }
    }
}
