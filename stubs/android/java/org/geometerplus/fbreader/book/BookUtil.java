/*
 * Stand-in for the reading engine's book helpers (not in the repo).
 */
package org.geometerplus.fbreader.book;

import org.geometerplus.zlibrary.core.filesystem.ZLFile;

public abstract class BookUtil {
    public static ZLFile fileByBook(Book book) {
        return ZLFile.createFileByPath(book.getPath());
    }
}
