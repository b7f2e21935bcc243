/*
 * Declares the typed binding for the password reset layout. It exposes an AppCompatButton, four
 * EditTexts, the textGetCaptcha TextView and the toolbar_white include as final fields set once by
 * the constructor. A subclass maps those views out of the inflated tree and passes them in. The
 * inflate and bind overloads all target R.layout.activity_reset_pwd, and those without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.tortalia.klb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.databinding.ToolbarWhiteBinding;
import com.tortalia.klb.R;

public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editNewPwd;

  @NonNull
  public final EditText editNewPwdAgain;

  @NonNull
  public final TextView textGetCaptcha;

  /**
   * Unlike the other fields, this holds the nested binding of an include rather than a view.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbar;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this sequence.
   */
  protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, EditText editCode, EditText editMobile, EditText editNewPwd,
      EditText editNewPwdAgain, TextView textGetCaptcha, ToolbarWhiteBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editCode = editCode;
    this.editMobile = editMobile;
    this.editNewPwd = editNewPwd;
    this.editNewPwdAgain = editNewPwdAgain;
    this.textGetCaptcha = textGetCaptcha;
    this.toolbar = toolbar;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, component);
  }

  /**
   * Parentless overload: it ends in inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_reset_pwd and casts the result to this type.
   */
  public static ActivityResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPwdBinding)bind(component, view, R.layout.activity_reset_pwd);
  }
}
