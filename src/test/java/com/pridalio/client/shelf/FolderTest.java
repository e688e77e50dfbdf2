/*
 * Checks, through the UI, the whole life of a shelf folder. The flow goes from opening a book, to
 * pinning and unpinning rows in selection mode, to moving books into an existing folder and into a
 * new one, to renaming and deleting the folder. Shelf writes the files, the download rows and the
 * StoresTable rows beforehand. Each step is then checked against StoresTable and, for the delete,
 * against the files and the download provider. row() and downloaded() read that state back after
 * the UI has changed it.
 */
package com.pridalio.client.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.lanvarix.down.library.DownloadProvider;
import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.BOK.BOK0200;
import com.pridalio.client.core.folder.FolderActivity;
import com.pridalio.client.data.table.StoresTable;
import com.pridalio.client.into.main.HomeActivity;
import com.pridalio.client.read.PDFReaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** A folder of the shelf, its books, their selection actions, renaming and removing the folder. */
@RunWith(RobolectricTestRunner.class)
public class FolderTest {

    @Test
    public void aFolderKeepsSortsAndLosesItsBooks() {
        AppDriver app = AppDriver.home();
        Context context = app.activity();
        Shelf.folder("Lamps");
        Shelf.folder("Night");
        // Sample and Copy come from the same resource but have different names, so Shelf gives
        // them separate files (Sample.pdf and Copy.pdf) and separate download rows. This is what
        // lets the delete at the end remove one and keep the other.
        BOK0200 sample = Shelf.book(context, "pdf/sample.pdf", "Sample", "application/pdf", "Lamps");
        Shelf.book(context, "book/lamp-keeper.epub", "Lamp Keeper", "application/epub+zip", "Lamps");
        BOK0200 copy = Shelf.book(context, "pdf/sample.pdf", "Copy", "application/pdf", "Lamps");
        app.click("书架").click("Lamps");
        FolderActivity folder = app.waitFor(FolderActivity.class);
        assertNotNull(app.text("Lamp Keeper"));

        app.click("Sample");
        assertEquals(PDFReaderActivity.class, app.activity().getClass());
        app.back();

        // With Sample selected, menu_tops marks its row: getTop goes from 0 to 1.
        app.click(R.id.folder_select).click("Sample").click(R.id.menu_tops);
        assertEquals(1, row("Lamps", "Sample").getTop());
        // folder_choice followed by menu_undo must clear the mark on every selected row. A sum of
        // 0 across Sample and Copy stands for both being unmarked.
        app.click(R.id.folder_select).click(R.id.folder_choice).click(R.id.menu_undo);
        assertEquals(0, row("Lamps", "Sample").getTop() + row("Lamps", "Copy").getTop());

        // The sort menu lists the folders that exist, so "Night" moves Lamp Keeper into that
        // folder's rows.
        app.click(R.id.folder_select).click("Lamp Keeper").click(R.id.menu_sort).click("Night");
        assertEquals("Lamp Keeper", StoresTable.getInstance().query("Night").get(0).getName());
        // "新建分组" opens the name dialog instead. Confirming "Dawn" creates that folder and moves
        // Copy into it.
        app.click(R.id.folder_select).click("Copy").click(R.id.menu_sort).click("新建分组");
        ((EditText) app.view(R.id.frame_folder_edit)).setText("Dawn");
        app.click(R.id.frame_folder_exec);
        assertEquals("Copy", StoresTable.getInstance().query("Dawn").get(0).getName());
        assertNull("the moved books leave the grid", app.text("Copy"));

        // Renaming rewrites both the title bar and the folder of the books still inside, so Sample
        // is found under "Lanterns" and no longer under "Lamps".
        app.click(R.id.folder_editor).click(R.id.frame_action_modify);
        ((EditText) app.view(R.id.frame_folder_edit)).setText("Lanterns");
        app.click(R.id.frame_folder_exec);
        assertEquals("Lanterns", ((TextView) app.view(R.id.folder_top_name)).getText().toString());
        assertEquals("Sample", StoresTable.getInstance().query("Lanterns").get(0).getName());

        // folder_remove_wholly finishes the screen and takes the contents with it. Sample's file
        // and download row are gone. Copy's download row survives because Copy was moved to Dawn
        // before the delete.
        app.click(R.id.folder_editor).click(R.id.frame_action_delete).click(R.id.folder_remove_wholly);
        assertTrue(folder.isFinishing());
        assertTrue(StoresTable.getInstance().query("Lanterns").isEmpty());
        assertFalse(new File(sample.getPath()).exists());
        assertFalse(downloaded(context, sample.getHook()));
        assertTrue(downloaded(context, copy.getHook()));

        // Back on home, the shelf lists Dawn but no longer lists the deleted folder.
        app.waitFor(HomeActivity.class);
        assertNull("the shelf drops the folder", app.text("Lanterns"));
        assertNotNull(app.text("Dawn"));
    }

