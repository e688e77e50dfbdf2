/*
 * Hosts the bookmark list. It inflates a layout, sets up the RecyclerView with a fast scroller
 * shortly after the view exists, and hands the list to a BookmarkAdapter. The adapter calls run to
 * get its updates onto the UI thread. onDestroy releases the adapter's service binding.
 */
package org.geometerplus.android.fbreader.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import me.zhanghai.android.fastscroll.FastScrollerBuilder;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.zlibrary.ui.android.R;

public class BookmarkFragment extends Fragment {
    private volatile Book mBook;
    private final Object mBookmarksLock = new Object();
    private volatile BookmarkAdapter mBookmarkAdapter;

    public static Fragment instance() {
        return new BookmarkFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bookmark, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    @Override
    public void onDestroy() {
        // Null when the fragment is destroyed before the delayed setup ran.
        if (mBookmarkAdapter != null) {
            mBookmarkAdapter.unbind();
        }
        super.onDestroy();
    }

    // 加载数据源
    private void init(View view) {
        initData();
        // Setup is deferred by 50 ms. The guard skips it if this view was replaced or the fragment
        // was detached by then, so no adapter is built for a dead view.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != view || getContext() == null) {
                    return;
                }
                final RecyclerView recyclerView = view.findViewById(R.id.bookmark_holder);
                recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
                // Scrollbar with custom thumb and track, inset by 200 at top and bottom;
                // requireNonNull fails fast if a drawable cannot be loaded.
                new FastScrollerBuilder(recyclerView)
                        .useMd2Style()
                        .setThumbDrawable(Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.scrollbar_thumb)))
                        .setTrackDrawable(Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.scrollbar_track)))
                        .setPadding(0, 200, 0, 200)
                        .build();
                // The adapter attaches itself to recyclerView only after its service binding
                // connects.
                mBookmarkAdapter = new BookmarkAdapter(getContext(), BookmarkFragment.this, recyclerView);
            }
        }, 50);
    }

    private void initData() {

    }

    /**
     * Requires an attached activity: when getActivity() is null, Objects.requireNonNull throws
     * NullPointerException. Called on the UI thread, runOnUiThread runs the task at once instead
     * of queuing it.
     */
    public void run(Runnable runnable) {
        Objects.requireNonNull(getActivity()).runOnUiThread(runnable);
    }
}
