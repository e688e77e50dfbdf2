/*
 * Provides typed access to the single MonitorView in the fragment_hunt_past layout and static
 * factories that produce the binding. The inflate overloads inflate the layout, and bind wraps a
 * view tree that already exists. Overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated variants, which call ViewDataBinding with
 * R.layout.fragment_hunt_past. Unlike the other hunt bindings, this one declares no click listener
 * variable.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.pridalio.client.R;

public abstract class FragmentHuntPastBinding extends ViewDataBinding {
  @NonNull
  public final MonitorView huntPastMonitor;

  /**
   * The only view reference is the monitor, passed in by the subclass and kept in a final field.
   */
  protected FragmentHuntPastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MonitorView huntPastMonitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huntPastMonitor = huntPastMonitor;
  }

  @NonNull
  public static FragmentHuntPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_hunt_past, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHuntPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the caller receives an unattached root view whose layout
    // parameters come from root.
    return ViewDataBinding.<FragmentHuntPastBinding>inflateInternal(inflater, R.layout.fragment_hunt_past, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHuntPastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means that no layout parameters from a container are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_hunt_past, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHuntPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHuntPastBinding>inflateInternal(inflater, R.layout.fragment_hunt_past, null, false, component);
  }

  public static FragmentHuntPastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHuntPastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from fragment_hunt_past, since the binding is resolved
    // by that layout id.
    return (FragmentHuntPastBinding)bind(component, view, R.layout.fragment_hunt_past);
  }
}
