/*
 * Declares the typed holder for the activity_search_result layout, whose root is a DrawerLayout
 * and which contains the search-holder bar as a nested binding. A bindable click listener is
 * declared alongside it. inflate and bind route through ViewDataBinding with this layout resource
 * and cast the result, and the implementing subclass supplies the views and the setter.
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

public abstract class ActivitySearchResultBinding extends ViewDataBinding {

    /**
     * huntDataHolder is a whole ActivitySearchHolderBinding, so its four text views are reached
     * through it rather than through fields of this class.
     */
    protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pridalio.client.databinding.ActivitySearchHolderBinding huntDataHolder
        , androidx.drawerlayout.widget.DrawerLayout huntDrawer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.huntDataHolder = huntDataHolder;
        this.huntDrawer = huntDrawer;
    }

    /**
     * Null until setOnClickListener runs; getOnClickListener returns the stored value unchanged.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final com.pridalio.client.databinding.ActivitySearchHolderBinding huntDataHolder;
    /**
     * The implementation passes the root view here, so this DrawerLayout is the same view the
     * binding is built on.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout huntDrawer;

    /**
     * Default-component overload; attachToRoot decides whether the inflated drawer is added to
     * root.
     */
    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySearchResultBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_search_result, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with no parent, using the default component.
     */
    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySearchResultBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_search_result, null, false, bindingComponent);
    }
    /**
     * Binds an existing view, which must have been inflated from activity_search_result for the
     * cast to succeed.
     */
    public static ActivitySearchResultBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchResultBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivitySearchResultBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_search_result);
    }

}
