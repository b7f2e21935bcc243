/*
 * Declares the bound SearchUser and the static factories that either inflate
 * R.layout.item_search_user or attach to a view already inflated from it; the concrete subclass
 * supplies setItem and the view updates. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, so inflating ends in
 * ViewDataBinding.inflateInternal and attaching ends in ViewDataBinding.bind.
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
 * Binding for item_search_user: one collected number (SearchUser), with its name, its number
 * (masked for non-VIP users) and its address.
 */
public abstract class ItemSearchUserBinding extends ViewDataBinding {
  /**
   * Holds the last value handed to setItem, possibly null; the subclass writes it and reads it
   * again whenever it refreshes the views.
   */
  @Bindable
  protected com.tortalia.klb.db.entity.SearchUser mItem;

  protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.tortalia.klb.db.entity.SearchUser item);

  @Nullable
  public com.tortalia.klb.db.entity.SearchUser getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // row itself, as a list adapter does.
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  public static ItemSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of an item_search_user layout.
    return (ItemSearchUserBinding)bind(component, view, R.layout.item_search_user);
  }
}
