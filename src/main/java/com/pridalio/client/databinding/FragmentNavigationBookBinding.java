/*
 * Abstract binding for fragment_navigation_book, holding its thirteen id'd views: seven text views
 * (action, import, select, cancel, choice, number, notice), three ViewAnimators, a ViewPager2, a
 * TabLayout and a plain View. It also carries one bindable variable, a View.OnClickListener, read
 * through getOnClickListener and written through the abstract setOnClickListener that the subclass
 * implements. The inflate and bind overloads reach ViewDataBinding.inflateInternal or bind with
 * this layout id. Overloads without a component use DataBindingUtil's default one.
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

public abstract class FragmentNavigationBookBinding extends ViewDataBinding {

    /**
     * Views arrive in alphabetical order of their field names, not layout order, so the subclass
     * picks each one out of its own bindings slot.
     */
    protected FragmentNavigationBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView bookAction
        , android.widget.ViewAnimator bookAnimator
        , androidx.appcompat.widget.AppCompatTextView bookCancel
        , android.widget.ViewAnimator bookCensus
        , androidx.appcompat.widget.AppCompatTextView bookChoice
        , android.widget.ViewAnimator bookHandle
        , androidx.appcompat.widget.AppCompatTextView bookImport
        , androidx.appcompat.widget.AppCompatTextView bookNotice
        , androidx.appcompat.widget.AppCompatTextView bookNumber
        , androidx.viewpager2.widget.ViewPager2 bookPager
        , androidx.appcompat.widget.AppCompatTextView bookSelect
        , com.google.android.material.tabs.TabLayout bookTaber
        , android.view.View bookWire
    ) {
        // _localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookAction = bookAction;
        this.bookAnimator = bookAnimator;
        this.bookCancel = bookCancel;
        this.bookCensus = bookCensus;
        this.bookChoice = bookChoice;
        this.bookHandle = bookHandle;
        this.bookImport = bookImport;
        this.bookNotice = bookNotice;
        this.bookNumber = bookNumber;
        this.bookPager = bookPager;
        this.bookSelect = bookSelect;
        this.bookTaber = bookTaber;
        this.bookWire = bookWire;
    }

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * The subclass stores the listener, flags it dirty and requests a rebind; null is accepted and
     * removes the click handlers on the next pass.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        // Returns the last value stored, which the views may not show yet until the pending rebind
        // runs.
        return mOnClickListener;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bookAction;
    @NonNull
    public final android.widget.ViewAnimator bookAnimator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bookCancel;
    @NonNull
    public final android.widget.ViewAnimator bookCensus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bookChoice;
    @NonNull
    public final android.widget.ViewAnimator bookHandle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bookImport;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bookNotice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bookNumber;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 bookPager;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bookSelect;
    @NonNull
    public final com.google.android.material.tabs.TabLayout bookTaber;
    @NonNull
    public final android.view.View bookWire;

    @NonNull
    public static FragmentNavigationBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNavigationBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentNavigationBookBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.fragment_navigation_book, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNavigationBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNavigationBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is returned detached and without parent layout params.
        return (FragmentNavigationBookBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.fragment_navigation_book, null, false, bindingComponent);
    }
    public static FragmentNavigationBookBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNavigationBookBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes this layout's id so the binding matches fragment_navigation_book and the cast
        // holds.
        return (FragmentNavigationBookBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.fragment_navigation_book);
    }

}
