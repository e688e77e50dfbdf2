/*
 * Binds a MineFragment to its layout. The constructor stores the VIP container, the VIP time text
 * and the login text on the fragment. It also routes clicks on six rows (account, invest, store,
 * track, report and setup) to one onClick, which must tell them apart by view id. unbind nulls the
 * three fields, then detaches and drops each of the six kept views.
 */
package com.pridalio.client.navi.frgm;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalio.client.R;

public final class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * view288 to view293 keep the six clickable rows, in the same order they are bound below, so
   * unbind can remove their listeners.
   */
  private View view288;

  private View view289;

  private View view290;

  private View view291;

  private View view292;

  private View view293;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Each lookup checks the view's type. A missing view or a wrong type throws during
    // construction, before any listener has been attached.
    target.mVip = Utils.findRequiredViewAsType(source, R.id.mine_vip, "field 'mVip'", ConstraintLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.mine_vip_time, "field 'mTime'", AppCompatTextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.login, "field 'mText'", AppCompatTextView.class);
    // These rows are only click targets, so the fragment gets no field for them; only this binding
    // holds them.
    view288 = Utils.findRequiredView(source, R.id.mine_account, "method 'onClick'");
    view288.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view289 = Utils.findRequiredView(source, R.id.mine_invest, "method 'onClick'");
    view289.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view290 = Utils.findRequiredView(source, R.id.mine_store, "method 'onClick'");
    view290.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view291 = Utils.findRequiredView(source, R.id.mine_track, "method 'onClick'");
    view291.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view292 = Utils.findRequiredView(source, R.id.mine_report, "method 'onClick'");
    view292.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view293 = Utils.findRequiredView(source, R.id.mine_setup, "method 'onClick'");
    view293.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of dereferencing views that were
    // already dropped.
    this.target = null;

    target.mVip = null;
    target.mTime = null;
    target.mText = null;

    // Every listener captures target. Removing all six is what lets the fragment be released once
    // unbind has finished.
    view288.setOnClickListener(null);
    view288 = null;
    view289.setOnClickListener(null);
    view289 = null;
    view290.setOnClickListener(null);
    view290 = null;
    view291.setOnClickListener(null);
    view291 = null;
    view292.setOnClickListener(null);
    view292 = null;
    view293.setOnClickListener(null);
    view293 = null;
  }
}
