/*
 * Connects InvestActivity to its layout: an animator, a MonitorView and an amount label fill
 * activity fields. Back, check and action are click-only views that all forward to the activity's
 * onClick. Their references stay in this binding so unbind can detach the listeners after nulling
 * the three fields. The layout must exist before construction, and unbind runs once.
 */
package com.pridalio.client.user.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvarix.monitor.library.view.MonitorView;
import com.pridalio.client.R;

public final class InvestActivity_ViewBinding implements Unbinder {
  private InvestActivity target;

  private View backView;

  private View checkView;

  private View actionView;

  /**
   * Roots the lookups at the decor view, so the content view must be set first.
   */
  public InvestActivity_ViewBinding(InvestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvestActivity_ViewBinding(final InvestActivity target, View source) {
    this.target = target;

    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.invest_animator, "field 'mAnimator'", ViewAnimator.class);
    target.mMonitor = Utils.findRequiredViewAsType(source, R.id.invest_monitor, "field 'mMonitor'", MonitorView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.invest_amount, "field 'mAmount'", AppCompatTextView.class);
    View view = Utils.findRequiredView(source, R.id.invest_top_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.invest_check, "method 'onClick'");
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Like back and check, action is never written to the activity; onClick must branch on the
    // view passed to it.
    view = Utils.findRequiredView(source, R.id.invest_action, "method 'onClick'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    InvestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimator = null;
    target.mMonitor = null;
    target.mAmount = null;

    // The listeners capture the activity, so they are detached before the view references are
    // dropped.
    backView.setOnClickListener(null);
    backView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
