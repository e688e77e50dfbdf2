/*
 * Declares typed references to six views of fragment_navigation_view and the static ways to get a
 * binding for them. This binding has no bindable variable, so it only offers view access. The
 * inflate overloads end in inflateInternal with this layout id. bind wraps a view that is already
 * inflated. The shorter forms pass DataBindingUtil's default component.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.pridalio.client.R;

public abstract class FragmentNavigationViewBinding extends ViewDataBinding {
  @NonNull
  public final View areaBar;

  @NonNull
  public final SwipeToLoadLayout areaSwipe;

  @NonNull
  public final ConstraintLayout naviActionBarMine;

  @NonNull
  public final ViewAnimator resultAnimator;

  @NonNull
  public final View swipeRefreshHeader;

  @NonNull
  public final MonitorView swipeTarget;

  /**
   * Each final field is assigned once from the subclass's slot array. The subclass passes 0 for
   * the field count.
   */
  protected FragmentNavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View areaBar, SwipeToLoadLayout areaSwipe, ConstraintLayout naviActionBarMine,
      ViewAnimator resultAnimator, View swipeRefreshHeader, MonitorView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaBar = areaBar;
    this.areaSwipe = areaSwipe;
    this.naviActionBarMine = naviActionBarMine;
    this.resultAnimator = resultAnimator;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. A null root gives no parent
   * from which to take layout parameters.
   */
  @NonNull
  public static FragmentNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationViewBinding>inflateInternal(inflater, R.layout.fragment_navigation_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationViewBinding>inflateInternal(inflater, R.layout.fragment_navigation_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_navigation_view layout, because the result
   * is cast to this type.
   */
  @NonNull
  public static FragmentNavigationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNavigationViewBinding)bind(component, view, R.layout.fragment_navigation_view);
  }
}
