/*
 * Describes the cube_privacy layout's binding: three text views (link, undo and exec) and one
 * bindable click listener. The concrete subclass fills the view fields through the constructor and
 * implements setOnClickListener. The static inflate and bind overloads create or attach a binding
 * for R.layout.cube_privacy, and those without a component use DataBindingUtil's default.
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

public abstract class CubePrivacyBinding extends ViewDataBinding {

    /**
     * The parameter order here is exec, link, undo. Callers must pass the views in that order or
     * the fields will point at the wrong views.
     */
    protected CubePrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView privacyExec
        , androidx.appcompat.widget.AppCompatTextView privacyLink
        , androidx.appcompat.widget.AppCompatTextView privacyUndo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyExec = privacyExec;
        this.privacyLink = privacyLink;
        this.privacyUndo = privacyUndo;
    }

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * An implementation has to store the value in mOnClickListener and schedule a rebind so the
     * views pick it up.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * The view fields are final and assigned once in the constructor, so they stay tied to one
     * inflated view tree.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView privacyExec;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView privacyLink;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView privacyUndo;

    @NonNull
    public static CubePrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CubePrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot decide where the new view tree ends up. The cast fixes the return
        // type.
        return (CubePrivacyBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.cube_privacy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CubePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CubePrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and leaves the result unattached.
        return (CubePrivacyBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.cube_privacy, null, false, bindingComponent);
    }
    public static CubePrivacyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CubePrivacyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // If the view is already bound as another class, the cast throws ClassCastException.
        return (CubePrivacyBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.cube_privacy);
    }

}
