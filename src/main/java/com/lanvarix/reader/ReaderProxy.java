/*
 * Subclasses the FBReader activity so that each highlight, underline, wave line, copy, note share,
 * wiki lookup, link and image action runs the parent behavior first and then writes an error-level
 * log line. The static intent method builds the VIEW intent that ReaderMaster uses to launch it.
 */
package com.lanvarix.reader;

import android.content.Context;
import android.content.Intent;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.Copy;
import org.geometerplus.fbreader.book.Note;

public class ReaderProxy extends FBReader {

    /**
     * Callers must still set the data Uri before starting the activity, as ReaderMaster does.
     */
    public static Intent intent(Context context) {
        Intent intent = new Intent(context, ReaderProxy.class);
        // CLEAR_TOP finishes activities above an existing ReaderProxy instance in the task instead of
        // stacking a new one.
        return intent.setAction("android.fbreader.action.VIEW").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public void makeHighlight(Bookmark bookmark) {
        // The parent call comes first, so the log line is written only if it returns without
        // throwing.
        super.makeHighlight(bookmark);
        ReaderPrinter.e("ReaderProxy 代理执行高亮绘制");
    }

    @Override
    public void makeUnderline(Bookmark bookmark) {
        super.makeUnderline(bookmark);
        ReaderPrinter.e("ReaderProxy 代理执行直线绘制");
    }

    @Override
    public void makeWaveLine(Bookmark bookmark) {
        super.makeWaveLine(bookmark);
        ReaderPrinter.e("ReaderProxy 代理执行波浪绘制");
    }

    @Override
    public void copyText(Copy copy) {
        super.copyText(copy);
        ReaderPrinter.e("ReaderProxy 代理执行文字复制");
    }

    @Override
    public void noteShare(Note note) {
        super.noteShare(note);
        ReaderPrinter.e("ReaderProxy 代理执行笔记分享");
    }

    @Override
    public void execWiki(String word) {
        super.execWiki(word);
        ReaderPrinter.e("ReaderProxy 代理执行维基检索");
    }

    @Override
    public void openLink(String url) {
        super.openLink(url);
        ReaderPrinter.e("ReaderProxy 代理执行链接浏览");
    }

    @Override
    public void openImage(String url, int p) {
        // The int p is passed through unchanged to the parent.
        super.openImage(url, p);
        ReaderPrinter.e("ReaderProxy 代理执行图片浏览");
    }

}
