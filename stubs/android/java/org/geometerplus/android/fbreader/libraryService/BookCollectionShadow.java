/*
 * Stand-in for the reading engine's book collection client (not in the repo). Instead of binding
 * to the library service it keeps the collection in this process: the books (path, title, last
 * place) and their bookmarks in a SQLite database, four highlighting styles and the default one.
 * Listeners hear of every bookmark saved or deleted.
 */
package org.geometerplus.android.fbreader.libraryService;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookEvent;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.BookmarkQuery;
import org.geometerplus.fbreader.book.HighlightingStyle;
import org.geometerplus.fbreader.book.IBookCollection;
import org.geometerplus.zlibrary.core.options.ZLIntegerRangeOption;

/**
 * Every instance here shares one static database and one static listener list, so a bookmark saved
 * or deleted through any instance reaches the listeners added through all of them. The reading
 * engine's client instead forwards each call to its library service.
 */
public class BookCollectionShadow {
    private static final List<HighlightingStyle> STYLES = Arrays.asList(
            new HighlightingStyle(1, 0xFFFF9800), new HighlightingStyle(2, 0xFF4CAF50),
            new HighlightingStyle(3, 0xFF2196F3), new HighlightingStyle(4, 0xFF9C27B0));
    private static final ZLIntegerRangeOption DefaultStyleOption = new ZLIntegerRangeOption("Style", "DefaultHighlighting", 1, 4, 1);
    private static final List<IBookCollection.Listener<Book>> ourListeners = new CopyOnWriteArrayList<IBookCollection.Listener<Book>>();
    private static Database ourDatabase;

    private final List<IBookCollection.Listener<Book>> myListeners = new ArrayList<IBookCollection.Listener<Book>>();

    private static final class Database extends SQLiteOpenHelper {
        final Context Context;

