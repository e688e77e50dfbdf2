/*
 * Exposes the views of the fragment_hunt_link layout, a ViewAnimator and a TangramView, together
 * with a bindable click listener. The binding is created either by inflating the layout through
 * the inflate overloads or by attaching to an existing view through bind. Overloads that take no
 * component forward DataBindingUtil's default component to the deprecated versions, and those
 * versions call ViewDataBinding with R.layout.fragment_hunt_link. Concrete subclasses must
 * implement setOnClickListener.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.tangram.library.view.TangramView;
import com.pridalio.client.R;

public abstract class FragmentHuntLinkBinding extends ViewDataBinding {
  @NonNull
  public final ViewAnimator huntLinkAnimator;

  /**
   * This field holds a TangramView, not a MonitorView, so code shared with the hunt-data binding
   * cannot treat the two fields alike.
   */
  @NonNull
  public final TangramView huntLinkMonitor;

  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * The views arrive already located and cast by the subclass, and the assignments fix them for
   * the binding's lifetime.
   */
  protected FragmentHuntLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAnimator huntLinkAnimator, TangramView huntLinkMonitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huntLinkAnimator = huntLinkAnimator;
    this.huntLinkMonitor = huntLinkMonitor;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentHuntLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_hunt_link, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHuntLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true; otherwise root just
    // provides layout parameters.
    return ViewDataBinding.<FragmentHuntLinkBinding>inflateInternal(inflater, R.layout.fragment_hunt_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHuntLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_hunt_link, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHuntLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHuntLinkBinding>inflateInternal(inflater, R.layout.fragment_hunt_link, null, false, component);
  }

  public static FragmentHuntLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHuntLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to a fragment_hunt_link hierarchy for the cast to succeed, since the
    // lookup is keyed by that layout id.
    return (FragmentHuntLinkBinding)bind(component, view, R.layout.fragment_hunt_link);
  }
}
