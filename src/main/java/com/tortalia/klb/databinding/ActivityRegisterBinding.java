/*
 * Holds typed references to the registration layout's views, including a nested
 * ToolbarWhiteBinding for the included toolbar. It also offers static helpers that inflate that
 * layout or bind to one already inflated. It declares no bindable variables, so the references are
 * fixed at construction and nothing here requests a rebind. Each helper without a component
 * argument adds DataBindingUtil's default component and delegates to the overload that takes one.
 */
package com.tortalia.klb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.databinding.ToolbarWhiteBinding;
import com.tortalia.klb.R;

/**
 * Binding for activity_register: the toolbar, the account fields, the captcha button and the
 * agreement links.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final TextView textGetCaptcha;

  /**
   * This is a binding of its own rather than a view: the toolbar comes from an included layout,
   * and its views are reached through this object.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgree;

  /**
   * Only stores the views; finding them is the caller's job. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRegister, CheckBox cbAgree, EditText editCode, EditText editId,
      EditText editMobile, EditText editPassword, TextView textGetCaptcha,
      ToolbarWhiteBinding toolbar, TextView tvPrivacyPolicy, TextView tvUserAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cbAgree = cbAgree;
    this.editCode = editCode;
    this.editId = editId;
    this.editMobile = editMobile;
    this.editPassword = editPassword;
    this.textGetCaptcha = textGetCaptcha;
    this.toolbar = toolbar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgree = tvUserAgree;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set, and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the detached overload below, and both are tied to
    // R.layout.activity_register.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the view is created without parent layout parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_register, whose id is passed alongside
    // it.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
