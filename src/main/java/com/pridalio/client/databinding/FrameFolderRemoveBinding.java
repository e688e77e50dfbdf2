/*
 * Typed access to the frame_folder_remove layout: it holds three text views (cancel, folder and
 * wholly) and one bindable click listener, with static factories that inflate the layout or bind a
 * view already inflated from it. Every factory reaches ViewDataBinding.inflateInternal or the
 * inherited bind and casts what comes back. The concrete subclass implements setOnClickListener
 * and, on its next rebind, gives the stored listener to all three views.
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

public abstract class FrameFolderRemoveBinding extends ViewDataBinding {

    protected FrameFolderRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView folderRemoveCancel
        , androidx.appcompat.widget.AppCompatTextView folderRemoveFolder
        , androidx.appcompat.widget.AppCompatTextView folderRemoveWholly
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.folderRemoveCancel = folderRemoveCancel;
        this.folderRemoveFolder = folderRemoveFolder;
        this.folderRemoveWholly = folderRemoveWholly;
    }

    /**
     * The subclass's setOnClickListener stores the listener here before it requests a rebind, and
     * getOnClickListener returns null until then.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView folderRemoveCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView folderRemoveFolder;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView folderRemoveWholly;

    @NonNull
    public static FrameFolderRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on the caller's behalf.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameFolderRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FrameFolderRemoveBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.frame_folder_remove, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrameFolderRemoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameFolderRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root is returned detached for the caller to
        // place.
        return (FrameFolderRemoveBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.frame_folder_remove, null, false, bindingComponent);
    }
    public static FrameFolderRemoveBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrameFolderRemoveBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Finds the binding by the frame_folder_remove layout id, and the cast assumes the view
        // came from that layout.
        return (FrameFolderRemoveBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.frame_folder_remove);
    }

}
