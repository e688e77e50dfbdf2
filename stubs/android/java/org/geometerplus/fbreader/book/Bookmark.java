/*
 * Stand-in for the reading engine's bookmark (not in the repo), with the project's own members
 * (idea, sort, toCopy, toNote). A bookmark covers a text range of a book, from a start
 * (paragraph, offset) to an end (exclusive); its sort is "Bookmark" for a place in the book, or
 * "Highlight", "Underline" or "WaveLine" for a marked passage drawn in its style's colour.
 */
package org.geometerplus.fbreader.book;

import java.io.Serializable;
import java.util.Comparator;

public final class Bookmark implements Serializable {
    private long myId;
    public final long BookId;
    private final String myBookTitle;
    private final String myText;
    private String myIdea;
    private String mySort;
    private int myStyleId;
    public final int StartParagraph;
    public final int StartOffset;
    public final int EndParagraph;
    public final int EndOffset;
    private final long myCreationTimestamp;
    private long myAccessTimestamp;

    public Bookmark(long id, long bookId, String bookTitle, String text, String idea, String sort, int styleId,
                    int startParagraph, int startOffset, int endParagraph, int endOffset,
                    long creationTimestamp, long accessTimestamp) {
        myId = id;
        BookId = bookId;
        myBookTitle = bookTitle;
        myText = text;
        myIdea = idea;
        mySort = sort;
        myStyleId = styleId;
        StartParagraph = startParagraph;
        StartOffset = startOffset;
        EndParagraph = endParagraph;
        EndOffset = endOffset;
        myCreationTimestamp = creationTimestamp;
        myAccessTimestamp = accessTimestamp;
    }

    public Bookmark(Book book, String text, String sort, int styleId, int startParagraph, int startOffset, int endParagraph, int endOffset) {
        this(-1, book.getId(), book.getTitle(), text, null, sort, styleId, startParagraph, startOffset,
                endParagraph, endOffset, System.currentTimeMillis(), 0);
    }

    public long getId() {
        return myId;
    }

    public void setId(long id) {
        myId = id;
    }

    public String getBookTitle() {
        return myBookTitle;
    }

    public String getText() {
        return myText;
    }

    public String getIdea() {
        return myIdea;
    }

    public void setIdea(String idea) {
        myIdea = idea;
    }

    public String getSort() {
        return mySort;
    }

    public void setSort(String sort) {
        mySort = sort;
    }

    public int getStyleId() {
        return myStyleId;
    }

    public void setStyleId(int styleId) {
        myStyleId = styleId;
    }

    public long getCreationTimestamp() {
        return myCreationTimestamp;
    }

    public long getAccessTimestamp() {
        return myAccessTimestamp;
    }

    public void markAsAccessed() {
        myAccessTimestamp = System.currentTimeMillis();
    }

    public Copy toCopy() {
        return new Copy(myText, myIdea);
    }

    public Note toNote() {
        return new Note(myText, myIdea);
    }

    /**
     * Newest first; bookmarks made in the same millisecond are ordered by id.
     */
    public static class ByTimeComparator implements Comparator<Bookmark> {
        @Override
        public int compare(Bookmark b1, Bookmark b2) {
            final int byTime = Long.compare(b2.myCreationTimestamp, b1.myCreationTimestamp);
            return byTime != 0 ? byTime : Long.compare(b2.myId, b1.myId);
        }
    }
}
