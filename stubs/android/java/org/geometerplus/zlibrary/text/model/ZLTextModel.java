/*
 * Stand-in for the reading engine's text model (not in the repo): the book's paragraphs in
 * reading order, each marked as a heading or not and as the start of a chapter or not.
 */
package org.geometerplus.zlibrary.text.model;

import java.util.ArrayList;
import java.util.BitSet;

public final class ZLTextModel {
    private final ArrayList<String> myTexts = new ArrayList<String>();
    private final BitSet myTitles = new BitSet();
    private final BitSet myChapterStarts = new BitSet();

    public void addParagraph(String text, boolean title, boolean chapterStart) {
        myTitles.set(myTexts.size(), title);
        myChapterStarts.set(myTexts.size(), chapterStart);
        myTexts.add(text);
    }

    public int getParagraphsNumber() {
        return myTexts.size();
    }

    public String getParagraphText(int index) {
        return myTexts.get(index);
    }

    public boolean isTitle(int index) {
        return myTitles.get(index);
    }

    public boolean isChapterStart(int index) {
        return myChapterStarts.get(index);
    }
}
