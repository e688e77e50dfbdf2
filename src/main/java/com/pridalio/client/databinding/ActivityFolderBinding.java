/*
 * Gives typed access to the folder screen's twelve views and to a bindable click listener. The
 * views include two ViewAnimator instances, a RecyclerView, a footer frame, a MenuView and seven
 * text views. They arrive through the constructor and stay fixed in final fields. Factory methods
 * inflate the folder layout or bind an existing view of it, fall back to DataBindingUtil's default
 * component when none is passed, and cast the result to this type.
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

public abstract class ActivityFolderBinding extends ViewDataBinding {

    /**
     * Parameters follow alphabetical field order. Seven of them share AppCompatTextView, so a
     * caller passing views in another order would compile yet bind the wrong views.
     */
    protected ActivityFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ViewAnimator folderAnimator
        , androidx.appcompat.widget.AppCompatTextView folderCancel
        , androidx.appcompat.widget.AppCompatTextView folderChoice
        , androidx.appcompat.widget.AppCompatTextView folderEditor
        , android.widget.FrameLayout folderFooter
        , com.pridalio.client.navi.view.MenuView folderMenu
        , androidx.recyclerview.widget.RecyclerView folderMonitor
        , androidx.appcompat.widget.AppCompatTextView folderNotice
        , androidx.appcompat.widget.AppCompatTextView folderSelect
        , android.widget.ViewAnimator folderSwitcher
        , androidx.appcompat.widget.AppCompatTextView folderTopBack
        , androidx.appcompat.widget.AppCompatTextView folderTopName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.folderAnimator = folderAnimator;
        this.folderCancel = folderCancel;
        this.folderChoice = folderChoice;
        this.folderEditor = folderEditor;
        this.folderFooter = folderFooter;
        this.folderMenu = folderMenu;
        this.folderMonitor = folderMonitor;
        this.folderNotice = folderNotice;
        this.folderSelect = folderSelect;
        this.folderSwitcher = folderSwitcher;
        this.folderTopBack = folderTopBack;
        this.folderTopName = folderTopName;
    }

    /**
     * Bindable so a change can be announced by property id; the concrete setter decides which
     * views receive it, and the getter returns it as stored.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final android.widget.ViewAnimator folderAnimator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView folderCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView folderChoice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView folderEditor;
    @NonNull
    public final android.widget.FrameLayout folderFooter;
    @NonNull
    public final com.pridalio.client.navi.view.MenuView folderMenu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView folderMonitor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView folderNotice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView folderSelect;
    @NonNull
    public final android.widget.ViewAnimator folderSwitcher;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView folderTopBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView folderTopName;

    @NonNull
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot controls whether the inflated view is added to root; when false, a non-null
        // root still supplies layout parameters.
        return (ActivityFolderBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_folder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attaching, for when the caller installs the root view
        // itself.
        return (ActivityFolderBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_folder, null, false, bindingComponent);
    }
    public static ActivityFolderBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from the folder layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFolderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes the folder layout id so the binding built for the view matches this type before
        // the cast.
        return (ActivityFolderBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_folder);
    }

}
