/*
 * Declares the typed binding for the item_banner layout, with one image view field, a bindable
 * BannerBean item, and static factories that either inflate the layout or bind an existing view.
 * ViewDataBinding builds the concrete subclass from the layout id, and setItem is left to that
 * subclass to store the item and schedule a rebind.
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
import com.tortalia.klb.bean.BannerBean;

public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected BannerBean mItem;

  /**
   * _localFieldCount tells the base how many observable fields the subclass tracks; the banner
   * subclass passes 0.
   */
  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Returns the item last passed to setItem, or null.
   */
  @Nullable
  public BannerBean getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable BannerBean item);

  /**
   * Inflates with the default binding component; the parent supplies only layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
  }

  /**
   * Binds an existing item_banner view tree instead of inflating one.
   */
  public static ItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
  }
}
