/*
 * Gives typed access to the four views of the popup_share layout. Every static factory ends in
 * ViewDataBinding, either inflating the layout through inflateInternal or attaching to a view
 * already inflated from it, and the library then builds the concrete binding, whose constructor
 * fills the final fields. The overloads without a component only add DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
 */
package com.tortalia.fw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.R;

/**
 * Binding for R.layout.popup_share. It holds the four share targets and declares no bindable
 * variables.
 */
public abstract class PopupShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llSina;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWechatTimeline;

  /**
   * _localFieldCount is how many observable fields the subclass watches; PopupShareBindingImpl
   * passes 0, and the four views arrive already found and cast.
   */
  protected PopupShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llQq, LinearLayout llSina, LinearLayout llWechat, LinearLayout llWechatTimeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llQq = llQq;
    this.llSina = llSina;
    this.llWechat = llWechat;
    this.llWechatTimeline = llWechatTimeline;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupShareBinding>inflateInternal(inflater, R.layout.popup_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root belongs to no container until
    // the caller adds it, as a popup does.
    return ViewDataBinding.<PopupShareBinding>inflateInternal(inflater, R.layout.popup_share, null, false, component);
  }

  public static PopupShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_share inflation for this cast to hold.
    return (PopupShareBinding)bind(component, view, R.layout.popup_share);
  }
}