        Database(Context context) {
            super(context, "reader.db", null, 1);
            Context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE books (id INTEGER PRIMARY KEY, path TEXT UNIQUE NOT NULL, title TEXT,"
                    + " position_paragraph INTEGER NOT NULL DEFAULT 0, position_offset INTEGER NOT NULL DEFAULT 0)");
            db.execSQL("CREATE TABLE bookmarks (id INTEGER PRIMARY KEY, book_id INTEGER NOT NULL, book_title TEXT,"
                    + " text TEXT, idea TEXT, sort TEXT, style_id INTEGER, start_paragraph INTEGER, start_offset INTEGER,"
                    + " end_paragraph INTEGER, end_offset INTEGER, created INTEGER, accessed INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * Opens the collection of the context's application, then runs onBind at once.
     */
    public void bindToService(Context context, Runnable onBind) {
        // The database opens and onBind runs before this returns, on the calling thread. The
        // reading engine's client runs onBind at once only when it is already bound, and otherwise
        // only after its service has connected.
        synchronized (BookCollectionShadow.class) {
            final Context application = context.getApplicationContext();
            if (ourDatabase == null || ourDatabase.Context != application) {
                ourDatabase = new Database(application);
                ourListeners.clear();
            }
        }
        if (onBind != null) {
            onBind.run();
        }
    }

    public void unbind() {
        ourListeners.removeAll(myListeners);
        myListeners.clear();
    }

    public void addListener(IBookCollection.Listener<Book> listener) {
        myListeners.add(listener);
        ourListeners.add(listener);
    }

    public List<HighlightingStyle> highlightingStyles() {
        return STYLES;
    }

    public HighlightingStyle getHighlightingStyle(int styleId) {
        for (HighlightingStyle style : STYLES) {
            if (style.Id == styleId) {
                return style;
            }
        }
        return STYLES.get(0);
    }

    public int getDefaultHighlightingStyleId() {
        return DefaultStyleOption.getValue();
    }

    public void setDefaultHighlightingStyleId(int styleId) {
        DefaultStyleOption.setValue(styleId);
    }

    /**
     * The query's page of bookmarks, newest first, of its book or of all books.
     */
    public List<Bookmark> bookmarks(BookmarkQuery query) {
        final String where = query.Book == null ? "" : " WHERE book_id = ?";
        final ArrayList<String> args = new ArrayList<String>();
        if (query.Book != null) {
            args.add(String.valueOf(query.Book.getId()));
        }
        args.add(String.valueOf(query.Limit));
        args.add(String.valueOf(query.Limit * query.Page));
        final ArrayList<Bookmark> bookmarks = new ArrayList<Bookmark>();
        try (Cursor cursor = ourDatabase.getReadableDatabase().rawQuery("SELECT id, book_id, book_title, text, idea, sort,"
                + " style_id, start_paragraph, start_offset, end_paragraph, end_offset, created, accessed FROM bookmarks"
                + where + " ORDER BY created DESC, id DESC LIMIT ? OFFSET ?", args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                bookmarks.add(new Bookmark(cursor.getLong(0), cursor.getLong(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8),
                        cursor.getInt(9), cursor.getInt(10), cursor.getLong(11), cursor.getLong(12)));
            }
        }
        return bookmarks;
    }

    public void saveBookmark(Bookmark bookmark) {
        final ContentValues values = new ContentValues();
        values.put("book_id", bookmark.BookId);
        values.put("book_title", bookmark.getBookTitle());
        values.put("text", bookmark.getText());
        values.put("idea", bookmark.getIdea());
        values.put("sort", bookmark.getSort());
        values.put("style_id", bookmark.getStyleId());
        values.put("start_paragraph", bookmark.StartParagraph);
        values.put("start_offset", bookmark.StartOffset);
        values.put("end_paragraph", bookmark.EndParagraph);
        values.put("end_offset", bookmark.EndOffset);
        values.put("created", bookmark.getCreationTimestamp());
        values.put("accessed", bookmark.getAccessTimestamp());
        final SQLiteDatabase db = ourDatabase.getWritableDatabase();
        if (bookmark.getId() == -1) {
            bookmark.setId(db.insert("bookmarks", null, values));
        } else {
            db.update("bookmarks", values, "id = ?", new String[]{String.valueOf(bookmark.getId())});
        }
        fireBookmarksUpdated(bookmark.BookId);
    }

    public void deleteBookmark(Bookmark bookmark) {
        ourDatabase.getWritableDatabase().delete("bookmarks", "id = ?", new String[]{String.valueOf(bookmark.getId())});
        fireBookmarksUpdated(bookmark.BookId);
    }

    private void fireBookmarksUpdated(long bookId) {
        final Book book = getBookById(bookId);
        // Each listener hears the event at once, on the thread that saved or deleted the bookmark.
        // The reading engine's client passes on events it receives as broadcasts from the library
        // service.
        for (IBookCollection.Listener<Book> listener : ourListeners) {
            listener.onBookEvent(BookEvent.BookmarksUpdated, book);
        }
    }

    public Book getBookById(long id) {
        try (Cursor cursor = ourDatabase.getReadableDatabase().rawQuery(
                "SELECT id, path, title FROM books WHERE id = ?", new String[]{String.valueOf(id)})) {
            return cursor.moveToNext() ? new Book(cursor.getLong(0), cursor.getString(1), cursor.getString(2), null, null) : null;
        }
    }

    /**
     * The collection's book for the file, added with the title when it is not there yet.
     */
    public Book getBookByFile(String path, String title) {
        final SQLiteDatabase db = ourDatabase.getWritableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT id FROM books WHERE path = ?", new String[]{path})) {
            if (cursor.moveToNext()) {
                return new Book(cursor.getLong(0), path, title, null, null);
            }
        }
        final ContentValues values = new ContentValues();
        values.put("path", path);
        values.put("title", title);
        return new Book(db.insert("books", null, values), path, title, null, null);
    }

    /**
     * Only a paragraph and an offset are kept here, while the reading engine stores a full text
     * position with paragraph, element and character indices.
     */
    public void storePosition(Book book, int paragraph, int offset) {
        final ContentValues values = new ContentValues();
        values.put("position_paragraph", paragraph);
        values.put("position_offset", offset);
        ourDatabase.getWritableDatabase().update("books", values, "id = ?", new String[]{String.valueOf(book.getId())});
    }

    /**
     * The paragraph and offset last stored for the book; the start for a new one.
     */
    public int[] getStoredPosition(Book book) {
        try (Cursor cursor = ourDatabase.getReadableDatabase().rawQuery(
                "SELECT position_paragraph, position_offset FROM books WHERE id = ?", new String[]{String.valueOf(book.getId())})) {
            return cursor.moveToNext() ? new int[]{cursor.getInt(0), cursor.getInt(1)} : new int[]{0, 0};
        }
    }
}
