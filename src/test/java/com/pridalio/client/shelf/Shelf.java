/*
 * Test helper that fills the shelf through storage without using the UI. book() copies a classpath
 * resource into the app's external "wiki" directory. It then inserts a download row for that file
 * and uses the returned row id as the hook of a StoresTable row. folder() inserts only a folder
 * row. Tests call folder() before book() when the book goes into that folder.
 */
package com.pridalio.client.shelf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;

import com.lanvarix.down.library.DownloadProvider;
import com.pridalio.client.bean.BOK.BOK0100;
import com.pridalio.client.bean.BOK.BOK0200;
import com.pridalio.client.data.table.StoresTable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Puts books on the shelf as a finished download leaves them: the file, its download row and its row in table stores. */
public final class Shelf {

    private Shelf() {
    }

    /** A book from src/test/resources (e.g. "pdf/sample.pdf") in the folder ("" for none). */
    public static BOK0200 book(Context context, String resource, String name, String format, String folder) {
        // The file is named after the book plus the resource's extension, so "Sample" from
        // "pdf/sample.pdf" becomes Sample.pdf. Two books with the same name overwrite one file
        // (REPLACE_EXISTING).
        File file = new File(context.getExternalFilesDir("wiki"), name + resource.substring(resource.lastIndexOf('.')));
        // The leading "/" makes the path absolute on the classpath instead of relative to this
        // class's package.
        try (InputStream in = Shelf.class.getResourceAsStream("/" + resource)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // A copy that fails stops the test at once instead of leaving a row without a file.
            throw new IllegalStateException(e);
        }
        ContentValues values = new ContentValues();
        values.put("title", name);
        values.put("file_path", file.getPath());
        values.put("media_type", format);
        values.put("status", 8);
        BOK0200 book = new BOK0200();
        // The provider's insert returns a URI ending in the new row id. parseId extracts it, and
        // FolderTest later queries that id as _id.
        book.setHook(ContentUris.parseId(context.getContentResolver().insert(DownloadProvider.ALL_DOWNLOADS_CONTENT_URI, values)));
        book.setName(name);
        book.setPath(file.getPath());
        book.setFormat(format);
        // FILE marks a book row. folder() writes FOLD for folder rows.
        book.setNature(StoresTable.Nature.FILE);
        book.setFolder(folder);
        StoresTable.getInstance().insert(book);
        return book;
    }

    public static void folder(String name) {
        BOK0100 folder = new BOK0100();
        folder.setName(name);
        folder.setNature(StoresTable.Nature.FOLD);
        StoresTable.getInstance().insertFolder(folder);
    }
}
