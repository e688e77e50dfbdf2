/*
 * Gives typed access to the nine views of the fragment_navigation_home layout, together with a
 * bindable click listener. The views are plain View instances for the home bar, footer and header,
 * two ConstraintLayouts, a text view, an image view, a MonitorView and a SwipeToLoadLayout. The
 * inflate overloads create the binding by inflating the layout, and bind attaches it to an
 * existing view tree. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated versions, which delegate to ViewDataBinding with
 * R.layout.fragment_navigation_home. Subclasses must implement setOnClickListener.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.pridalio.client.R;

public abstract class FragmentNavigationHomeBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get the general View interface and nothing specific to this
   * view.
   */
  @NonNull
  public final View homeBar;

  @NonNull
  public final ConstraintLayout navActionBarHome;

  @NonNull
  public final ConstraintLayout navActionBarHunt;

  @NonNull
  public final AppCompatTextView navActionBarName;

  @NonNull
  public final AppCompatImageView navActionBarSort;

  /**
   * Typed only as View, like swipeRefreshHeader; code that needs a more specific type has to cast
   * it.
   */
  @NonNull
  public final View swipeLoadMoreFooter;

  @NonNull
  public final View swipeRefreshHeader;

  /**
   * The MonitorView sits in this binding alongside swipeToLoadLayout; the two are separate fields
   * with separate types.
   */
  @NonNull
  public final MonitorView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Subclasses must pass the views in exactly this order. homeBar, swipeLoadMoreFooter and
   * swipeRefreshHeader are all typed View, and navActionBarHome and navActionBarHunt are both
   * ConstraintLayout, so a swapped argument compiles and silently assigns the wrong view.
   */
  protected FragmentNavigationHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View homeBar, ConstraintLayout navActionBarHome,
      ConstraintLayout navActionBarHunt, AppCompatTextView navActionBarName,
      AppCompatImageView navActionBarSort, View swipeLoadMoreFooter, View swipeRefreshHeader,
      MonitorView swipeTarget, SwipeToLoadLayout swipeToLoadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBar = homeBar;
    this.navActionBarHome = navActionBarHome;
    this.navActionBarHunt = navActionBarHunt;
    this.navActionBarName = navActionBarName;
    this.navActionBarSort = navActionBarSort;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentNavigationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_navigation_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNavigationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the returned root is not added to root, which only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentNavigationHomeBinding>inflateInternal(inflater, R.layout.fragment_navigation_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means that no container layout parameters are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_navigation_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNavigationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationHomeBinding>inflateInternal(inflater, R.layout.fragment_navigation_home, null, false, component);
  }

  public static FragmentNavigationHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNavigationHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_navigation_home, because the binding is
    // resolved by that layout id before the cast.
    return (FragmentNavigationHomeBinding)bind(component, view, R.layout.fragment_navigation_home);
  }
}