    @Test
    public void anEmptyNameIsRefusedAndTheFolderAloneLeavesItsBooksOnTheShelf() {
        AppDriver app = AppDriver.home();
        Shelf.folder("Lamps");
        Shelf.book(app.activity(), "book/lamp-keeper.epub", "Lamp Keeper", "application/epub+zip", "Lamps");
        app.click("书架").click("Lamps");
        FolderActivity folder = app.waitFor(FolderActivity.class);

        // back() while in selection mode must only return the animator to child 0, not finish the
        // activity.
        app.click(R.id.folder_select).back();
        assertEquals("Back only leaves selection mode", 0, ((ViewAnimator) app.view(R.id.folder_animator)).getDisplayedChild());
        assertFalse(folder.isFinishing());

        // frame_folder_clean empties the name. The confirm button then gets a raw touch, which it
        // ignores if it takes no clicks. Either way the dialog has to stay open and the title has
        // to keep "Lamps".
        app.click(R.id.folder_editor).click(R.id.frame_action_modify).click(R.id.frame_folder_clean);
        touch(app.view(R.id.frame_folder_exec));
        app.idle();
        assertNotNull("the rename dialog stays", app.view(R.id.frame_folder_exec));
        assertEquals("Lamps", ((TextView) app.view(R.id.folder_top_name)).getText().toString());
        app.click(R.id.frame_folder_undo);

        // folder_remove_folder drops only the folder. Its book stays in the table with folder ""
        // and shows on the shelf itself.
        app.click(R.id.folder_editor).click(R.id.frame_action_delete).click(R.id.folder_remove_folder);
        assertTrue(folder.isFinishing());
        assertEquals("", StoresTable.getInstance().search("Lamp Keeper").get(0).getFolder());
        app.waitFor(HomeActivity.class);
        assertNull(app.text("Lamps"));
        assertNotNull(app.text("Lamp Keeper"));
    }

    /** A finger's tap, which a view that takes no clicks ignores. */
    private static void touch(View view) {
        // Both events share the down time now, and the up event comes 50 ms later at the same
        // point (1, 1) inside the view with no meta keys, which the view reads as a tap.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /**
     * Searches the folder's rows linearly by name. A missing book throws AssertionError, so the
     * test fails with the name and the folder instead of a NullPointerException.
     */
    private static BOK0200 row(String folder, String name) {
        for (BOK0200 book : StoresTable.getInstance().query(folder)) {
            if (book.getName().equals(name)) {
                return book;
            }
        }
        throw new AssertionError(name + " is not in " + folder);
    }

    private static boolean downloaded(Context context, long hook) {
        // hook is the row id that Shelf.book got back from the provider's insert, so selecting on
        // _id finds that one download. A count of 0 means the row is gone.
        try (Cursor cursor = context.getContentResolver().query(DownloadProvider.ALL_DOWNLOADS_CONTENT_URI, null, "_id=" + hook, null, null)) {
            return cursor.getCount() > 0;
        }
    }
}
