/*
 * Stores the TangramView monitor found under the given root view on a HuntPastFragment, and clears
 * it again in unbind.
 */
package com.pridalio.client.hunt.frgm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvarix.tangram.library.view.TangramView;
import com.pridalio.client.R;

public final class HuntPastFragment_ViewBinding implements Unbinder {
  private HuntPastFragment target;

  public HuntPastFragment_ViewBinding(HuntPastFragment target, View source) {
    this.target = target;

    target.mMonitor = Utils.findRequiredViewAsType(source, R.id.hunt_past_monitor, "field 'mMonitor'", TangramView.class);
  }

  @Override
  public void unbind() {
    HuntPastFragment target = this.target;
    // Once unbind has run, target is null, so calling it again fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonitor = null;
  }
}
