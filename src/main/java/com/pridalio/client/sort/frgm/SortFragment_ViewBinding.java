/*
 * Fills SortFragment's view animator and its Tangram view by id inside the given root view,
 * throwing if either is missing or of the wrong type. Unbind nulls both fields and refuses to run
 * a second time.
 */
package com.pridalio.client.sort.frgm;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvarix.tangram.library.view.TangramView;
import com.pridalio.client.R;

public final class SortFragment_ViewBinding implements Unbinder {
  private SortFragment target;

  public SortFragment_ViewBinding(SortFragment target, View source) {
    this.target = target;

    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.sort_animator, "field 'mAnimator'", ViewAnimator.class);
    target.mMonitor = Utils.findRequiredViewAsType(source, R.id.sort_monitor, "field 'mMonitor'", TangramView.class);
  }

  @Override
  public void unbind() {
    SortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimator = null;
    target.mMonitor = null;
  }
}
