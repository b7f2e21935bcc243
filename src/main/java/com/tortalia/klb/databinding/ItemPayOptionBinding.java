/*
 * Typed entry point for item_pay_option rows: the factories inflate that layout or wrap a view
 * built from it, and mItem carries the GoodsInfo that a concrete subclass binds. Only setItem,
 * which that subclass supplies, changes what the row shows; getItem reads the stored value back.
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
 * Binding for item_pay_option: one GoodsInfo as a pay option card. It has no views with ids.
 */
public abstract class ItemPayOptionBinding extends ViewDataBinding {
  /**
   * Null until setItem runs.
   */
  @Bindable
  protected com.tortalia.klb.bean.GoodsInfo mItem;

  /**
   * No views are passed in, matching a layout with no views that carry ids.
   */
  protected ItemPayOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.tortalia.klb.bean.GoodsInfo item);

  @Nullable
  public com.tortalia.klb.bean.GoodsInfo getItem() {
    return mItem;
  }

  /**
   * Parent handling follows LayoutInflater: the view is attached to root when attachToRoot is
   * true, and otherwise root only supplies its layout parameters.
   */
  @NonNull
  public static ItemPayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayOptionBinding>inflateInternal(inflater, R.layout.item_pay_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayOptionBinding>inflateInternal(inflater, R.layout.item_pay_option, null, false, component);
  }

  public static ItemPayOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding built for view against the item_pay_option layout to this type.
   */
  @Deprecated
  public static ItemPayOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPayOptionBinding)bind(component, view, R.layout.item_pay_option);
  }
}
