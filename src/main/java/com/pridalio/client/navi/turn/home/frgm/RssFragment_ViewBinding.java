/*
 * Fills RssFragment's swipe-to-load container and its Tangram view by id from the root view passed
 * in, and clears both on unbind. A lookup throws if its id is absent or holds a different view
 * type. Calling unbind a second time throws instead of silently doing nothing.
 */
package com.pridalio.client.navi.turn.home.frgm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.tangram.library.view.TangramView;
import com.pridalio.client.R;

public final class RssFragment_ViewBinding implements Unbinder {
  private RssFragment target;

  public RssFragment_ViewBinding(RssFragment target, View source) {
    this.target = target;

    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipe'", SwipeToLoadLayout.class);
    target.mTangram = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mTangram'", TangramView.class);
  }

  @Override
  public void unbind() {
    RssFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipe = null;
    target.mTangram = null;
  }
}
