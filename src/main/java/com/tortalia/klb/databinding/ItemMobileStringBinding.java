/*
 * Typed entry point for item_mobile_string rows: the factories inflate that layout or wrap a view
 * built from it, and mItem carries the Content whose phone and name the concrete subclass shows.
 * No views with ids are exposed, so everything displayed is driven by setItem.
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
 * Binding for item_mobile_string: one Content row, its phone number and its name.
 */
public abstract class ItemMobileStringBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; getItem returns it unchanged.
   */
  @Bindable
  protected com.tortalia.fw.base.beans.Content mItem;

  /**
   * Takes no view arguments because the layout exposes none of its views with an id.
   */
  protected ItemMobileStringBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding implements this; getItem only reads mItem back.
   */
  public abstract void setItem(@Nullable com.tortalia.fw.base.beans.Content item);

  @Nullable
  public com.tortalia.fw.base.beans.Content getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMobileStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMobileStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMobileStringBinding>inflateInternal(inflater, R.layout.item_mobile_string, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ItemMobileStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMobileStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMobileStringBinding>inflateInternal(inflater, R.layout.item_mobile_string, null, false, component);
  }

  public static ItemMobileStringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMobileStringBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMobileStringBinding)bind(component, view, R.layout.item_mobile_string);
  }
}
