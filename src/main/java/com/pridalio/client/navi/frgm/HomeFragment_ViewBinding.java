/*
 * Binds a HomeFragment to its layout. The constructor stores the bar, the swipe-to-load layout and
 * the MonitorView found under swipe_target. It also routes clicks on the hunt and sort action-bar
 * views to the fragment's onAction. unbind nulls the fields and removes both listeners.
 */
package com.pridalio.client.navi.frgm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.pridalio.client.R;

public final class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view275;

  private View view276;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // The bar is stored as a plain View, so no type check is applied to it.
    target.mBar = Utils.findRequiredView(source, R.id.home_bar, "field 'mBar'");
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipe'", SwipeToLoadLayout.class);
    target.mMonitor = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mMonitor'", MonitorView.class);
    // Both action views share onAction, so the handler must switch on the clicked view's id to
    // know which one fired.
    view275 = Utils.findRequiredView(source, R.id.nav_action_bar_hunt, "method 'onAction'");
    view275.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAction(p0);
      }
    });
    view276 = Utils.findRequiredView(source, R.id.nav_action_bar_sort, "method 'onAction'");
    view276.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAction(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBar = null;
    target.mSwipe = null;
    target.mMonitor = null;

    // The listeners are removed before the views are dropped, so the captured fragment is no
    // longer reachable through them.
    view275.setOnClickListener(null);
    view275 = null;
    view276.setOnClickListener(null);
    view276 = null;
  }
}
