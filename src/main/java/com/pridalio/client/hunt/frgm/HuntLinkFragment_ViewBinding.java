/*
 * Connects a HuntLinkFragment to its layout. The constructor finds the view animator and the
 * TangramView monitor under the given root view and stores them on the fragment. unbind later
 * clears both fields.
 */
package com.pridalio.client.hunt.frgm;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvarix.tangram.library.view.TangramView;
import com.pridalio.client.R;

public final class HuntLinkFragment_ViewBinding implements Unbinder {
  private HuntLinkFragment target;

  public HuntLinkFragment_ViewBinding(HuntLinkFragment target, View source) {
    this.target = target;

    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.hunt_link_animator, "field 'mAnimator'", ViewAnimator.class);
    target.mMonitor = Utils.findRequiredViewAsType(source, R.id.hunt_link_monitor, "field 'mMonitor'", TangramView.class);
  }

  @Override
  public void unbind() {
    HuntLinkFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimator = null;
    target.mMonitor = null;
  }
}
