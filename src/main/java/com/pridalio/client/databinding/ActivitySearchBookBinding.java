/*
 * Binds the activity_search_book layout to typed references for three views and two bindable
 * variables, a click listener and a text watcher. Callers get an instance from the static inflate
 * overloads or, for an existing tree, from bind. Overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass supplies the views and implements
 * both setters, each storing its value here and scheduling a rebind.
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

public abstract class ActivitySearchBookBinding extends ViewDataBinding {

    /**
     * The three views arrive already located and cast, and each is stored once in a final field.
     */
    protected ActivitySearchBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView searchBack
        , androidx.appcompat.widget.AppCompatTextView searchClean
        , androidx.appcompat.widget.AppCompatEditText searchWord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBack = searchBack;
        this.searchClean = searchClean;
        this.searchWord = searchWord;
    }

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Second bindable variable. The subclass reads it during rebinds and attaches it to the text
     * input.
     */
    @Bindable
    protected android.text.TextWatcher mTextWatcher;
    /**
     * An implementation must store the watcher and schedule a rebind, because the watcher only
     * reaches the view when bindings execute.
     */
    public abstract void setTextWatcher(@Nullable android.text.TextWatcher textWatcher);
    /**
     * Returns the stored watcher, or null if none has been set.
     */
    @Nullable
    public android.text.TextWatcher getTextWatcher() {
        return mTextWatcher;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView searchBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView searchClean;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchWord;

    /**
     * With attachToRoot false, root is used only for layout parameters.
     */
    @NonNull
    public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySearchBookBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_search_book, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySearchBookBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_search_book, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_search_book.
     */
    public static ActivitySearchBookBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBookBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivitySearchBookBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_search_book);
    }

}
