/*
 * Binds MenuFragment's mMonitor field to the TangramView with id menu_monitor inside source, and
 * unbind clears that field again. Each binding can be unbound only once.
 */
package com.pridalio.client.sort.frgm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvarix.tangram.library.view.TangramView;
import com.pridalio.client.R;

public final class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  @UiThread
  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    // The description names field mMonitor, so a missing or mistyped view is reported against it.
    target.mMonitor = Utils.findRequiredViewAsType(source, R.id.menu_monitor, "field 'mMonitor'", TangramView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail at the check above.
    this.target = null;

    target.mMonitor = null;
  }
}
