/*
 * Checks the update flow on the home screen against the version object served by
 * AppDriver.server(). A newer code shows a prompt with the server's message. The download posts a
 * success notice whose intent opens the cached package for the installer, a missing file posts a
 * failure notice, and the same code shows no prompt. Storage permissions hold the prompt back, so
 * tests grant STORAGE up front or answer the request by hand. Tests that change the shared version
 * object restore its field in finally, so the next test sees the usual offer.
 */
package com.pridalio.client.into;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanvarix.updater.library.UpdateWorker;
import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.core.down.UpdateCube;
import com.pridalio.client.into.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/** A newer version on the server is offered, downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * The media read permissions the prompt waits for. Granting all three before home opens lets
     * the prompt appear directly.
     */
    private static final String[] STORAGE = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO",
            "android.permission.READ_MEDIA_VIDEO"};

    /**
     * The test application whose permissions, notification manager and cache directory the checks
     * read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aNewerVersionIsDownloadedForTheInstaller() throws IOException {
        shadowOf(app).grantPermissions(STORAGE);
        AppDriver driver = AppDriver.home();
        driver.until("the update prompt", () -> driver.view(R.id.cube_update_exec) != null);
        // The prompt text must equal the message field of the offered version.
        assertEquals(AppDriver.server().version().getString("message"), ((TextView) driver.view(R.id.cube_update_text)).getText().toString());

        driver.click(R.id.cube_update_exec);
        ShadowNotificationManager notices = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The download runs in the background, so the test waits until a success notice appears
        // under the worker's id.
        driver.until("the download", () -> notices.getNotification(UpdateWorker.NOTIFICATION_ID_DOWNLOAD_SUCCESS) != null);
        Notification done = notices.getNotification(UpdateWorker.NOTIFICATION_ID_DOWNLOAD_SUCCESS);
        Intent install = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer reads the package in the cache through the app's FileProvider.
        assertEquals(app.getPackageName() + ".provider", install.getData().getAuthority());
        // The downloaded file is found in the cache by the URI's last path segment and compared
        // byte for byte with the file the server offers.
        File downloaded = new File(app.getCacheDir(), install.getData().getLastPathSegment());
        try (InputStream offered = getClass().getResourceAsStream("/standin/files/" + AppDriver.server().version().getString("file"))) {
            assertArrayEquals(offered.readAllBytes(), Files.readAllBytes(downloaded.toPath()));
        }
    }

    @Test
    public void thePromptWaitsForStorageAndAFailedDownloadIsReported() {
        JSONObject version = AppDriver.server().version();
        String file = version.getString("file");
        // Offering a file the server does not have makes the download fail.
        version.put("file", "missing.apk");
        try {
            AppDriver driver = AppDriver.home();
            HomeActivity home = (HomeActivity) driver.activity();
            driver.until("the storage request", () -> shadowOf(home).getLastRequestedPermission() != null);
            ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
            // The request code 10000 is what onRequestPermissionsResult is called with below.
            assertEquals(10000, request.requestCode);
            assertNull("no prompt before the permission", driver.view(R.id.cube_update_exec));

            shadowOf(app).grantPermissions(request.requestedPermissions);
            // The grant is delivered to the activity directly, one GRANTED entry for each of the
            // three requested permissions.
            home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            driver.idle().click(R.id.cube_update_exec);
            ShadowNotificationManager notices = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
            driver.until("the failure notice", () -> notices.getNotification(UpdateWorker.NOTIFICATION_ID_DOWNLOAD_FAILURE) != null);
            // Only the failure notice may appear, with no success notice for the missing file.
            assertNull(notices.getNotification(UpdateWorker.NOTIFICATION_ID_DOWNLOAD_SUCCESS));
        } finally {
            version.put("file", file);
        }
    }

    @Test
    public void aHomeScreenRecreatedUnderThePromptOffersItAgain() {
        shadowOf(app).grantPermissions(STORAGE);
        AppDriver driver = AppDriver.home();
        driver.until("the update prompt", () -> driver.view(R.id.cube_update_exec) != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // the system recreates the screen under the prompt (a rotation, a change of theme)
        driver.activity().recreate();
        // The old dialog goes with the old activity. Waiting for a different dialog that is
        // showing proves the new screen offered the prompt itself.
        driver.until("the recreated screen's prompt", () -> ShadowDialog.getLatestDialog() != prompt && ShadowDialog.getLatestDialog().isShowing());
        // Exactly one prompt may be showing after the recreation, not the old one and a new one
        // together.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        assertEquals(AppDriver.server().version().getString("message"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.cube_update_text)).getText().toString());
    }

    @Test
    public void theSameVersionShowsNoPrompt() {
        shadowOf(app).grantPermissions(STORAGE);
        JSONObject version = AppDriver.server().version();
        int offered = version.getIntValue("code");
        // Offering code 27, which this test treats as the same version, must lead to no prompt.
        version.put("code", 27);
        try {
            AppDriver driver = AppDriver.home();
            driver.until("the home feed", () -> driver.view(R.id.him_0100_banner) != null);
            // Five idle passes give the update check time to answer before the absence of the
            // prompt is checked.
            for (int i = 0; i < 5; i++) {
                driver.idle();
            }
            // this home screen's own fragments: a home screen left by the test before may still hear its own check
            assertTrue(((HomeActivity) driver.activity()).getSupportFragmentManager().getFragments().stream().noneMatch(UpdateCube.class::isInstance));
        } finally {
            // The offered code is put back so the next test sees a newer version again.
            version.put("code", offered);
        }
    }
}
