package com.lanvarix.tangram.library.holder;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one item view. The adapter creates it with itself as the second argument and binds it
 * with the item at its position.
 *
 * @param <T> the bean type
 * @param <A> the adapter type
 */
public abstract class TangramViewHolder<T, A> extends RecyclerView.ViewHolder {

    public TangramViewHolder(@NonNull View itemView, A adapter) {
        super(itemView);
    }

    public abstract void onBindViewHolder(T model, int position, A adapter);

    /**
     * The view with the given id inside the item view, or null.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int id) {
        return (V) itemView.findViewById(id);
    }

}
