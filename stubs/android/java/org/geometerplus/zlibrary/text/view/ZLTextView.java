/*
 * Stand-in for the reading engine's text view (not in the repo). It lays the model's paragraphs
 * out in lines and pages for the widget's size (each chapter starts a page), paints the current
 * page with its highlightings, and keeps the text selection and the search hits. A position is a
 * paragraph index and a character offset in it (the "element" of gotoPosition).
 */
package org.geometerplus.zlibrary.text.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.view.ZLView;
import org.geometerplus.zlibrary.text.model.ZLTextMark;
import org.geometerplus.zlibrary.text.model.ZLTextModel;

public abstract class ZLTextView extends ZLView {
    private static final int SELECTION_COLOR = 0x8042A5F5;
    private static final int FIND_RESULT_COLOR = 0x80FFD54F;

    public static final class PagePosition {
        public final int Current;
        public final int Total;

        PagePosition(int current, int total) {
            Current = current;
            Total = total;
        }
    }

    private static final class Line {
        final int Paragraph;
        final int Start;
        final int End;
        final boolean Title;
        final float Top;
        final float Bottom;

        Line(int paragraph, int start, int end, boolean title, float top, float bottom) {
            Paragraph = paragraph;
            Start = start;
            End = end;
            Title = title;
            Top = top;
            Bottom = bottom;
        }
    }

    private final Paint myPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float myDensity = Resources.getSystem().getDisplayMetrics().density;
    private ZLTextModel myModel;
    private ArrayList<ArrayList<Line>> myPages;
    private int myWidth;
    private int myHeight;
    private int myPageIndex;
    private int myStartParagraph;
    private int myStartOffset;
    private ZLTextHighlighting mySelection;
    private int myAnchorStart;
    private int myAnchorEnd;
    private int myAnchorParagraph;
    private final ArrayList<ZLTextMark> myFindResults = new ArrayList<ZLTextMark>();
    private final ArrayList<ZLTextHighlighting> myHighlightings = new ArrayList<ZLTextHighlighting>();

    protected ZLTextView(ZLApplication application) {
        super(application);
    }

    protected abstract Typeface getTypeface();

    /**
     * Font size in dp.
     */
    protected abstract int getFontSize();

    /**
     * Line height in tenths of the font size.
     */
    protected abstract int getLineSpace();

    protected abstract int getTextColor();

    protected abstract int getBackgroundColor();

    /**
     * The highlightings that the book keeps (bookmarks), drawn under the selection.
     */
    protected abstract List<ZLTextHighlighting> getBookHighlightings();

    public void setModel(ZLTextModel model) {
        myModel = model;
        myStartParagraph = 0;
        myStartOffset = 0;
        mySelection = null;
        myFindResults.clear();
        myHighlightings.clear();
        clearCaches();
    }

    public ZLTextModel getModel() {
        return myModel;
    }

    public void clearCaches() {
        myPages = null;
    }

    public final int getViewWidth() {
        return myWidth;
    }

    @Override
    public final void setViewSize(int width, int height) {
        if (width != myWidth || height != myHeight) {
            myWidth = width;
            myHeight = height;
            clearCaches();
        }
    }

    // ---- pages ----

    private float dp(float value) {
        return value * myDensity;
    }

    private void setupPaint(boolean title) {
        myPaint.setTypeface(title ? Typeface.create(getTypeface(), Typeface.BOLD) : getTypeface());
        myPaint.setTextSize(dp(getFontSize()) * (title ? 1.3f : 1f));
    }

    private ArrayList<Line> currentPage() {
        if (myPages == null) {
            if (myModel == null || myWidth <= 0 || myHeight <= 0) {
                return null;
            }
            layout();
            myPageIndex = pageIndexOf(myStartParagraph, myStartOffset);
        }
        return myPages.get(myPageIndex);
    }

