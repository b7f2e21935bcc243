/*
 * Typed handle on the inflated activity_setting layout. The static factories inflate that layout
 * resource or wrap a view already built from it, and return this type. The final fields expose the
 * rows and the logout button that carry ids, and mCacheSize holds the one bound string. A subclass
 * supplies setCacheSize, so callers set the size through that setter and read it back with
 * getCacheSize.
 */
package com.tortalia.klb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.klb.R;

/**
 * Binding for activity_setting: the settings rows, the logout button and the bound cache size.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final LinearLayout llAboutWe;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llDestory;

  @NonNull
  public final LinearLayout llModifyPassword;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout llVersion;

  @Bindable
  protected java.lang.String mCacheSize;

  /**
   * Receives the views already located in the inflated layout and only stores them;
   * _localFieldCount goes to ViewDataBinding, which uses it to track observed fields.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogout, LinearLayout llAboutWe, LinearLayout llClear,
      LinearLayout llDestory, LinearLayout llModifyPassword, LinearLayout llPrivacyPolicy,
      LinearLayout llUserAgreement, LinearLayout llVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.llAboutWe = llAboutWe;
    this.llClear = llClear;
    this.llDestory = llDestory;
    this.llModifyPassword = llModifyPassword;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llUserAgreement = llUserAgreement;
    this.llVersion = llVersion;
  }

  /**
   * Abstract, so how the displayed size gets refreshed depends on the subclass; getCacheSize only
   * returns whatever mCacheSize holds.
   */
  public abstract void setCacheSize(@Nullable java.lang.String cacheSize);

  @Nullable
  public java.lang.String getCacheSize() {
    return mCacheSize;
  }

  /**
   * Inflates into root when attachToRoot is true; when false, root only supplies layout parameters
   * and the caller must add the view itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent layout parameters until it is
    // added to a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Gives the binding for a view that already holds activity_setting content; the layout id tells
   * the binder which binding class to produce.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
