/*
 * Stand-in for the reading engine's bookmark query (not in the repo): a page of Limit bookmarks,
 * of one book or (with no book) of all.
 */
package org.geometerplus.fbreader.book;

public final class BookmarkQuery {
    public final Book Book;
    public final int Limit;
    public final int Page;

    public BookmarkQuery(int limit) {
        this(null, limit, 0);
    }

    public BookmarkQuery(Book book, int limit) {
        this(book, limit, 0);
    }

    private BookmarkQuery(Book book, int limit, int page) {
        Book = book;
        Limit = limit;
        Page = page;
    }

    public BookmarkQuery next() {
        return new BookmarkQuery(Book, Limit, Page + 1);
    }
}
