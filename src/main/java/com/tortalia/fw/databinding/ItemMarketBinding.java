/*
 * Gives callers a typed handle on the market image row. The inflate overloads build the view tree
 * from R.layout.item_market, and the bind overloads wrap a view already built from it; the
 * component-free overloads pass DataBindingUtil.getDefaultComponent(). The constructor receives
 * the ImageView found by the concrete subclass and keeps it in image. setItem, implemented there,
 * stores a BannerBean in mItem for the next binding pass, and getItem reads it back.
 */
package com.tortalia.fw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.R;
import com.tortalia.fw.base.beans.BannerBean;

/**
 * Binding for R.layout.item_market. One image row: the image loads item's url.
 */
public abstract class ItemMarketBinding extends ViewDataBinding {
  /**
   * The layout's root view, handed in once by the subclass constructor and never reassigned.
   */
  @NonNull
  public final ImageView image;

  @Bindable
  protected BannerBean mItem;

  protected ItemMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable BannerBean item);

  @Nullable
  public BannerBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view unattached, using root only for layout parameters.
    return ViewDataBinding.<ItemMarketBinding>inflateInternal(inflater, R.layout.item_market, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketBinding>inflateInternal(inflater, R.layout.item_market, null, false, component);
  }

  public static ItemMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_market inflation for this cast to hold.
    return (ItemMarketBinding)bind(component, view, R.layout.item_market);
  }
}
