/*
 * Stand-in for the reading engine's book text view (not in the repo): the text view styled by the
 * options, showing the book's marks, and acting on the fingers. A tap in the left or right third
 * turns the page, in the middle opens the main menu, on a mark opens its editor; a long press
 * selects a word, moving extends the selection, and lifting the finger shows the selection panel.
 * A tap while a panel or a selection is shown closes it.
 */
package org.geometerplus.fbreader.fbreader;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.HighlightingStyle;
import org.geometerplus.fbreader.util.TextSnippet;
import org.geometerplus.zlibrary.text.view.ZLTextHighlighting;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.text.view.style.ZLTextBaseStyle;

public final class FBView extends ZLTextView {
    private final FBReaderApp myReader;

    FBView(FBReaderApp reader) {
        super(reader);
        myReader = reader;
    }

    private ZLTextBaseStyle baseStyle() {
        return myReader.ViewOptions.getTextStyleCollection().getBaseStyle();
    }

    @Override
    protected Typeface getTypeface() {
        final String family = baseStyle().FontFamilyOption.getValue();
        if (family.contains("Mono")) {
            return Typeface.MONOSPACE;
        }
        return family.contains("Serif") ? Typeface.SERIF : Typeface.SANS_SERIF;
    }

    @Override
    protected int getFontSize() {
        return baseStyle().FontSizeOption.getValue();
    }

    @Override
    protected int getLineSpace() {
        return baseStyle().LineSpaceOption.getValue();
    }

    @Override
    protected int getTextColor() {
        return myReader.ViewOptions.getColorProfile().RegularTextOption.getValue().intValue();
    }

    @Override
    protected int getBackgroundColor() {
        return myReader.ViewOptions.getColorProfile().BackgroundOption.getValue().intValue();
    }

    private static ZLTextHighlighting highlighting(Bookmark bookmark, int color) {
        final int kind = "Underline".equals(bookmark.getSort()) ? ZLTextHighlighting.UNDERLINE
                : "WaveLine".equals(bookmark.getSort()) ? ZLTextHighlighting.WAVE_LINE : ZLTextHighlighting.FILL;
        return new ZLTextHighlighting(bookmark.StartParagraph, bookmark.StartOffset, bookmark.EndParagraph,
                bookmark.EndOffset, kind, kind == ZLTextHighlighting.FILL ? (color & 0x00FFFFFF) | 0x80000000 : color);
    }

    @Override
    protected List<ZLTextHighlighting> getBookHighlightings() {
        final ArrayList<ZLTextHighlighting> highlightings = new ArrayList<ZLTextHighlighting>();
        for (Bookmark bookmark : myReader.getBookmarks()) {
            final HighlightingStyle style = myReader.Collection.getHighlightingStyle(bookmark.getStyleId());
            highlightings.add(highlighting(bookmark, style.Color));
        }
        return highlightings;
    }

    public TextSnippet getSelectedSnippet() {
        final String text = getSelectedText();
        return text == null ? null : new TextSnippet() {
            @Override
            public String getText() {
                return text;
            }
        };
    }

    public int getBookmarkStartY(Bookmark bookmark) {
        return rangeY(highlighting(bookmark, 0), true);
    }

    public int getBookmarkEndY(Bookmark bookmark) {
        return rangeY(highlighting(bookmark, 0), false);
    }

    private void repaint() {
        if (myReader.getViewWidget() != null) {
            myReader.getViewWidget().repaint();
        }
    }

    @Override
    public void onFingerSingleTap(int x, int y) {
        if (myReader.getActivePopup() != null || !isSelectionEmpty()) {
            myReader.hideActivePopup();
            clearSelection();
            repaint();
            return;
        }
        final int[] position = positionAt(x, y);
        if (position != null) {
            for (Bookmark bookmark : myReader.getBookmarks()) {
                if (highlighting(bookmark, 0).contains(position[0], position[1])) {
                    myReader.runAction("editBookmark", bookmark);
                    return;
                }
            }
        }
        // Taps choose their action from fixed thirds of the view width, and the page turns without
        // animation in this stub, whereas FBReader's own view looks the action up in its
        // configurable tap zones and animates the turn.
        if (x < getViewWidth() / 3) {
            turnPage(false);
        } else if (x > getViewWidth() * 2 / 3) {
            turnPage(true);
        } else {
            myReader.runAction("menuMain");
            return;
        }
        myReader.storePosition();
        repaint();
    }

    @Override
    public void onFingerLongPress(int x, int y) {
        myReader.hideActivePopup();
        startSelection(x, y);
        repaint();
    }

    @Override
    public void onFingerMoveAfterLongPress(int x, int y) {
        extendSelection(x, y);
        repaint();
    }

    @Override
    public void onFingerReleaseAfterLongPress(int x, int y) {
        myReader.runAction("selectionShowPanel");
    }
}
