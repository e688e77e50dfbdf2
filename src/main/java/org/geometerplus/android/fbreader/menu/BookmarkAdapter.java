/*
 * Fills a RecyclerView with bookmarks read from the book collection service, and opens a bookmark
 * when its row is tapped. The constructor binds BookCollectionShadow. Only when the service
 * connects does the callback attach this adapter to the list, load highlighting styles and start a
 * background loader. The loader pulls bookmarks in pages and hands each page to addAll. addAll
 * moves to the UI thread through the owning BookmarkFragment and inserts into mBookmarksList,
 * which it keeps in comparator order. Binding reads that list by position; a tap saves the
 * bookmark's access and asks FBReaderApp to jump there.
 */
package org.geometerplus.android.fbreader.menu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.geometerplus.android.fbreader.api.FBReaderIntents;
import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookEvent;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.BookmarkQuery;
import org.geometerplus.fbreader.book.HighlightingStyle;
import org.geometerplus.fbreader.book.IBookCollection;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.ui.android.R;

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.ViewHolder> implements
        IBookCollection.Listener<Book> {
    /**
     * Owning fragment, used to run list updates on the UI thread; when it is null, addAll drops
     * every page.
     */
    private final BookmarkFragment mRunner;
    /**
     * Shared by all rows and reached only through onBindViewHolder on the UI thread, since
     * SimpleDateFormat keeps mutable state.
     */
    private final SimpleDateFormat mFormat;

    /**
     * Held by the loader thread for its whole paging loop, so two loads from one adapter cannot
     * interleave their queries.
     */
    private final Object mBookmarksLock = new Object();

    private final BookCollectionShadow mCollection = new BookCollectionShadow();

    private volatile Book mBook;

    private final Comparator<Bookmark> mComparator = new Bookmark.ByTimeComparator();
    /**
     * Kept sorted by mComparator so addAll can binary-search each insertion point.
     */
    private final List<Bookmark> mBookmarksList = Collections.synchronizedList(new LinkedList<Bookmark>());
    private final Map<Integer, HighlightingStyle> mStyles = Collections.synchronizedMap(new HashMap<Integer, HighlightingStyle>());

    public BookmarkAdapter(final Context context, BookmarkFragment runner, final RecyclerView container) {
        mRunner = runner;
        mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Everything that needs the service waits for this callback; until it runs, the list has
        // no adapter and shows nothing.
        mCollection.bindToService(context, new Runnable() {
            @Override
            public void run() {
                container.setLayoutManager(new LinearLayoutManager(context));
                container.setAdapter(BookmarkAdapter.this);
                // Registered as a listener, but the two event callbacks below are empty, so later
                // changes in the collection do not reach this list.
                mCollection.addListener(BookmarkAdapter.this);
                updateStyles();
                loadBookmarks();
            }
        });
    }

    /**
     * Runs off the UI thread because each bookmarks(query) call goes to the service. Pages of up
     * to 50 are requested, with query.next() moving on each time, until a page comes back empty.
     */
    private void loadBookmarks() {
        final Thread loader = new Thread() {
            public void run() {
                synchronized (mBookmarksLock) {
                    BookmarkQuery query = new BookmarkQuery(50);

                    for (List<Bookmark> bookmarks = mCollection.bookmarks(query); !bookmarks.isEmpty(); bookmarks = mCollection.bookmarks(query)) {
                        // Each page is posted separately, so rows appear while later pages are
                        // still loading.
                        addAll(bookmarks);
                        query = query.next();
                    }
                }
            }
        };
        loader.start();
    }

    /**
     * Holding the map's own monitor, which its synchronized wrapper also locks, makes the
     * clear-and-refill one step for other users of the map.
     */
    private void updateStyles() {
        synchronized (mStyles) {
            mStyles.clear();
            for (HighlightingStyle style : mCollection.highlightingStyles()) {
                mStyles.put(style.Id, style);
            }
        }
    }

    /**
     * Merges a page into the sorted list on the UI thread. Collections.binarySearch returns
     * -(insertion point) - 1 when the item is absent; e.g. -3 means insert at index 2. A
     * non-negative result means an entry the comparator ranks equal is already present, so that
     * bookmark is skipped and a repeated page adds no duplicate rows.
     */
    public void addAll(final List<Bookmark> bookmarks) {
        if (mRunner != null) {
            mRunner.run(new Runnable() {
                public void run() {
                    synchronized (mBookmarksList) {
                        for (Bookmark bookmark : bookmarks) {
                            int position = Collections.binarySearch(mBookmarksList, bookmark, mComparator);
                            if (position < 0) {
                                mBookmarksList.add(-position - 1, bookmark);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    @NonNull
    @Override
    public BookmarkAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Bookmark bookmark = getItem(position);
        // The chapter slot is filled with the bookmark's book title.
        holder.getChapterView().setText(bookmark.getBookTitle());
        holder.getTextView().setText(bookmark.getText());
        holder.getTimeView().setText(getFormatTime(bookmark.getCreationTimestamp()));
        // Visibility is set in both branches because holders are recycled; otherwise a row without
        // an idea could keep a previous row's idea visible.
        if (TextUtils.isEmpty(bookmark.getIdea())) {
            holder.getIdeaHolder().setVisibility(View.GONE);
        } else {
            holder.getIdeaView().setText(bookmark.getIdea());
            holder.getIdeaHolder().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mBookmarksList.size();
    }

    /**
     * No bounds check: a position outside the list throws IndexOutOfBoundsException.
     */
    public Bookmark getItem(int position) {
        return mBookmarksList.get(position);
    }

    /**
     * The long is boxed, and DateFormat.format(Object) reads a Number as milliseconds since the
     * epoch.
     */
    private String getFormatTime(long time) {
        return mFormat.format(time);
    }

    /**
     * The access is marked and saved before the book lookup, so the stored bookmark changes even
     * when no book is found and no jump happens. The book and bookmark travel in the Intent given
     * to the goBookmark action, which runs after the handle action.
     */
    private void gotoBookmark(Bookmark bookmark) {
        bookmark.markAsAccessed();
        mCollection.saveBookmark(bookmark);
        final Book book = mCollection.getBookById(bookmark.BookId);
        if (book != null) {
            FBReaderApp.Instance().runAction("handle");
            final Intent intent = new Intent();
            FBReaderIntents.putBookExtra(intent, book);
            FBReaderIntents.putBookmarkExtra(intent, bookmark);
            FBReaderApp.Instance().runAction("goBookmark", intent);
        }
    }

    /**
     * Releases the service binding; BookmarkFragment calls this from onDestroy.
     */
    public void unbind() {
        mCollection.unbind();
    }

    @Override
    public void onBookEvent(BookEvent event, Book book) {

    }

    @Override
    public void onBuildEvent(IBookCollection.Status status) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView timeView;

        private final AppCompatTextView textView;

        private final AppCompatTextView ideaView;

        private final AppCompatTextView chapterView;

        private final ConstraintLayout ideaHolder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转阅读
                    final int position = getAdapterPosition();
                    // NO_POSITION comes back while the holder has no current adapter position,
                    // e.g. during a pending data change; the tap is then ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Bookmark bookmark = getItem(position);
                    if (bookmark != null) {
                        gotoBookmark(bookmark);
                    }
                }
            });
            timeView = itemView.findViewById(R.id.item_bookmark_time);
            textView = itemView.findViewById(R.id.item_bookmark_text_text);
            ideaView = itemView.findViewById(R.id.item_bookmark_idea_text);
            chapterView = itemView.findViewById(R.id.item_bookmark_chapter);
            ideaHolder = itemView.findViewById(R.id.item_bookmark_idea_holder);
        }

        public AppCompatTextView getTimeView() {
            return timeView;
        }

        public AppCompatTextView getTextView() {
            return textView;
        }

        public AppCompatTextView getIdeaView() {
            return ideaView;
        }

        public AppCompatTextView getChapterView() {
            return chapterView;
        }

        public ConstraintLayout getIdeaHolder() {
            return ideaHolder;
        }
    }
}
