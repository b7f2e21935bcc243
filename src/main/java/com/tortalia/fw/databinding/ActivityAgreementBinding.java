/*
 * Gives typed access to the agreement screen's WebView and offers two ways to get a binding. The
 * inflate overloads all end in inflateInternal with R.layout.activity_agreement. The bind
 * overloads look up the binding already attached to a view tree inflated from that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * ActivityAgreementBindingImpl locates the views and hands the WebView to the protected
 * constructor.
 */
package com.tortalia.fw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.R;

/**
 * Binding for R.layout.activity_agreement. It holds the agreement's WebView under the white toolbar
 * and declares no bindable variables.
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, from slot 2 of the Impl's mapped views, which
   * mapBindings finds by R.id.webView.
   */
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0
   * because this layout binds no data.
   */
  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot true the new tree
    // is added to root, and with false root only supplies layout params.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and the caller adds it
    // where needed.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_agreement inflation for this cast to hold.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
