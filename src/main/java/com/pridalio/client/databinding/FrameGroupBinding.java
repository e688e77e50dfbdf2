/*
 * Gives typed access to the frame_group layout: a list view, an undo text view and one bindable
 * click listener. The static inflate and bind overloads all end in ViewDataBinding's inflate or
 * bind with the frame_group layout id. They cast the result to this type. The concrete subclass
 * finds the views, keeps the listener and applies it during a rebind. Callers inflate or bind
 * first, then call setOnClickListener; the click handler reaches the view on the next binding
 * pass.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FrameGroupBinding extends ViewDataBinding {

    /**
     * The subclass passes in views it has already found by id; the local field count goes straight
     * to the base class.
     */
    protected FrameGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView frameGroupData
        , androidx.appcompat.widget.AppCompatTextView frameGroupUndo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameGroupData = frameGroupData;
        this.frameGroupUndo = frameGroupUndo;
    }

    /**
     * This is the layout's only bindable variable. The subclass setter writes it and
     * executeBindings reads it.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * An implementation must store the listener and schedule a rebind, or the view keeps its old
     * handler.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView frameGroupData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView frameGroupUndo;

    @NonNull
    public static FrameGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so the deprecated overload below is
        // reached with it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the frame_group layout resolves to a subclass of this type.
        return (FrameGroupBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.frame_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrameGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FrameGroupBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.frame_group, null, false, bindingComponent);
    }
    public static FrameGroupBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from frame_group instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrameGroupBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FrameGroupBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.frame_group);
    }

}
