/*
 * Binds an AreaFragment's bar, swipe-to-load layout and TangramView monitor from the given root
 * view, and nulls all three in unbind. The monitor is looked up under the swipe_target id.
 */
package com.pridalio.client.navi.frgm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.tangram.library.view.TangramView;
import com.pridalio.client.R;

public final class AreaFragment_ViewBinding implements Unbinder {
  private AreaFragment target;

  public AreaFragment_ViewBinding(AreaFragment target, View source) {
    this.target = target;

    // mBar is fetched as a plain View with no type cast, so any view type under this id is
    // accepted.
    target.mBar = Utils.findRequiredView(source, R.id.area_bar, "field 'mBar'");
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.area_swipe, "field 'mSwipe'", SwipeToLoadLayout.class);
    target.mMonitor = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mMonitor'", TangramView.class);
  }

  @Override
  public void unbind() {
    AreaFragment target = this.target;
    // After the first unbind, target is null, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBar = null;
    target.mSwipe = null;
    target.mMonitor = null;
  }
}
