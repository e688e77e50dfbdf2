/*
 * Typed access to the frame_floder_action layout: it holds that layout's delete and modify text
 * views and one bindable click listener, and offers static factories that inflate the layout or
 * bind a view already inflated from it. The factories funnel into ViewDataBinding.inflateInternal
 * or the inherited bind and cast the result. The concrete subclass implements setOnClickListener
 * and hands the stored listener to both views on its next rebind.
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

public abstract class FrameFloderActionBinding extends ViewDataBinding {

    protected FrameFloderActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView frameActionDelete
        , androidx.appcompat.widget.AppCompatTextView frameActionModify
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameActionDelete = frameActionDelete;
        this.frameActionModify = frameActionModify;
    }

    /**
     * The subclass's setOnClickListener stores the listener here before scheduling a rebind, and
     * until a listener is set the getter returns null.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView frameActionDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView frameActionModify;

    @NonNull
    public static FrameFloderActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so callers need not use the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameFloderActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FrameFloderActionBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.frame_floder_action, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrameFloderActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameFloderActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root is returned on its own and the
        // caller must add it to a container.
        return (FrameFloderActionBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.frame_floder_action, null, false, bindingComponent);
    }
    public static FrameFloderActionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrameFloderActionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks the binding up by the frame_floder_action layout id, and the cast assumes the view
        // came from that layout.
        return (FrameFloderActionBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.frame_floder_action);
    }

}
