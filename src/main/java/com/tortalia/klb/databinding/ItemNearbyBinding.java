/*
 * Typed entry point for item_nearby rows: the factories inflate that layout or wrap a view built
 * from it, and mItem carries the SearchUser entity the concrete subclass displays. No views with
 * ids are exposed, so the row is filled only by setting the item.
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
 * Binding for item_nearby: one place found near the user (SearchUser), with its name, its number
 * (masked for non-VIP users) and its address.
 */
public abstract class ItemNearbyBinding extends ViewDataBinding {
  /**
   * Holds the entity last passed to setItem, or null.
   */
  @Bindable
  protected com.tortalia.klb.db.entity.SearchUser mItem;

  /**
   * Only forwards to ViewDataBinding; there are no view fields to store.
   */
  protected ItemNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.tortalia.klb.db.entity.SearchUser item);

  @Nullable
  public com.tortalia.klb.db.entity.SearchUser getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyBinding>inflateInternal(inflater, R.layout.item_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyBinding>inflateInternal(inflater, R.layout.item_nearby, null, false, component);
  }

  /**
   * Looks up the binding for a view built from item_nearby, using the default component.
   */
  public static ItemNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearbyBinding)bind(component, view, R.layout.item_nearby);
  }
}
