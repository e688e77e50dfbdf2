/*
 * Gives typed access to the frame_nature layout: four text views (copy, name, shut, text) and one
 * bindable click listener. The static inflate and bind overloads go through ViewDataBinding with
 * the frame_nature layout id and cast the result to this type. The concrete subclass finds the
 * four views and stores the listener. During executeBindings it writes that one listener to both
 * the copy and shut views. Callers set the listener after inflating; both views then share a
 * handler, which can tell them apart by the clicked view.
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

public abstract class FrameNatureBinding extends ViewDataBinding {

    /**
     * The subclass passes these four views in a fixed order that does not match their slot
     * numbers; the local field count goes to the base class.
     */
    protected FrameNatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView natureCopy
        , androidx.appcompat.widget.AppCompatTextView natureName
        , androidx.appcompat.widget.AppCompatTextView natureShut
        , androidx.appcompat.widget.AppCompatTextView natureText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.natureCopy = natureCopy;
        this.natureName = natureName;
        this.natureShut = natureShut;
        this.natureText = natureText;
    }

    /**
     * The single bindable variable. It is written by the subclass setter and read during each
     * binding pass.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * An implementation must keep the listener and request a rebind, or neither clickable view is
     * updated.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView natureCopy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView natureName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView natureShut;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView natureText;

    @NonNull
    public static FrameNatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameNatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because frame_nature resolves to a subclass of this type.
        return (FrameNatureBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.frame_nature, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrameNatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameNatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FrameNatureBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.frame_nature, null, false, bindingComponent);
    }
    public static FrameNatureBinding bind(@NonNull android.view.View view) {
        // Binds to a view that was already inflated from frame_nature.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrameNatureBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FrameNatureBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.frame_nature);
    }

}
