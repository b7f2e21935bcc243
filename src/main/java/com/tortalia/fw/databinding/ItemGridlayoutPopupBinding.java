/*
 * Gives callers a typed handle on the grid-popup cell layout. The inflate overloads create the
 * view tree from R.layout.item_gridlayout_popup, and the bind overloads wrap a view already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones with it. Callers hand a LocationBean to
 * setItem, which the concrete subclass implements, and getItem reads it back from mItem; it is
 * null until one is set.
 */
package com.tortalia.fw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.R;
import com.tortalia.fw.base.beans.LocationBean;

/**
 * Binding for R.layout.item_gridlayout_popup. One cell of the grid popup: it shows item's name and
 * is selected while item is.
 */
public abstract class ItemGridlayoutPopupBinding extends ViewDataBinding {
  @Bindable
  protected LocationBean mItem;

  protected ItemGridlayoutPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable LocationBean item);

  @Nullable
  public LocationBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGridlayoutPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridlayoutPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.<ItemGridlayoutPopupBinding>inflateInternal(inflater, R.layout.item_gridlayout_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridlayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridlayoutPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view is inflated without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ItemGridlayoutPopupBinding>inflateInternal(inflater, R.layout.item_gridlayout_popup, null, false, component);
  }

  public static ItemGridlayoutPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridlayoutPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_gridlayout_popup inflation for this cast to hold.
    return (ItemGridlayoutPopupBinding)bind(component, view, R.layout.item_gridlayout_popup);
  }
}
