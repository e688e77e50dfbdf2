/*
 * Stand-in for the reading engine's text highlighting (not in the repo): a range from a start
 * (paragraph, character offset) to an end (exclusive), drawn as a fill, an underline, a wave line
 * or an outline in an ARGB colour.
 */
package org.geometerplus.zlibrary.text.view;

public class ZLTextHighlighting {
    public static final int FILL = 0;
    public static final int UNDERLINE = 1;
    public static final int WAVE_LINE = 2;
    public static final int OUTLINE = 3;

    public final int StartParagraph;
    public final int StartOffset;
    public final int EndParagraph;
    public final int EndOffset;
    public final int Kind;
    public final int Color;

    public ZLTextHighlighting(int startParagraph, int startOffset, int endParagraph, int endOffset, int kind, int color) {
        StartParagraph = startParagraph;
        StartOffset = startOffset;
        EndParagraph = endParagraph;
        EndOffset = endOffset;
        Kind = kind;
        Color = color;
    }

    /**
     * True when the character at (paragraph, offset) lies in the range.
     */
    public final boolean contains(int paragraph, int offset) {
        return compare(StartParagraph, StartOffset, paragraph, offset) <= 0
                && compare(paragraph, offset, EndParagraph, EndOffset) < 0;
    }

    static int compare(int p1, int o1, int p2, int o2) {
        return p1 != p2 ? Integer.compare(p1, p2) : Integer.compare(o1, o2);
    }
}
