/*
 * Typed entry point for item_market_change rows: the factories inflate that layout or wrap a view
 * built from it. The image field exposes its one ImageView with an id, and mItem carries the
 * QrBean the concrete subclass draws from. Callers supply data through setItem; getItem just
 * returns the stored bean.
 */
package com.tortalia.klb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.klb.R;

/**
 * Binding for item_market_change: one QrBean poster and its group name.
 */
public abstract class ItemMarketChangeBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, from the view the subclass located.
   */
  @NonNull
  public final ImageView image;

  @Bindable
  protected com.tortalia.klb.bean.QrBean mItem;

  /**
   * Takes the ImageView located by the subclass and stores it in image; the count goes to
   * ViewDataBinding.
   */
  protected ItemMarketChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable com.tortalia.klb.bean.QrBean item);

  @Nullable
  public com.tortalia.klb.bean.QrBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMarketChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketChangeBinding>inflateInternal(inflater, R.layout.item_market_change, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the deprecated overload below takes an explicit binding component
   * instead of the default.
   */
  @NonNull
  public static ItemMarketChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketChangeBinding>inflateInternal(inflater, R.layout.item_market_change, null, false, component);
  }

  /**
   * Gives the binding for a view built from item_market_change, cast to this type.
   */
  public static ItemMarketChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketChangeBinding)bind(component, view, R.layout.item_market_change);
  }
}
