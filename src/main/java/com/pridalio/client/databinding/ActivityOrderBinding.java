/*
 * Binds the activity_order layout to typed references for seven views and one bindable click
 * listener. Two routes produce an instance: inflate builds the layout from the resource, and bind
 * attaches to an existing tree. Overloads without a component argument pass the default component
 * from DataBindingUtil. The concrete subclass supplies the located views to the constructor and
 * implements setOnClickListener, which stores the listener in mOnClickListener so the next rebind
 * can hand it to its views.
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

public abstract class ActivityOrderBinding extends ViewDataBinding {

    /**
     * Every view reference is assigned once here and stays fixed afterwards. The views arrive
     * already cast to their declared types by the subclass.
     */
    protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ViewAnimator orderAnimator
        , androidx.appcompat.widget.AppCompatTextView orderChannel
        , androidx.appcompat.widget.AppCompatTextView orderExpires
        , androidx.appcompat.widget.AppCompatTextView orderFailure
        , androidx.appcompat.widget.AppCompatTextView orderNumber
        , androidx.appcompat.widget.AppCompatTextView orderResult
        , androidx.appcompat.widget.AppCompatTextView orderTopBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderAnimator = orderAnimator;
        this.orderChannel = orderChannel;
        this.orderExpires = orderExpires;
        this.orderFailure = orderFailure;
        this.orderNumber = orderNumber;
        this.orderResult = orderResult;
        this.orderTopBack = orderTopBack;
    }

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * An implementation has to record the change and request a rebind, or the views keep their old
     * listener.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    /**
     * Returns the stored field, or null before any listener has been set.
     */
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final android.widget.ViewAnimator orderAnimator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView orderChannel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView orderExpires;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView orderFailure;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView orderNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView orderResult;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView orderTopBack;

    /**
     * When root is given with attachToRoot false, root is used only for layout parameters. The
     * returned root view is not added to it.
     */
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds as long as activity_order maps to this binding type in the data binding
        // mapper.
        return (ActivityOrderBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOrderBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_order, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_order and gives typed access to its children.
     */
    public static ActivityOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityOrderBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_order);
    }

}
