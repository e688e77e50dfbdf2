/*
 * Gives typed access to the frame_import layout: one clickable item container and a bindable click
 * listener. All inflate and bind overloads reach ViewDataBinding with the frame_import layout id
 * and cast the result to this type. The concrete subclass stores the listener and puts it on the
 * container during executeBindings, so the listener is set after inflating.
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

public abstract class FrameImportBinding extends ViewDataBinding {

    /**
     * Takes the container view that the subclass found in slot 1 of its bindings array.
     */
    protected FrameImportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat frameImportItemImport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameImportItemImport = frameImportItemImport;
    }

    /**
     * The only bindable variable. It is written by the subclass setter and read during binding.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * An implementation must store the listener and request a rebind for the container to get it.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat frameImportItemImport;

    @NonNull
    public static FrameImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on frame_import resolving to a subclass of this type.
        return (FrameImportBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.frame_import, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrameImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FrameImportBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.frame_import, null, false, bindingComponent);
    }
    public static FrameImportBinding bind(@NonNull android.view.View view) {
        // Binds a view that was already inflated from frame_import.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrameImportBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FrameImportBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.frame_import);
    }

}
