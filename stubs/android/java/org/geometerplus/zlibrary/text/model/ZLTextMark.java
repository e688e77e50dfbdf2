/*
 * Stand-in for the reading engine's text mark (not in the repo): a search hit at a character
 * offset of a paragraph, with the text around it in Content.
 */
package org.geometerplus.zlibrary.text.model;

public final class ZLTextMark {
    public final int ParagraphIndex;
    public final int Offset;
    public final int Length;
    public final String Content;

    public ZLTextMark(int paragraphIndex, int offset, int length, String content) {
        ParagraphIndex = paragraphIndex;
        Offset = offset;
        Length = length;
        Content = content;
    }
}
