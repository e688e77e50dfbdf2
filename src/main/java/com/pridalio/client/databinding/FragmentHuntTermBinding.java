/*
 * Exposes the four views of the fragment_hunt_term layout and a bindable click listener. The four
 * views are a ConstraintLayout of bars, two AppCompatTextViews for exec and undo, and a
 * TangramView for sort. Static inflate overloads build the binding from the layout, and bind
 * attaches it to existing views. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated forms, which call ViewDataBinding with R.layout.fragment_hunt_term.
 * Subclasses implement setOnClickListener and apply the listener to views during a rebind.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.tangram.library.view.TangramView;
import com.pridalio.client.R;

public abstract class FragmentHuntTermBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout huntTermBars;

  /**
   * One of the two text views that receive the bound click listener when the subclass rebinds;
   * huntTermUndo is the other.
   */
  @NonNull
  public final AppCompatTextView huntTermExec;

  @NonNull
  public final TangramView huntTermSort;

  @NonNull
  public final AppCompatTextView huntTermUndo;

  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * The parameter order must match what subclasses pass, because exec and undo share the type
   * AppCompatTextView and a swap would still compile.
   */
  protected FragmentHuntTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout huntTermBars, AppCompatTextView huntTermExec, TangramView huntTermSort,
      AppCompatTextView huntTermUndo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huntTermBars = huntTermBars;
    this.huntTermExec = huntTermExec;
    this.huntTermSort = huntTermSort;
    this.huntTermUndo = huntTermUndo;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentHuntTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_hunt_term, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHuntTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the caller must attach
    // the returned root itself.
    return ViewDataBinding.<FragmentHuntTermBinding>inflateInternal(inflater, R.layout.fragment_hunt_term, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHuntTermBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means that no container layout parameters are applied to the inflated
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_hunt_term, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHuntTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHuntTermBinding>inflateInternal(inflater, R.layout.fragment_hunt_term, null, false, component);
  }

  public static FragmentHuntTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHuntTermBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_hunt_term, because the binding is looked up by that layout
    // id before the cast.
    return (FragmentHuntTermBinding)bind(component, view, R.layout.fragment_hunt_term);
  }
}
