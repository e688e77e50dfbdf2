package com.lanvarix.monitor.library.adpt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.monitor.library.anno.Layout;
import com.lanvarix.monitor.library.port.GridSpanSizeListener;
import com.lanvarix.tangram.library.annotation.LayoutAnnotation;
import com.lanvarix.tangram.library.holder.TangramViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of beans. An item's view type is the {@link Layout} (or
 * {@link LayoutAnnotation}) value of its class, {@link #initItemLayout} maps the type to the layout
 * that is inflated, and the subclass makes the holder for the inflated view. The list passed to
 * {@link #setData} is held as it is, so refilling it and notifying shows the new items.
 */
public abstract class MonitorAdapter<T> extends RecyclerView.Adapter<TangramViewHolder<?, ?>> {

    private List<T> mData;

    private GridSpanSizeListener mSpanSizeListener;

    public MonitorAdapter() {
        this(null);
    }

    public MonitorAdapter(List<T> data) {
        setData(data);
    }

    public abstract TangramViewHolder<?, ?> onCreateViewHolder(int viewType, View itemView);

    /**
     * The layout of a view type; by default the view type is itself the layout.
     */
    public int initItemLayout(int viewType) {
        return viewType;
    }

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        mData = data != null ? data : new ArrayList<T>();
    }

    @NonNull
    public T getItem(int position) {
        return mData.get(position);
    }

    public GridSpanSizeListener getSpanSizeListener() {
        return mSpanSizeListener;
    }

    public void setSpanSizeListener(GridSpanSizeListener listener) {
        mSpanSizeListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> type = getItem(position).getClass();
        Layout layout = type.getAnnotation(Layout.class);
        if (layout != null) {
            return layout.value();
        }
        LayoutAnnotation annotation = type.getAnnotation(LayoutAnnotation.class);
        return annotation != null ? annotation.value() : 0;
    }

    @NonNull
    @Override
    public TangramViewHolder<?, ?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(initItemLayout(viewType), parent, false);
        return onCreateViewHolder(viewType, itemView);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull TangramViewHolder<?, ?> holder, int position) {
        ((TangramViewHolder) holder).onBindViewHolder(getItem(position), position, this);
    }

    /**
     * On a grid, each item takes the spans that the span size listener gives for its view type.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mSpanSizeListener != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return mSpanSizeListener.onGetSpanCount(getItemViewType(position), manager);
                }
            });
        }
    }

}
