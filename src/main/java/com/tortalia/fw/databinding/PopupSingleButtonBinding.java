/*
 * Gives typed access to the three TextViews of the popup_single_button layout. Each factory
 * reaches ViewDataBinding, which inflates the layout by its id or attaches to an already inflated
 * view and returns the concrete binding, whose constructor fills the three final fields. Overloads
 * without a component supply DataBindingUtil's default one and forward to the deprecated forms.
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
 * Binding for R.layout.popup_single_button. It holds the title, the message and the one button, and
 * declares no bindable variables.
 */
public abstract class PopupSingleButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * The three views come in already looked up and cast; _localFieldCount counts observed fields,
   * and PopupSingleButtonBindingImpl passes 0.
   */
  protected PopupSingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textConfirm, TextView textContent, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textConfirm = textConfirm;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PopupSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached; with true the view is added to root.
    return ViewDataBinding.<PopupSingleButtonBinding>inflateInternal(inflater, R.layout.popup_single_button, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent at all, so the root view gets no layout parameters from one until the caller
    // attaches it.
    return ViewDataBinding.<PopupSingleButtonBinding>inflateInternal(inflater, R.layout.popup_single_button, null, false, component);
  }

  public static PopupSingleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSingleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_single_button inflation for this cast to hold.
    return (PopupSingleButtonBinding)bind(component, view, R.layout.popup_single_button);
  }
}
