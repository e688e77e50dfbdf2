/*
 * Reads a book file's title and authors through the format plugin matched to the file, using a
 * temporary Book that is never stored, and returns them as a Meta or null on error.
 */
package com.lanvarix.reader.master;

import android.content.Context;

import org.geometerplus.fbreader.Paths;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookUtil;
import org.geometerplus.fbreader.formats.FormatPlugin;
import org.geometerplus.fbreader.formats.PluginCollection;
import org.geometerplus.zlibrary.core.filesystem.ZLFile;

public class MetaMaster {

    public static class Meta {

        public String title;

        public String author;

        public Meta(String title, String author) {
            this.title = title;
            this.author = author;
        }
    }


    public static Meta getMeta(Context context, String filepath) {
        try {
            final ZLFile file = ZLFile.createFileByPath(filepath);
            final FormatPlugin plugin = PluginCollection.Instance(Paths.systemInfo(context)).getPlugin(file);
            // The id -1 and the null fields only give readMetainfo an object to fill in.
            final Book book = new Book(-1, filepath, null, null, null);
            BookUtil.readMetainfo(book, plugin);
            // Authors are joined with a bare comma, for example "A,B".
            return new Meta(book.getTitle(), book.authorsString(","));
        } catch (Exception e) {
            // Any exception while reading is printed and turns into a null return, so callers must
            // check for null.
            e.printStackTrace();
        }
        return null;
    }

}
