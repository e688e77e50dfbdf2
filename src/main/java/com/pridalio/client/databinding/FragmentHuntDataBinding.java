/*
 * Gives typed access to the two views of the fragment_hunt_data layout, a ViewAnimator and a
 * MonitorView, and to a bindable click listener. The inflate overloads create the binding by
 * inflating the layout, and bind attaches it to a view tree that is already inflated. Overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins, which do
 * the work through ViewDataBinding. Subclasses implement setOnClickListener and decide whether the
 * stored listener reaches any view.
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

import com.lanvarix.monitor.library.view.MonitorView;
import com.pridalio.client.R;

public abstract class FragmentHuntDataBinding extends ViewDataBinding {
  @NonNull
  public final ViewAnimator resultAnimator;

  @NonNull
  public final MonitorView tangram;

  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Subclasses pass in the views they located in the layout, and the final fields keep those
   * references for the life of the binding.
   */
  protected FragmentHuntDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAnimator resultAnimator, MonitorView tangram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultAnimator = resultAnimator;
    this.tangram = tangram;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentHuntDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_hunt_data, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHuntDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned binding's root view itself.
    return ViewDataBinding.<FragmentHuntDataBinding>inflateInternal(inflater, R.layout.fragment_hunt_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHuntDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_hunt_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHuntDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHuntDataBinding>inflateInternal(inflater, R.layout.fragment_hunt_data, null, false, component);
  }

  public static FragmentHuntDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHuntDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_hunt_data, because the binding is
    // looked up by that layout id.
    return (FragmentHuntDataBinding)bind(component, view, R.layout.fragment_hunt_data);
  }
}
