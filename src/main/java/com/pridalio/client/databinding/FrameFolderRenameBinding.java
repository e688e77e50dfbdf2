/*
 * Typed access to the frame_folder_rename layout: four views (clean, edit, exec and undo), with
 * edit being an editable text field, and two bindable variables, a click listener and a
 * WatcherViewModel. Static factories inflate frame_folder_rename or bind a view already inflated
 * from it, going through ViewDataBinding.inflateInternal or the inherited bind, and cast the
 * result. The concrete subclass implements both setters. On its next rebind the listener goes to
 * the three text views and the watcher's text watcher goes to the edit field.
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

public abstract class FrameFolderRenameBinding extends ViewDataBinding {

    protected FrameFolderRenameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView frameFolderClean
        , androidx.appcompat.widget.AppCompatEditText frameFolderEdit
        , androidx.appcompat.widget.AppCompatTextView frameFolderExec
        , androidx.appcompat.widget.AppCompatTextView frameFolderUndo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameFolderClean = frameFolderClean;
        this.frameFolderEdit = frameFolderEdit;
        this.frameFolderExec = frameFolderExec;
        this.frameFolderUndo = frameFolderUndo;
    }

    /**
     * Held for the subclass, which reads it when it rebinds, and null until setOnClickListener is
     * called.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * The subclass consults this only through getTextWatcher, and skips it while it is null.
     */
    @Bindable
    protected com.pridalio.base.ports.WatcherViewModel mWatcher;
    public abstract void setWatcher(@Nullable com.pridalio.base.ports.WatcherViewModel watcher);
    @Nullable
    public com.pridalio.base.ports.WatcherViewModel getWatcher() {
        return mWatcher;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView frameFolderClean;
    /**
     * The only view that receives the watcher's text watcher, while the other three views take the
     * click listener.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText frameFolderEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView frameFolderExec;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView frameFolderUndo;

    @NonNull
    public static FrameFolderRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component on the caller's behalf.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameFolderRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FrameFolderRenameBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.frame_folder_rename, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrameFolderRenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameFolderRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root comes back detached for the caller to
        // add.
        return (FrameFolderRenameBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.frame_folder_rename, null, false, bindingComponent);
    }
    public static FrameFolderRenameBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrameFolderRenameBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Resolves the binding by the frame_folder_rename layout id, and the cast assumes the view
        // came from that layout.
        return (FrameFolderRenameBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.frame_folder_rename);
    }

}
