/*
 * Holds typed references to the views of the fragment_mine layout and two bindable variables, a
 * UserBean and a Boolean flag, with the setters left abstract for a subclass. The view fields are
 * assigned once in the constructor and never change. The getters return whatever the subclass last
 * stored. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with the fragment_mine layout id. When no component is passed, they use DataBindingUtil's
 * default component.
 */
package com.tortalia.klb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.widgets.CommonShapeView;
import com.tortalia.klb.R;
import com.tortalia.klb.bean.UserBean;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final CommonShapeView csTotalNum;

  @NonNull
  public final FrameLayout imageAvatar;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llInputCode;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ConstraintLayout llUserInfo;

  @NonNull
  public final LinearLayout llVideoTutorial;

  @NonNull
  public final LinearLayout llWantJoin;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final SwitchCompat scSwitch;

  @NonNull
  public final TextView textOpen;

  @NonNull
  public final CommonShapeView textRecharge;

  @NonNull
  public final TextView tvSearchNum;

  /**
   * Stays null until setUser is called.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * Boxed, so besides true and false it can hold null, which is its value until setIsHuawei is
   * called.
   */
  @Bindable
  protected Boolean mIsHuawei;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, and it goes
   * straight to the base class.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonShapeView csTotalNum, FrameLayout imageAvatar, ImageView imageBg, FrameLayout layoutAd,
      LinearLayout layoutVip, LinearLayout llContact, LinearLayout llFeedback,
      LinearLayout llInputCode, LinearLayout llRead, LinearLayout llSetting, LinearLayout llShare,
      ConstraintLayout llUserInfo, LinearLayout llVideoTutorial, LinearLayout llWantJoin,
      RelativeLayout rlVip, SwitchCompat scSwitch, TextView textOpen, CommonShapeView textRecharge,
      TextView tvSearchNum) {
    // Must run before the view fields are assigned, because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.csTotalNum = csTotalNum;
    this.imageAvatar = imageAvatar;
    this.imageBg = imageBg;
    this.layoutAd = layoutAd;
    this.layoutVip = layoutVip;
    this.llContact = llContact;
    this.llFeedback = llFeedback;
    this.llInputCode = llInputCode;
    this.llRead = llRead;
    this.llSetting = llSetting;
    this.llShare = llShare;
    this.llUserInfo = llUserInfo;
    this.llVideoTutorial = llVideoTutorial;
    this.llWantJoin = llWantJoin;
    this.rlVip = rlVip;
    this.scSwitch = scSwitch;
    this.textOpen = textOpen;
    this.textRecharge = textRecharge;
    this.tvSearchNum = tvSearchNum;
  }

  /**
   * Abstract so the subclass can decide which dirty state and rebind a new user causes.
   */
  public abstract void setUser(@Nullable UserBean User);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  /**
   * Takes a boxed Boolean, so null is accepted alongside true and false.
   */
  public abstract void setIsHuawei(@Nullable Boolean IsHuawei);

  @Nullable
  public Boolean getIsHuawei() {
    return mIsHuawei;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML root's layout_* attributes are not resolved against a container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_mine, so that the mapper
    // returns this binding type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
