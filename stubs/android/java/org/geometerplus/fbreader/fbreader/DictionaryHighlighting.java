/*
 * Stand-in for the reading engine's dictionary highlighting (not in the repo): an outline around
 * the selected text while it is looked up.
 */
package org.geometerplus.fbreader.fbreader;

import org.geometerplus.zlibrary.text.view.ZLTextHighlighting;

public final class DictionaryHighlighting extends ZLTextHighlighting {
    public static DictionaryHighlighting get(FBView view) {
        final ZLTextHighlighting selection = view.getSelection();
        return selection == null ? null : new DictionaryHighlighting(selection);
    }

    private DictionaryHighlighting(ZLTextHighlighting range) {
        super(range.StartParagraph, range.StartOffset, range.EndParagraph, range.EndOffset, OUTLINE, 0xFF42A5F5);
    }
}
