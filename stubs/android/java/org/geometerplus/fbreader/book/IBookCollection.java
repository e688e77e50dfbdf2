/*
 * Stand-in for the reading engine's book collection interface (not in the repo): only its
 * listener and build status.
 */
package org.geometerplus.fbreader.book;

public interface IBookCollection {
    enum Status {
        Succeeded
    }

    interface Listener<B> {
        void onBookEvent(BookEvent event, B book);

        void onBuildEvent(Status status);
    }
}
