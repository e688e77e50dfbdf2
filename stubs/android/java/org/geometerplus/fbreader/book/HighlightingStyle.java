/*
 * Stand-in for the reading engine's highlighting style (not in the repo): an id and the ARGB
 * colour that marks of this style are drawn in.
 */
package org.geometerplus.fbreader.book;

public final class HighlightingStyle {
    public final int Id;
    public final int Color;

    public HighlightingStyle(int id, int color) {
        Id = id;
        Color = color;
    }
}
