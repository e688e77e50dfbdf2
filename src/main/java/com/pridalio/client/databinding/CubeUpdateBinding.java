/*
 * Defines the cube_update layout's binding: an exec text view, a text view, and one bindable click
 * listener. The concrete subclass passes both views to the constructor and implements
 * setOnClickListener. The static inflate and bind overloads create or attach a binding for
 * R.layout.cube_update, and those without a component use DataBindingUtil's default.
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

public abstract class CubeUpdateBinding extends ViewDataBinding {

    /**
     * The views arrive in the order exec, then text, and are stored once in the final fields.
     */
    protected CubeUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView cubeUpdateExec
        , androidx.appcompat.widget.AppCompatTextView cubeUpdateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cubeUpdateExec = cubeUpdateExec;
        this.cubeUpdateText = cubeUpdateText;
    }

    /**
     * This observable listener field is written by the subclass setter and read during
     * executeBindings.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * An implementation stores the listener and requests a rebind so the view gets it.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    /**
     * Null until a listener has been set.
     */
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * The fields are final and non-null, so they refer to the same views for the binding's whole
     * life.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cubeUpdateExec;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cubeUpdateText;

    @NonNull
    public static CubeUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CubeUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot controls whether root becomes the parent or only provides layout
        // parameters.
        return (CubeUpdateBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.cube_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CubeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CubeUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the view.
        return (CubeUpdateBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.cube_update, null, false, bindingComponent);
    }
    public static CubeUpdateBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CubeUpdateBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the view is bound to another binding class.
        return (CubeUpdateBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.cube_update);
    }

}