    private void layout() {
        myPages = new ArrayList<ArrayList<Line>>();
        final float top = dp(24);
        final float bottom = myHeight - dp(24);
        final float width = myWidth - 2 * dp(16);
        ArrayList<Line> page = new ArrayList<Line>();
        float y = top;
        for (int p = 0; p < myModel.getParagraphsNumber(); p++) {
            if (myModel.isChapterStart(p) && !page.isEmpty()) {
                myPages.add(page);
                page = new ArrayList<Line>();
                y = top;
            }
            final boolean title = myModel.isTitle(p);
            setupPaint(title);
            final float lineHeight = myPaint.getTextSize() * getLineSpace() / 10;
            final String text = myModel.getParagraphText(p);
            for (int start = skipSpaces(text, 0); start < text.length(); ) {
                final int end = breakLine(text, start, width);
                if (y + lineHeight > bottom && !page.isEmpty()) {
                    myPages.add(page);
                    page = new ArrayList<Line>();
                    y = top;
                }
                page.add(new Line(p, start, end, title, y, y + lineHeight));
                y += lineHeight;
                start = skipSpaces(text, end);
            }
            y += myPaint.getTextSize() / 2;
        }
        if (!page.isEmpty() || myPages.isEmpty()) {
            myPages.add(page);
        }
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) && !Character.isIdeographic(c);
    }

    /**
     * A token is a run of word characters, or any other single character (an ideograph, a
     * punctuation mark, a space).
     */
    private static int tokenEnd(String text, int index) {
        if (!isWordChar(text.charAt(index))) {
            return index + 1;
        }
        while (index < text.length() && isWordChar(text.charAt(index))) {
            index++;
        }
        return index;
    }

    private static int tokenStart(String text, int index) {
        if (!isWordChar(text.charAt(index))) {
            return index;
        }
        while (index > 0 && isWordChar(text.charAt(index - 1))) {
            index--;
        }
        return index;
    }

    private static int skipSpaces(String text, int index) {
        while (index < text.length() && Character.isWhitespace(text.charAt(index))) {
            index++;
        }
        return index;
    }

    /**
     * The end of the line that starts at start: whole tokens while they fit, or as many
     * characters of a first token that is wider than the line.
     */
    private int breakLine(String text, int start, float maxWidth) {
        float width = 0;
        int end = start;
        while (end < text.length()) {
            final int next = tokenEnd(text, end);
            final float tokenWidth = myPaint.measureText(text, end, next);
            if (width + tokenWidth > maxWidth) {
                if (end == start) {
                    end++;
                    while (end < next && myPaint.measureText(text, start, end + 1) <= maxWidth) {
                        end++;
                    }
                }
                break;
            }
            width += tokenWidth;
            end = next;
        }
        return end;
    }

    private int pageIndexOf(int paragraph, int offset) {
        int index = 0;
        for (int i = 1; i < myPages.size(); i++) {
            final Line first = myPages.get(i).get(0);
            if (ZLTextHighlighting.compare(first.Paragraph, first.Start, paragraph, offset) <= 0) {
                index = i;
            }
        }
        return index;
    }

    private void setPageIndex(int index) {
        myPageIndex = Math.max(0, Math.min(myPages.size() - 1, index));
        final ArrayList<Line> page = myPages.get(myPageIndex);
        if (!page.isEmpty()) {
            myStartParagraph = page.get(0).Paragraph;
            myStartOffset = page.get(0).Start;
        }
    }

    public PagePosition pagePosition() {
        return currentPage() == null ? new PagePosition(1, 1) : new PagePosition(myPageIndex + 1, myPages.size());
    }

    public final int getStartParagraph() {
        return myStartParagraph;
    }

    public final int getStartOffset() {
        return myStartOffset;
    }

    /**
     * charIndex is ignored in this stub and element is taken as a character offset in the
     * paragraph, whereas the reading engine's view counts element as a word index within the
     * paragraph and uses charIndex as the character inside that word.
     */
    public void gotoPosition(int paragraph, int element, int charIndex) {
        myStartParagraph = paragraph;
        myStartOffset = element;
        if (myPages != null) {
            myPageIndex = pageIndexOf(paragraph, element);
        }
    }

    public void gotoHome() {
        gotoPosition(0, 0, 0);
    }

    /**
     * Pages are numbered from 1.
     */
    public void gotoPage(int page) {
        if (currentPage() != null) {
            setPageIndex(page - 1);
        }
    }

    @Override
    public void turnPage(boolean forward) {
        if (currentPage() != null) {
            setPageIndex(myPageIndex + (forward ? 1 : -1));
        }
    }

    @Override
    public String getPageText() {
        final ArrayList<Line> page = currentPage();
        final StringBuilder text = new StringBuilder();
        if (page != null) {
            for (Line line : page) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(myModel.getParagraphText(line.Paragraph), line.Start, line.End);
            }
        }
        return text.toString();
    }

    /**
     * The text from the start of the current page, at most maxChars long.
     */
    public String getPageStartText(int maxChars) {
        final String text = getPageText();
        return text.length() > maxChars ? text.substring(0, maxChars) : text;
    }

    // ---- painting ----

    @Override
    public void paint(Canvas canvas, int width, int height) {
        setViewSize(width, height);
        canvas.drawColor(0xFF000000 | getBackgroundColor());
        final ArrayList<Line> page = currentPage();
        if (page == null) {
            return;
        }
        final ArrayList<ZLTextHighlighting> highlightings = new ArrayList<ZLTextHighlighting>(getBookHighlightings());
        for (ZLTextMark mark : myFindResults) {
            highlightings.add(new ZLTextHighlighting(mark.ParagraphIndex, mark.Offset, mark.ParagraphIndex,
                    mark.Offset + mark.Length, ZLTextHighlighting.FILL, FIND_RESULT_COLOR));
        }
        highlightings.addAll(myHighlightings);
        if (mySelection != null) {
            highlightings.add(mySelection);
        }
        for (Line line : page) {
            setupPaint(line.Title);
            final String text = myModel.getParagraphText(line.Paragraph);
            final float baseline = (line.Top + line.Bottom - myPaint.ascent() - myPaint.descent()) / 2;
            for (ZLTextHighlighting highlighting : highlightings) {
                drawHighlighting(canvas, highlighting, line, text, baseline);
            }
            myPaint.setStyle(Paint.Style.FILL);
            myPaint.setColor(0xFF000000 | getTextColor());
            canvas.drawText(text, line.Start, line.End, dp(16), baseline, myPaint);
        }
    }

    private void drawHighlighting(Canvas canvas, ZLTextHighlighting h, Line line, String text, float baseline) {
        if (h.StartParagraph > line.Paragraph || h.EndParagraph < line.Paragraph) {
            return;
        }
        final int from = h.StartParagraph < line.Paragraph ? line.Start : Math.max(h.StartOffset, line.Start);
        final int to = h.EndParagraph > line.Paragraph ? line.End : Math.min(h.EndOffset, line.End);
        if (from >= to) {
            return;
        }
        final float x1 = dp(16) + myPaint.measureText(text, line.Start, from);
        final float x2 = dp(16) + myPaint.measureText(text, line.Start, to);
        final int textColor = myPaint.getColor();
        myPaint.setColor(h.Color);
        myPaint.setStrokeWidth(dp(1.5f));
        final float under = baseline + myPaint.descent();
        if (h.Kind == ZLTextHighlighting.FILL) {
            myPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x1, line.Top, x2, line.Bottom, myPaint);
        } else if (h.Kind == ZLTextHighlighting.UNDERLINE) {
            canvas.drawLine(x1, under, x2, under, myPaint);
        } else if (h.Kind == ZLTextHighlighting.WAVE_LINE) {
            myPaint.setStyle(Paint.Style.STROKE);
            final Path wave = new Path();
            wave.moveTo(x1, under);
            for (float x = x1 + dp(3), up = -1; x < x2 + dp(3); x += dp(3), up = -up) {
                wave.lineTo(Math.min(x, x2), under + up * dp(1.5f));
            }
            canvas.drawPath(wave, myPaint);
        } else {
            myPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(x1, line.Top, x2, line.Bottom, myPaint);
        }
        myPaint.setColor(textColor);
    }

    // ---- positions on the page ----

    private Line lineAt(int y) {
        final ArrayList<Line> page = currentPage();
        if (page == null || page.isEmpty()) {
            return null;
        }
        for (Line line : page) {
            if (y < line.Bottom) {
                return line;
            }
        }
        return page.get(page.size() - 1);
    }

    /**
     * The paragraph and offset of the character at (x, y) of the current page, or null.
     */
    protected final int[] positionAt(int x, int y) {
        final Line line = lineAt(y);
        if (line == null || line.Start == line.End) {
            return null;
        }
        setupPaint(line.Title);
        final String text = myModel.getParagraphText(line.Paragraph);
        int offset = line.Start;
        while (offset < line.End - 1 && dp(16) + myPaint.measureText(text, line.Start, offset + 1) <= x) {
            offset++;
        }
        return new int[]{line.Paragraph, offset};
    }

    /**
     * The top (or bottom) of the lines of the current page that the range covers; the page's top
     * (or bottom) when none is on the page.
     */
    protected final int rangeY(ZLTextHighlighting range, boolean top) {
        final ArrayList<Line> page = currentPage();
        float y = top ? 0 : myHeight;
        boolean found = false;
        if (page != null) {
            for (Line line : page) {
                final boolean covered = range.contains(line.Paragraph, line.Start)
                        || (line.Paragraph == range.StartParagraph && range.StartOffset >= line.Start && range.StartOffset < line.End);
                if (covered) {
                    if (!found && top) {
                        y = line.Top;
                    }
                    if (!top) {
                        y = line.Bottom;
                    }
                    found = true;
                }
            }
        }
        return (int) y;
    }

    // ---- selection ----

    public boolean isSelectionEmpty() {
        return mySelection == null;
    }

    public void clearSelection() {
        mySelection = null;
    }

    public final ZLTextHighlighting getSelection() {
        return mySelection;
    }

    /**
     * Selects the token at (x, y); later moves extend the selection from it.
     */
    protected final void startSelection(int x, int y) {
        final int[] position = positionAt(x, y);
        if (position != null) {
            final String text = myModel.getParagraphText(position[0]);
            position[1] = Math.min(skipSpaces(text, position[1]), text.length() - 1);
            myAnchorParagraph = position[0];
            myAnchorStart = tokenStart(text, position[1]);
            myAnchorEnd = tokenEnd(text, position[1]);
            setSelection(myAnchorParagraph, myAnchorStart, myAnchorParagraph, myAnchorEnd);
        }
    }

    protected final void extendSelection(int x, int y) {
        final int[] position = positionAt(x, y);
        if (position == null || mySelection == null) {
            return;
        }
        final String text = myModel.getParagraphText(position[0]);
        if (ZLTextHighlighting.compare(position[0], position[1], myAnchorParagraph, myAnchorStart) < 0) {
            setSelection(position[0], tokenStart(text, position[1]), myAnchorParagraph, myAnchorEnd);
        } else {
            setSelection(myAnchorParagraph, myAnchorStart, position[0], tokenEnd(text, position[1]));
        }
    }

    public void setSelection(int startParagraph, int startOffset, int endParagraph, int endOffset) {
        mySelection = new ZLTextHighlighting(startParagraph, startOffset, endParagraph, endOffset,
                ZLTextHighlighting.FILL, SELECTION_COLOR);
    }

    public String getSelectedText() {
        if (mySelection == null) {
            return null;
        }
        final StringBuilder text = new StringBuilder();
        for (int p = mySelection.StartParagraph; p <= mySelection.EndParagraph; p++) {
            final String paragraph = myModel.getParagraphText(p);
            final int from = p == mySelection.StartParagraph ? mySelection.StartOffset : 0;
            final int to = p == mySelection.EndParagraph ? mySelection.EndOffset : paragraph.length();
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(paragraph, from, Math.max(from, to));
        }
        return text.toString();
    }

    public int getCountOfSelectedWords() {
        final String text = getSelectedText();
        int count = 0;
        for (int i = 0; text != null && i < text.length(); i = tokenEnd(text, i)) {
            if (Character.isLetterOrDigit(text.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    public int getSelectionStartY() {
        return mySelection == null ? 0 : rangeY(mySelection, true);
    }

    public int getSelectionEndY() {
        return mySelection == null ? 0 : rangeY(mySelection, false);
    }

    public void addHighlighting(ZLTextHighlighting highlighting) {
        myHighlightings.add(highlighting);
    }

    // ---- search ----

    /**
     * Finds every occurrence of the pattern in the book, in reading order. The stand-in always
     * searches the whole text forward; only ignoreCase is taken into account.
     */
    public ArrayList<ZLTextMark> search(String pattern, boolean ignoreCase, boolean wholeText, boolean backward, boolean thisSectionOnly) {
        // Unlike the reading engine's search, which returns the number of hits, highlights them
        // and moves to one, this stub only builds and returns the list of marks; highlighting
        // needs a separate markFindResults call and moving needs gotoMark.
        final ArrayList<ZLTextMark> marks = new ArrayList<ZLTextMark>();
        if (myModel == null || pattern == null || pattern.isEmpty()) {
            return marks;
        }
        final String needle = ignoreCase ? pattern.toLowerCase() : pattern;
        for (int p = 0; p < myModel.getParagraphsNumber(); p++) {
            final String text = myModel.getParagraphText(p);
            final String haystack = ignoreCase ? text.toLowerCase() : text;
            for (int i = haystack.indexOf(needle); i >= 0; i = haystack.indexOf(needle, i + needle.length())) {
                final String content = text.substring(Math.max(0, i - 20), Math.min(text.length(), i + needle.length() + 20));
                marks.add(new ZLTextMark(p, i, needle.length(), content));
            }
        }
        return marks;
    }

    public void gotoMark(ZLTextMark mark) {
        gotoPosition(mark.ParagraphIndex, mark.Offset, 0);
    }

    public void markFindResults(List<ZLTextMark> marks) {
        myFindResults.clear();
        if (marks != null) {
            myFindResults.addAll(marks);
        }
    }

    public void clearFindResults() {
        myFindResults.clear();
    }
}
