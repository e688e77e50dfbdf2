/*
 * Stand-in for the reading engine's intent helpers (not in the repo): books and bookmarks travel
 * in intents as serialized extras.
 */
package org.geometerplus.android.fbreader.api;

import android.content.Intent;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;

/**
 * Extras hold Java-serialized objects here; the reading engine's helpers store books and bookmarks
 * as XML strings.
 */
public abstract class FBReaderIntents {
    private static final String BOOK_KEY = "fbreader.book";
    private static final String BOOKMARK_KEY = "fbreader.bookmark";

    public static Intent defaultInternalIntent(String action) {
        return new Intent(action).addCategory(Intent.CATEGORY_DEFAULT);
    }

    public static void putBookExtra(Intent intent, Book book) {
        intent.putExtra(BOOK_KEY, book);
    }

    public static Book getBookExtra(Intent intent) {
        return (Book) intent.getSerializableExtra(BOOK_KEY);
    }

    public static void putBookmarkExtra(Intent intent, Bookmark bookmark) {
        intent.putExtra(BOOKMARK_KEY, bookmark);
    }

    public static Bookmark getBookmarkExtra(Intent intent) {
        return (Bookmark) intent.getSerializableExtra(BOOKMARK_KEY);
    }
}
