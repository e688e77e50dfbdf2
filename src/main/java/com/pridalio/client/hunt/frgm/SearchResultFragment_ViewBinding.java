/*
 * Binds a SearchResultFragment's view animator and TangramView monitor from the given root view,
 * and nulls both in unbind. Unlike the other monitor bindings, the monitor is looked up under the
 * generic tangram id.
 */
package com.pridalio.client.hunt.frgm;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvarix.tangram.library.view.TangramView;
import com.pridalio.client.R;

public final class SearchResultFragment_ViewBinding implements Unbinder {
  private SearchResultFragment target;

  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    this.target = target;

    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.result_animator, "field 'mAnimator'", ViewAnimator.class);
    target.mMonitor = Utils.findRequiredViewAsType(source, R.id.tangram, "field 'mMonitor'", TangramView.class);
  }

  @Override
  public void unbind() {
    SearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any second unbind into an IllegalStateException.
    this.target = null;

    target.mAnimator = null;
    target.mMonitor = null;
  }
}
