/*
 * Declares typed references to the views of fragment_sort_data and one bindable click listener,
 * plus the static ways to get a binding for this layout. The inflate overloads end in
 * inflateInternal with this layout id. The bind overloads wrap a view that is already inflated.
 * The shorter forms pass DataBindingUtil's default component. A subclass fills every final field
 * through the protected constructor and must implement setOnClickListener.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.monitor.library.view.MonitorView;
import com.pridalio.base.views.Shadow;
import com.pridalio.client.R;

public abstract class FragmentSortDataBinding extends ViewDataBinding {
  @NonNull
  public final ViewAnimator sortAnimator;

  @NonNull
  public final RecyclerView sortCursor;

  @NonNull
  public final MonitorView sortMonitor;

  @NonNull
  public final AppCompatImageView sortMore;

  @NonNull
  public final ConstraintLayout sortMoreBody;

  @NonNull
  public final RecyclerView sortMoreData;

  @NonNull
  public final ConstraintLayout sortMoreHead;

  @NonNull
  public final ConstraintLayout sortMoreMain;

  @NonNull
  public final Shadow sortMoreMask;

  @NonNull
  public final AppCompatTextView sortMoreName;

  @NonNull
  public final AppCompatImageView sortRise;

  /**
   * The layout's bindable property. getOnClickListener reads it directly.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view is assigned once here. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected FragmentSortDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAnimator sortAnimator, RecyclerView sortCursor, MonitorView sortMonitor,
      AppCompatImageView sortMore, ConstraintLayout sortMoreBody, RecyclerView sortMoreData,
      ConstraintLayout sortMoreHead, ConstraintLayout sortMoreMain, Shadow sortMoreMask,
      AppCompatTextView sortMoreName, AppCompatImageView sortRise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortAnimator = sortAnimator;
    this.sortCursor = sortCursor;
    this.sortMonitor = sortMonitor;
    this.sortMore = sortMore;
    this.sortMoreBody = sortMoreBody;
    this.sortMoreData = sortMoreData;
    this.sortMoreHead = sortMoreHead;
    this.sortMoreMain = sortMoreMain;
    this.sortMoreMask = sortMoreMask;
    this.sortMoreName = sortMoreName;
    this.sortRise = sortRise;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The getter above returns whatever value the subclass stores in mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * When attachToRoot is true, the inflated layout is added to root. A null root gives no parent
   * from which to take layout parameters.
   */
  @NonNull
  public static FragmentSortDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSortDataBinding>inflateInternal(inflater, R.layout.fragment_sort_data, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, through the overload below.
   */
  @NonNull
  public static FragmentSortDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSortDataBinding>inflateInternal(inflater, R.layout.fragment_sort_data, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_sort_data layout, since the result is cast
   * to this type.
   */
  @NonNull
  public static FragmentSortDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSortDataBinding)bind(component, view, R.layout.fragment_sort_data);
  }
}
