/*
 * Connects ListActivity to its layout: six view fields are filled by id, and three views
 * (not-following, back, already-following) forward clicks to the activity's single onClick. This
 * binding keeps its own references to those three views so unbind can detach their listeners.
 * Unbind also nulls all six activity fields. The root must already contain every listed id, and
 * unbind may be called once.
 */
package com.pridalio.client.sort.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvarix.tangram.library.view.TangramView;
import com.pridalio.client.R;

public final class ListActivity_ViewBinding implements Unbinder {
  private ListActivity target;

  private View followView;

  private View hasFollowView;

  private View backView;

  public ListActivity_ViewBinding(ListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListActivity_ViewBinding(final ListActivity target, View source) {
    this.target = target;

    target.mAttention = Utils.findRequiredViewAsType(source, R.id.list_top_anim, "field 'mAttention'", ViewAnimator.class);
    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.list_animator, "field 'mAnimator'", ViewAnimator.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.list_top_name, "field 'mNameView'", AppCompatTextView.class);
    target.mNumView = Utils.findRequiredViewAsType(source, R.id.list_top_num, "field 'mNumView'", AppCompatTextView.class);
    // This view is both stored as mFollowView and made clickable, so it is found once and then
    // cast; a wrong view type throws naming the field.
    View view = Utils.findRequiredView(source, R.id.list_not_follow, "field 'mFollowView' and method 'onClick'");
    target.mFollowView = Utils.castView(view, R.id.list_not_follow, "field 'mFollowView'", AppCompatImageView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mMonitorView = Utils.findRequiredViewAsType(source, R.id.list_monitor, "field 'mMonitorView'", TangramView.class);
    view = Utils.findRequiredView(source, R.id.list_top_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The already-following view shares onClick with the not-following one but, unlike it, is not
    // exposed to the activity as a field.
    view = Utils.findRequiredView(source, R.id.list_has_follow, "method 'onClick'");
    hasFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    ListActivity target = this.target;
    // Guards against a second unbind, since the view references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAttention = null;
    target.mAnimator = null;
    target.mNameView = null;
    target.mNumView = null;
    target.mFollowView = null;
    target.mMonitorView = null;

    // Every view given a listener in the constructor is detached here, so the list must change
    // together with the constructor.
    followView.setOnClickListener(null);
    followView = null;
    backView.setOnClickListener(null);
    backView = null;
    hasFollowView.setOnClickListener(null);
    hasFollowView = null;
  }
}
