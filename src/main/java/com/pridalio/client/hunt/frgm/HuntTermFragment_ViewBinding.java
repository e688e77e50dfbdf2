/*
 * Binds a HuntTermFragment to its layout. It stores the TangramView found under the sort id as
 * mMonitor. It also routes clicks on the undo and exec views to the fragment's single onClick,
 * which has to tell the two apart by the view it receives. unbind reverses each of these steps.
 */
package com.pridalio.client.hunt.frgm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvarix.tangram.library.view.TangramView;
import com.pridalio.client.R;

public final class HuntTermFragment_ViewBinding implements Unbinder {
  private HuntTermFragment target;

  /**
   * Keeps the undo view so unbind can detach its listener later; view334 does the same for exec.
   */
  private View view333;

  private View view334;

  public HuntTermFragment_ViewBinding(final HuntTermFragment target, View source) {
    this.target = target;

    target.mMonitor = Utils.findRequiredViewAsType(source, R.id.hunt_term_sort, "field 'mMonitor'", TangramView.class);
    view333 = Utils.findRequiredView(source, R.id.hunt_term_undo, "method 'onClick'");
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view333.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view334 = Utils.findRequiredView(source, R.id.hunt_term_exec, "method 'onClick'");
    view334.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuntTermFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonitor = null;

    // Removing the listener matters because the anonymous listener captures target. Without this,
    // the view would keep the fragment alive after unbind.
    view333.setOnClickListener(null);
    view333 = null;
    view334.setOnClickListener(null);
    view334 = null;
  }
}
