/*
 * Stand-in for the reading engine's book record (not in the repo): an id in the book
 * collection, the file path and the title.
 */
package org.geometerplus.fbreader.book;

import java.io.Serializable;

public final class Book implements Serializable {
    private final long myId;
    private final String myPath;
    private final String myTitle;

    public Book(long id, String path, String title, String encoding, String language) {
        myId = id;
        myPath = path;
        myTitle = title;
    }

    public long getId() {
        return myId;
    }

    public String getPath() {
        return myPath;
    }

    public String getTitle() {
        return myTitle;
    }
}
