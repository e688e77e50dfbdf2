/*
 * Declares the drawer_share layout's binding: an ArrowView, six share text views and one bindable
 * click listener. The concrete subclass fills the view fields through the constructor and
 * implements setOnClickListener. The static inflate and bind overloads create or attach a binding
 * for R.layout.drawer_share. Those without a component use DataBindingUtil's default.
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

public abstract class DrawerShareBinding extends ViewDataBinding {

    /**
     * The parameters arrive in alphabetical order (arrow, favorite, moment, more, qq, wechat,
     * weibo), which differs from the order the layout ids are numbered in. Callers must follow
     * this parameter order.
     */
    protected DrawerShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanvarix.arrow.library.ArrowView shareArrow
        , androidx.appcompat.widget.AppCompatTextView shareFavorite
        , androidx.appcompat.widget.AppCompatTextView shareMoment
        , androidx.appcompat.widget.AppCompatTextView shareMore
        , androidx.appcompat.widget.AppCompatTextView shareQq
        , androidx.appcompat.widget.AppCompatTextView shareWechat
        , androidx.appcompat.widget.AppCompatTextView shareWeibo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareArrow = shareArrow;
        this.shareFavorite = shareFavorite;
        this.shareMoment = shareMoment;
        this.shareMore = shareMore;
        this.shareQq = shareQq;
        this.shareWechat = shareWechat;
        this.shareWeibo = shareWeibo;
    }

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * An implementation must store the listener and schedule a rebind so every share view is
     * updated.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    /**
     * Null until setOnClickListener has been called.
     */
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * The ArrowView comes from its own library, unlike the AppCompatTextView share views.
     */
    @NonNull
    public final com.lanvarix.arrow.library.ArrowView shareArrow;
    /**
     * All seven view fields are final and set once in the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shareFavorite;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shareMoment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shareMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shareQq;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shareWechat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shareWeibo;

    @NonNull
    public static DrawerShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (DrawerShareBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.drawer_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DrawerShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view stays detached.
        return (DrawerShareBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.drawer_share, null, false, bindingComponent);
    }
    public static DrawerShareBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated drawer_share view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DrawerShareBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the view holds a binding of another class.
        return (DrawerShareBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.drawer_share);
    }

}
