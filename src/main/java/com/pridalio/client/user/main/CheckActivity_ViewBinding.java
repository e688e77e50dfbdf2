/*
 * Looks up CheckActivity's view animator and MonitorView by id, either from a root view supplied
 * by the caller or from the window's decor view, and writes them into the activity. No clicks are
 * handled. Unbind nulls both fields and throws if called again.
 */
package com.pridalio.client.user.main;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvarix.monitor.library.view.MonitorView;
import com.pridalio.client.R;

public final class CheckActivity_ViewBinding implements Unbinder {
  private CheckActivity target;

  public CheckActivity_ViewBinding(CheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckActivity_ViewBinding(CheckActivity target, View source) {
    this.target = target;

    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.check_animator, "field 'mAnimator'", ViewAnimator.class);
    target.mMonitor = Utils.findRequiredViewAsType(source, R.id.check_monitor, "field 'mMonitor'", MonitorView.class);
  }

  @Override
  public void unbind() {
    CheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimator = null;
    target.mMonitor = null;
  }
}
