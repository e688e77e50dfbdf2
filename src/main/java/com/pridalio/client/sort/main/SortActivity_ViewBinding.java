/*
 * Wires SortActivity's sort_top_back and sort_top_hunt views to its onClick through debouncing
 * listeners, and keeps both views so unbind can remove the listeners. The one-argument constructor
 * binds against the activity window's decor view.
 */
package com.pridalio.client.sort.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalio.client.R;

public final class SortActivity_ViewBinding implements Unbinder {
  private SortActivity target;

  private View backView;

  private View huntView;

  @UiThread
  public SortActivity_ViewBinding(SortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortActivity_ViewBinding(final SortActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sort_top_back, "method 'onClick'");
    backView = view;
    // Both views share one handler, so onClick must tell them apart by the clicked view;
    // debouncing keeps a burst of taps from calling it repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_top_hunt, "method 'onClick'");
    huntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbind may run once; a later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops clicks from reaching an activity that has been unbound.
    backView.setOnClickListener(null);
    backView = null;
    huntView.setOnClickListener(null);
    huntView = null;
  }
}
