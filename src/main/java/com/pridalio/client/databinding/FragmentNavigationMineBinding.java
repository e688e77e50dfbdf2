/*
 * Declares typed references to the views of fragment_navigation_mine and the static ways to get a
 * binding for it. The inflate overloads all end in inflateInternal with this layout id. The bind
 * overloads wrap a view that is already inflated. The shorter forms pass DataBindingUtil's default
 * component. A subclass fills every final field through the protected constructor and implements
 * setOnClickListener, which stores the listener that getOnClickListener returns.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridalio.client.R;

public abstract class FragmentNavigationMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mineAccount;

  @NonNull
  public final AppCompatImageView mineAvatar;

  @NonNull
  public final CardView mineBody;

  @NonNull
  public final CardView mineCard;

  @NonNull
  public final AppCompatTextView mineDowns;

  @NonNull
  public final AppCompatTextView mineEquity;

  @NonNull
  public final AppCompatTextView mineFellow;

  @NonNull
  public final ConstraintLayout mineHead;

  @NonNull
  public final ConstraintLayout mineInvest;

  @NonNull
  public final AppCompatTextView mineLogin;

  @NonNull
  public final ConstraintLayout mineLogon;

  @NonNull
  public final AppCompatTextView mineName;

  @NonNull
  public final AppCompatTextView mineNotice;

  @NonNull
  public final AppCompatTextView mineReport;

  @NonNull
  public final AppCompatTextView mineService;

  @NonNull
  public final AppCompatTextView mineSetup;

  @NonNull
  public final AppCompatTextView mineStore;

  @NonNull
  public final ViewAnimator mineSwitch;

  @NonNull
  public final AppCompatTextView mineTrack;

  @NonNull
  public final AppCompatTextView mineVip;

  /**
   * The one bindable property of this layout. The subclass reports changes to it as property 1.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Assigns each view once. The subclass passes 0 for _localFieldCount because it observes no
   * fields.
   */
  protected FragmentNavigationMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mineAccount, AppCompatImageView mineAvatar, CardView mineBody,
      CardView mineCard, AppCompatTextView mineDowns, AppCompatTextView mineEquity,
      AppCompatTextView mineFellow, ConstraintLayout mineHead, ConstraintLayout mineInvest,
      AppCompatTextView mineLogin, ConstraintLayout mineLogon, AppCompatTextView mineName,
      AppCompatTextView mineNotice, AppCompatTextView mineReport, AppCompatTextView mineService,
      AppCompatTextView mineSetup, AppCompatTextView mineStore, ViewAnimator mineSwitch,
      AppCompatTextView mineTrack, AppCompatTextView mineVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineAccount = mineAccount;
    this.mineAvatar = mineAvatar;
    this.mineBody = mineBody;
    this.mineCard = mineCard;
    this.mineDowns = mineDowns;
    this.mineEquity = mineEquity;
    this.mineFellow = mineFellow;
    this.mineHead = mineHead;
    this.mineInvest = mineInvest;
    this.mineLogin = mineLogin;
    this.mineLogon = mineLogon;
    this.mineName = mineName;
    this.mineNotice = mineNotice;
    this.mineReport = mineReport;
    this.mineService = mineService;
    this.mineSetup = mineSetup;
    this.mineStore = mineStore;
    this.mineSwitch = mineSwitch;
    this.mineTrack = mineTrack;
    this.mineVip = mineVip;
  }

  /**
   * Reads the field directly, so it returns a newly set listener before the views have been
   * rebound.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind. The views receive it
   * only when the bindings execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * When attachToRoot is true, the inflated layout is added to root. A null root gives no parent
   * from which to take layout parameters.
   */
  @NonNull
  public static FragmentNavigationMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationMineBinding>inflateInternal(inflater, R.layout.fragment_navigation_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the overload below does with null and false.
   */
  @NonNull
  public static FragmentNavigationMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationMineBinding>inflateInternal(inflater, R.layout.fragment_navigation_mine, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_navigation_mine layout, since the result is
   * cast to this type.
   */
  @NonNull
  public static FragmentNavigationMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNavigationMineBinding)bind(component, view, R.layout.fragment_navigation_mine);
  }
}
