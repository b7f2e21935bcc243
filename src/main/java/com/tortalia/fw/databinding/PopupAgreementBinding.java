/*
 * Gives callers a typed handle on the agreement popup layout. The inflate overloads build the view
 * tree from R.layout.popup_agreement, and the bind overloads wrap a view already built from it;
 * the component-free ones pass DataBindingUtil.getDefaultComponent(). The concrete subclass hands
 * the four TextViews it found to the constructor, which keeps them in public final fields. There
 * are no bindable variables, so nothing in the binding writes to these views.
 */
package com.tortalia.fw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.R;

/**
 * Binding for R.layout.popup_agreement. It holds the agreement popup's title, text and its decline
 * and agree buttons, and declares no bindable variables.
 */
public abstract class PopupAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameter order is cancel, confirm, content, title; the subclass must pass its slots in this
   * order, not in id order.
   */
  protected PopupAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCancel, TextView textConfirm, TextView textContent, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PopupAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view unattached, using root only for layout parameters.
    return ViewDataBinding.<PopupAgreementBinding>inflateInternal(inflater, R.layout.popup_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no parent layout parameters are applied.
    return ViewDataBinding.<PopupAgreementBinding>inflateInternal(inflater, R.layout.popup_agreement, null, false, component);
  }

  public static PopupAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_agreement inflation for this cast to hold.
    return (PopupAgreementBinding)bind(component, view, R.layout.popup_agreement);
  }
}
