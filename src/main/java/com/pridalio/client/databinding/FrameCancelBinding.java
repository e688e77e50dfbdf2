/*
 * Abstract binding for the frame_cancel layout, with two text views, cancelExec and cancelUndo,
 * and one bindable OnClickListener. The concrete subclass implements setOnClickListener, and
 * getOnClickListener returns the stored value. Static inflate overloads go through
 * ViewDataBinding.inflateInternal with frame_cancel's id, and bind wraps a view already inflated.
 * Both use DataBindingUtil's default component when none is passed.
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

public abstract class FrameCancelBinding extends ViewDataBinding {

    /**
     * Takes cancelExec before cancelUndo, in alphabetical order of the field names; the subclass
     * maps each from its own slot.
     */
    protected FrameCancelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView cancelExec
        , androidx.appcompat.widget.AppCompatTextView cancelUndo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelExec = cancelExec;
        this.cancelUndo = cancelUndo;
    }

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * The subclass stores the listener, sets its dirty bit and requests a rebind; null removes the
     * click handlers on the next pass.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        // Returns the stored listener, which the views receive only after the pending rebind.
        return mOnClickListener;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelExec;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelUndo;

    @NonNull
    public static FrameCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated tree
        // is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FrameCancelBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.frame_cancel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrameCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is returned detached and without parent layout params.
        return (FrameCancelBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.frame_cancel, null, false, bindingComponent);
    }
    public static FrameCancelBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrameCancelBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes frame_cancel's id so the binding created matches this type and the cast holds.
        return (FrameCancelBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.frame_cancel);
    }

}
