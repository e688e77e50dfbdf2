/*
 * Opens three shelf books of different types and checks where each one goes. A PDF goes to the PDF
 * reader, with the path in its parameters. An ePub goes to ReaderActivity, with the file URI and
 * its own view action. A DOCX goes to a system chooser wrapping an ACTION_VIEW on a content URI.
 * The content URI is then queried to show that the app's provider serves the same file, with read
 * permission granted on both intents.
 */
package com.pridalio.client.shelf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.pridalio.client.AppDriver;
import com.pridalio.client.bean.BOK.BOK0200;
import com.pridalio.client.read.PDFReaderActivity;
import com.pridalio.client.read.ReaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** A book tapped on the shelf opens by its type: a PDF in the PDF reader, an ePub in the reader, a DOCX in the system's viewer. */
@RunWith(RobolectricTestRunner.class)
public class OpenBookTest {

    /**
     * MIME type that the DOCX book is stored with, and that the view intent has to carry.
     */
    private static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";

    @Test
    public void eachTypeOpensWhereItBelongs() {
        AppDriver app = AppDriver.home();
        Activity home = app.activity();
        // Folder "" puts each book straight on the shelf, so tapping its name on the shelf tab
        // opens it.
        BOK0200 pdf = Shelf.book(home, "pdf/sample.pdf", "Sample", "application/pdf", "");
        BOK0200 epub = Shelf.book(home, "book/lamp-keeper.epub", "Lamp Keeper", "application/epub+zip", "");
        BOK0200 docx = Shelf.book(home, "book/lamp-notes.docx", "Lamp Notes", DOCX, "");
        app.click("书架").click("Sample");
        assertEquals(pdf.getPath(), app.waitFor(PDFReaderActivity.class).getReaderParams().getPath());
        app.back();

        app.click("Lamp Keeper");
        Intent reader = app.waitFor(ReaderActivity.class).getIntent();
        assertEquals("android.fbreader.action.VIEW", reader.getAction());
        assertEquals(Uri.fromFile(new File(epub.getPath())), reader.getData());
        app.back();

        app.click("Lamp Notes");
        // The DOCX is handed outside the app, so the most recent started intent is a chooser whose
        // EXTRA_INTENT holds the actual view intent.
        Intent chooser = app.started().get(app.started().size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(DOCX, view.getType());
        // The file is shared through a content URI under the app's own provider authority, not as
        // a file URI.
        assertEquals("com.pridalio.client.provider", view.getData().getAuthority());
        // ANDing both flag sets with the grant bit gives back the bit only if the chooser and the
        // inner intent both carry it.
        assertEquals("the viewer may read the file", Intent.FLAG_GRANT_READ_URI_PERMISSION, chooser.getFlags() & view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The content URI is queried as a viewer would. Its SIZE column must equal the length of
        // the file on disk.
        try (Cursor cursor = home.getContentResolver().query(view.getData(), null, null, null, null)) {
            cursor.moveToFirst();
            assertEquals("the provider serves the book's file", new File(docx.getPath()).length(), cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }
}
