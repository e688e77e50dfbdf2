/*
 * Stand-in for the reading engine's application object (not in the repo), with the project's own
 * members (addSelectionUnderline, addSelectionWaveLine, PageTurningOptions.Animation_2). It holds
 * the open book, its model and text view, the options, the book collection, and the place left
 * by the last jump (to a chapter, a catalogue entry, a bookmark) to go back to.
 */
package org.geometerplus.fbreader.fbreader;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookEvent;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.BookmarkQuery;
import org.geometerplus.fbreader.book.IBookCollection;
import org.geometerplus.fbreader.bookmodel.BookModel;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.options.MiscOptions;
import org.geometerplus.fbreader.fbreader.options.PageTurningOptions;
import org.geometerplus.fbreader.fbreader.options.ViewOptions;
import org.geometerplus.zlibrary.core.application.ZLApplication;

public final class FBReaderApp extends ZLApplication implements IBookCollection.Listener<Book> {
    public final ViewOptions ViewOptions = new ViewOptions();
    public final MiscOptions MiscOptions = new MiscOptions();
    public final PageTurningOptions PageTurningOptions = new PageTurningOptions();
    public final BookCollectionShadow Collection = new BookCollectionShadow();
    public final FBView BookTextView;
    public volatile BookModel Model;

    private Book myBook;
    private Activity myWindow;
    private List<Bookmark> myBookmarks = new ArrayList<Bookmark>();
    private int[] myJumpStart;

    public FBReaderApp(Context context) {
        Collection.bindToService(context, null);
        Collection.addListener(this);
        BookTextView = new FBView(this);
        setView(BookTextView);
    }

    public void setWindow(Activity window) {
        myWindow = window;
    }

    public Activity getWindow() {
        return myWindow;
    }

    /**
     * Reads the book, finds or adds it in the collection and goes to the place stored for it.
     */
    public void openBook(File file) throws IOException {
        final BookModel model = BookModel.read(file);
        myBook = Collection.getBookByFile(file.getPath(), model.getTitle());
        Model = model;
        BookTextView.setModel(model.getTextModel());
        myJumpStart = null;
        loadBookmarks();
        final int[] position = Collection.getStoredPosition(myBook);
        BookTextView.gotoPosition(position[0], position[1], 0);
        showBookTextView();
    }

    public Book getCurrentBook() {
        return myBook;
    }

    public FBView getTextView() {
        return BookTextView;
    }

    /**
     * The visible marks of the open book, as the collection keeps them.
     */
    List<Bookmark> getBookmarks() {
        return myBookmarks;
    }

    private void loadBookmarks() {
        final ArrayList<Bookmark> bookmarks = new ArrayList<Bookmark>();
        if (myBook != null) {
            for (BookmarkQuery query = new BookmarkQuery(myBook, 100); ; query = query.next()) {
                final List<Bookmark> page = Collection.bookmarks(query);
                if (page.isEmpty()) {
                    break;
                }
                bookmarks.addAll(page);
            }
        }
        myBookmarks = bookmarks;
    }

    @Override
    public void onBookEvent(BookEvent event, Book book) {
        loadBookmarks();
        repaint();
    }

    @Override
    public void onBuildEvent(IBookCollection.Status status) {
    }

    private void repaint() {
        if (getViewWidget() != null) {
            getViewWidget().repaint();
        }
    }

    /**
     * The last table-of-contents entry that starts at or before the current page.
     */
    public TOCTree getCurrentTOCElement() {
        if (Model == null) {
            return null;
        }
        final TOCTree root = Model.TOCTree;
        TOCTree current = null;
        for (int i = 1; i < root.getSize(); i++) {
            final TOCTree tree = root.getTreeByParagraphNumber(i);
            final TOCTree.Reference reference = tree.getReference();
            if (reference != null && reference.ParagraphIndex <= BookTextView.getStartParagraph()
                    && (current == null || reference.ParagraphIndex >= current.getReference().ParagraphIndex)) {
                current = tree;
            }
        }
        return current;
    }

    public void addInvisibleBookmark() {
        myJumpStart = new int[]{BookTextView.getStartParagraph(), BookTextView.getStartOffset()};
    }

    /**
     * Goes back to the place left by the last jump; false when there is none.
     */
    public boolean jumpBack() {
        final int[] position = myJumpStart;
        myJumpStart = null;
        if (position == null) {
            return false;
        }
        BookTextView.gotoPosition(position[0], position[1], 0);
        showBookTextView();
        storePosition();
        return true;
    }

    /**
     * The stand-in has no cancel menu.
     */
    public boolean hasCancelActions() {
        return false;
    }

    public void closeWindow() {
        if (myWindow != null) {
            myWindow.finish();
        }
    }

    /**
     * No help book comes with the stand-in.
     */
    public void openHelpBook() {
    }

    public void showBookTextView() {
        setView(BookTextView);
        repaint();
    }

    public void storePosition() {
        if (myBook != null) {
            Collection.storePosition(myBook, BookTextView.getStartParagraph(), BookTextView.getStartOffset());
        }
    }

    public void clearTextCaches() {
        BookTextView.clearCaches();
    }

    /**
     * A bookmark of the current page, with the page's first maxChars characters as its text.
     */
    public Bookmark createBookmark(int maxChars, boolean visible) {
        if (myBook == null) {
            return null;
        }
        final int paragraph = BookTextView.getStartParagraph();
        final int offset = BookTextView.getStartOffset();
        return new Bookmark(myBook, BookTextView.getPageStartText(maxChars), "Bookmark",
                Collection.getDefaultHighlightingStyleId(), paragraph, offset, paragraph, offset);
    }

    public Bookmark addSelectionHighlight() {
        return addSelectionBookmark("Highlight");
    }

    public Bookmark addSelectionUnderline() {
        return addSelectionBookmark("Underline");
    }

    public Bookmark addSelectionWaveLine() {
        return addSelectionBookmark("WaveLine");
    }

    /**
     * Keeps the selection as a mark of the given sort in the default style and clears it; null
     * when nothing is selected.
     */
    private Bookmark addSelectionBookmark(String sort) {
        final String text = BookTextView.getSelectedText();
        if (text == null || myBook == null) {
            return null;
        }
        final org.geometerplus.zlibrary.text.view.ZLTextHighlighting range = BookTextView.getSelection();
        final Bookmark bookmark = new Bookmark(myBook, text, sort, Collection.getDefaultHighlightingStyleId(),
                range.StartParagraph, range.StartOffset, range.EndParagraph, range.EndOffset);
        BookTextView.clearSelection();
        Collection.saveBookmark(bookmark);
        return bookmark;
    }
}
