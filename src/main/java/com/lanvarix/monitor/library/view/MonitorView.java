package com.lanvarix.monitor.library.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.monitor.library.adpt.MonitorAdapter;
import com.lanvarix.tangram.library.interfaces.LoadMoreListener;

import java.util.List;

/**
 * A RecyclerView that pages: scrolled to its end, it asks the load-more listener for the next
 * page, which comes back through {@link #setSuccess}; {@link #setClosure} says no page follows.
 */
public class MonitorView extends RecyclerView {

    private LoadMoreListener loadMoreListener;

    /**
     * No further page exists.
     */
    private boolean closure;

    /**
     * A page was asked for and has not come back.
     */
    private boolean loading;

    public MonitorView(@NonNull Context context) {
        super(context);
    }

    public MonitorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MonitorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Shows the adapter's first page; paging starts over.
     */
    public void setCompatAdapter(MonitorAdapter<?> adapter) {
        closure = false;
        loading = false;
        setAdapter(adapter);
    }

    /**
     * Appends a page to the adapter's list.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setSuccess(List<?> beans) {
        loading = false;
        MonitorAdapter adapter = (MonitorAdapter) getAdapter();
        if (adapter != null && beans != null) {
            int start = adapter.getItemCount();
            adapter.getData().addAll(beans);
            adapter.notifyItemRangeInserted(start, beans.size());
        }
    }

    /**
     * The last page is shown: the end of the list asks for no more.
     */
    public void setClosure() {
        closure = true;
        loading = false;
    }

    /**
     * The page asked for failed: the next scroll to the end asks for it again.
     */
    public void setFailure() {
        loading = false;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && !closure && !loading && loadMoreListener != null && !canScrollVertically(1)) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * Sets the insets of each item by its adapter position.
     */
    public abstract static class Decoration extends RecyclerView.ItemDecoration {

        public abstract void onDecoration(int position, Rect outRect);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position != NO_POSITION) {
                onDecoration(position, outRect);
            }
        }

    }

}
