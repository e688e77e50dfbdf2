/*
 * Stand-in for the reading engine's book collection events (not in the repo).
 */
package org.geometerplus.fbreader.book;

public enum BookEvent {
    BookmarksUpdated
}
