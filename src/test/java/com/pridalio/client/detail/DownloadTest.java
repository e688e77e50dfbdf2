/*
 * Tests file downloads from the detail page against the in-process server. The first test, as a
 * member, downloads a PDF, an ePub and a Word file, opens each one and then checks the stored
 * files, the PDF cover and the shelf. The second walks the gates in order: login, then the storage
 * permission, then the server's member check. The third hands a permission answer to a recreated
 * page and expects no download. The helper answer() feeds permission results back through the
 * activity-result path, as the system does.
 */
package com.pridalio.client.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ViewAnimator;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.core.detail.main.DetailActivity;
import com.pridalio.client.data.table.StoresTable;
import com.pridalio.client.into.main.HomeActivity;
import com.pridalio.client.read.PDFReaderActivity;
import com.pridalio.client.read.ReaderActivity;
import com.pridalio.client.user.main.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** A document's file downloads from the server onto the shelf, and "read" opens it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Test
    public void eachKindOfDocumentDownloadsToTheShelfAndOpens() {
        // A member, so the server hands out the file link.
        Documents.signIn(true);
        AppDriver app = AppDriver.home();
        // Only the first download answers a storage request. The grant is kept on the application,
        // so the later downloads pass false.
        download(app, "示例PDF文档", true);
        app.waitFor(PDFReaderActivity.class);
        home(app);
        download(app, "示例ePub电子书", false);
        app.waitFor(ReaderActivity.class);
        home(app);
        download(app, "示例Word文档", false);
        List<Intent> started = app.started();
        // The Word file is not opened in the app. The last started intent wraps a view intent in
        // EXTRA_INTENT, and its type is the Word MIME type.
        Intent view = started.get(started.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", view.getType());
        home(app);

        File files = app.activity().getExternalFilesDir("wiki");
        // Each file must be in the "wiki" files directory with content; a missing file has length
        // 0.
        for (String file : new String[]{"1501.pdf", "1502.epub", "1503.docx"}) {
            assertTrue(file, new File(files, file).length() > 0);
        }
        // Only the PDF's cover image is checked.
        assertTrue("the PDF has a cover", new File(app.activity().getExternalFilesDir("cover"), "1501.jpg").exists());
        // The shelf tab must list all three titles after the downloads.
        app.click("书架");
        for (String title : new String[]{"示例PDF文档", "示例ePub电子书", "示例Word文档"}) {
            assertNotNull(title, app.text(title));
        }
    }

    @Test
    public void aDownloadNeedsALoginThePermissionAndAMembersLink() {
        AppDriver app = AppDriver.home();
        DetailActivity detail = Documents.open(app, "示例Word文档");
        // A guest's tap on download goes to login first.
        app.click(R.id.file_down_exec);
        app.waitFor(LoginActivity.class);
        Documents.logIn(app, Documents.register(false));
        // After the login the same page is back on top.
        app.until("the page", () -> app.activity() == detail);

        ShadowToast.reset();
        app.click(R.id.file_down_exec);
        // A denial neither opens the link dialog nor shows any toast.
        answer(detail, false);
        app.idle();
        assertTrue("nothing asks for the link", detail.getSupportFragmentManager().getFragments().isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
        app.click(R.id.file_down_exec);
        // Granted, but the reader is no member, so the server refuses the link.
        answer(detail, true);
        app.until("the server's refusal", () -> "开通会员后可下载".equals(ShadowToast.getTextOfLatestToast()));
        // The download control is back at its first state and nothing is stored on the shelf.
        assertEquals(0, ((ViewAnimator) app.view(R.id.file_down_anim)).getDisplayedChild());
        assertEquals(0, StoresTable.getInstance().query().size());
    }

    @Test
    public void anAnswerHandedToARecreatedPageIsDropped() {
        Documents.signIn(true);
        AppDriver app = AppDriver.home();
        DetailActivity detail = Documents.open(app, "示例PDF文档");
        app.click(R.id.file_down_exec);
        ShadowActivity.PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
        // the system recreates the page while its permission dialog shows, then hands the answer to the new page
        detail.recreate();
        app.idle();
        // Picks the recreated page: a resumed DetailActivity that is not the old instance.
        Activity again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(page -> page instanceof DetailActivity && page != detail).findFirst().get();
        shadowOf(again.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The answer goes straight to the new page, which never made the request, so its download
        // control must stay at its first state.
        again.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        app.idle();
        assertEquals(0, ((ViewAnimator) again.findViewById(R.id.file_down_anim)).getDisplayedChild());
    }

    /** Opens the document, downloads its file (answering the storage request where asked) and taps "read". */
    private static void download(AppDriver app, String title, boolean asked) {
        // Opens the page, taps download and, if asked, grants storage.
        DetailActivity detail = Documents.open(app, title);
        app.click(R.id.file_down_exec);
        if (asked) {
            answer(detail, true);
        }
        ViewAnimator state = app.view(R.id.file_down_anim);
        // Waits until the download control shows its third child (index 2), the state in which
        // "read" is tapped.
        app.until("the file", () -> state.getDisplayedChild() == 2);
        app.click(R.id.file_down_read);
    }

    /** The person grants or denies the storage permissions that the page asked for; the system hands the answer back. */
    private static void answer(Activity activity, boolean grant) {
        // Uses the last request the activity made, so call this only after a tap that asks for
        // permission.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (grant) {
            // A grant also changes the application's permission state, so later permission checks
            // pass without a new request.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // The extras are named as the platform's permission result, so the activity's permission
        // callback gets these names and results.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // The activity-result path that the framework uses for permission requests, so
        // onRequestPermissionsResult runs as it would on a device.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
    }

    private static void home(AppDriver app) {
        // Each back() idles, so the page finishes and the top activity changes before the next
        // check.
        while (!(app.activity() instanceof HomeActivity)) {
            app.back();
        }
    }
}
