/*
 * Declares the bound PageStateBean and the factories for R.layout.layout_page_state; the concrete
 * subclass implements setItem and fills the views. Factories that take no component argument use
 * DataBindingUtil's default one and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.tortalia.klb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.klb.R;

/**
 * Binding for layout_page_state: the row a list shows when it has no items, an icon and a message.
 */
public abstract class LayoutPageStateBinding extends ViewDataBinding {
  /**
   * Holds the current PageStateBean or null; only setItem in the subclass changes it.
   */
  @Bindable
  protected com.tortalia.fw.base.beans.PageStateBean mItem;

  protected LayoutPageStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.tortalia.fw.base.beans.PageStateBean item);

  @Nullable
  public com.tortalia.fw.base.beans.PageStateBean getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the inflated root to it at once; with false,
    // the parent only shapes the layout parameters.
    return ViewDataBinding.<LayoutPageStateBinding>inflateInternal(inflater, R.layout.layout_page_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPageStateBinding>inflateInternal(inflater, R.layout.layout_page_state, null, false, component);
  }

  public static LayoutPageStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPageStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_page_state; the result is cast to this binding type.
    return (LayoutPageStateBinding)bind(component, view, R.layout.layout_page_state);
  }
}
