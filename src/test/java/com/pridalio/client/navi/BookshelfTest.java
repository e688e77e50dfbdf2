/*
 * Drives the shelf tab through AppDriver, checking the screen text, the rows StoresTable returns,
 * the files on disk and the download provider after each step. The one test is a single ordered
 * story. Three books are stored, one of them inside the folder Lamps. They are counted, pinned and
 * unpinned, and all selected. Then they are grouped into an existing folder and a new one, and
 * deleted folder first, then the last book. Finally the import dialog is opened. Each step starts
 * from the state the one before left, so moving a step changes the counts and texts that follow.
 */
package com.pridalio.client.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.lanvarix.down.library.DownloadProvider;
import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.BOK.BOK0200;
import com.pridalio.client.data.table.StoresTable;
import com.pridalio.client.shelf.Shelf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The shelf tab counts its books, selects them, pins, groups and deletes them, and offers the import dialog. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfTest {

    /**
     * MIME type given to Shelf.book for all three books, which are each made from the same sample
     * PDF.
     */
    private static final String PDF = "application/pdf";

    @Test
    public void selectedBooksArePinnedGroupedAndDeletedToAnEmptyShelf() {
        AppDriver app = AppDriver.home();
        Context context = app.activity();
        Shelf.folder("Lamps");
        // Inside goes into Lamps and the other two stay at the top level, since their folder is
        // the empty string.
        BOK0200 inside = Shelf.book(context, "pdf/sample.pdf", "Inside", PDF, "Lamps");
        BOK0200 first = Shelf.book(context, "pdf/sample.pdf", "First", PDF, "");
        BOK0200 second = Shelf.book(context, "pdf/sample.pdf", "Second", PDF, "");
        app.click("书架");
        // Inside counts even though it sits in a folder, so the total is 3.
        assertEquals("共3本", text(app, R.id.book_number));

        press(app, "Second");
        // The long press switches the animator from child 0 to child 1, the selection menu.
        assertEquals("the selection menu shows", 1, ((ViewAnimator) app.view(R.id.animator)).getDisplayedChild());
        assertEquals("已选1本书籍", text(app, R.id.book_notice));
        // Pinning writes 1 into Second's top column and takes the animator back to child 0.
        app.click(R.id.menu_tops);
        assertEquals(1, StoresTable.getInstance().search("Second").get(0).getTop());
        assertEquals(0, ((ViewAnimator) app.view(R.id.animator)).getDisplayedChild());
        // The pin is undone by selecting Second again, so top returns to 0.
        app.click(R.id.book_select).click("Second").click(R.id.menu_undo);
        assertEquals(0, StoresTable.getInstance().search("Second").get(0).getTop());

        app.click(R.id.book_select).click(R.id.book_choice);
        // Select-all sees the top level only: First, Second and the folder Lamps, which is 2 books
        // and 1 group.
        assertEquals("已选2本书籍、1个分组", text(app, R.id.book_notice));
        app.click(R.id.book_cancel);
        assertEquals(0, ((ViewAnimator) app.view(R.id.book_census)).getDisplayedChild());

        app.click(R.id.book_select).click("First").click(R.id.menu_sort).click("Lamps");
        assertEquals("Lamps", StoresTable.getInstance().search("First").get(0).getFolder());
        app.click(R.id.book_select).click("Second").click(R.id.menu_sort).click("新建分组");
        // 新建分组 opens the new-folder frame, whose confirm button waits for a typed name.
        assertFalse("确定 takes no tap before a name is typed", app.view(R.id.frame_folder_exec).isClickable());
        ((EditText) app.view(R.id.frame_folder_edit)).setText("Dawn");
        app.click(R.id.frame_folder_exec);
        assertEquals("Dawn", StoresTable.getInstance().search("Second").get(0).getFolder());
        // First is now inside Lamps and Second inside Dawn, so the top level shows the two folders
        // instead.
        assertNull("grouped books leave the shelf's top level", app.text("First"));
        assertNotNull(app.text("Dawn"));

        // Deleting the folder Lamps takes both of its books, First and Inside, while Second in
        // Dawn keeps its file.
        app.click(R.id.book_select).click("Lamps").click(R.id.menu_move).click(R.id.frame_delete_exec);
        assertNull(app.text("Lamps"));
        assertTrue("the folder's books go with it", StoresTable.getInstance().search("First").isEmpty());
        assertFalse(new File(inside.getPath()).exists());
        // First's hook is the id of its download-provider row, which must be gone as well.
        assertFalse(downloaded(context, first.getHook()));
        assertTrue(new File(second.getPath()).exists());
        // Only Second remains, so the count reads 1.
        assertEquals("共1本", text(app, R.id.book_number));
        app.click(R.id.book_select).click(R.id.book_choice).click(R.id.menu_move).click(R.id.frame_delete_exec);
        // Deleting the last book leaves data_switch on child 0, the empty notice.
        assertEquals("the empty shelf shows its notice", 0, ((ViewAnimator) app.view(R.id.data_switch)).getDisplayedChild());
        assertFalse(new File(second.getPath()).exists());

        app.click(R.id.book_import);
        assertNotNull("the import dialog shows", app.view(R.id.frame_import_item_import));
    }

    /** A long press on the shown name, taken by the item that holds it. */
    private static void press(AppDriver app, String name) {
        // Climbs from the name's text view through its parents to the first one that accepts long
        // clicks, which handles the press.
        View view = app.text(name);
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        // Lets the main looper run what the long click posted before the caller asserts.
        app.idle();
    }

    private static String text(AppDriver app, int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private static boolean downloaded(Context context, long hook) {
        // Counts download-provider rows whose _id equals the hook, so a count above 0 means the
        // entry still exists; try-with-resources closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(DownloadProvider.ALL_DOWNLOADS_CONTENT_URI, null, "_id=" + hook, null, null)) {
            return cursor.getCount() > 0;
        }
    }
}
