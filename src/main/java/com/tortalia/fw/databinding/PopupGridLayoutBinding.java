/*
 * Gives callers a typed handle on the grid popup layout. The inflate overloads build the view tree
 * from R.layout.popup_grid_layout, and the bind overloads wrap a view already built from it; the
 * component-free ones pass DataBindingUtil.getDefaultComponent(). The constructor keeps the
 * RecyclerView and the confirm TextView found by the subclass. Callers set a list of LocationBean
 * and a CommonAdapter.OnItemClickListener through the two abstract setters. The subclass stores
 * them in mItems and mOnItemClickListener and rebinds the list, and the getters read those fields
 * back; each is null until set.
 */
package com.tortalia.fw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortalia.fw.R;
import com.tortalia.fw.base.adapters.CommonAdapter;
import com.tortalia.fw.base.beans.LocationBean;

import java.util.List;

/**
 * Binding for R.layout.popup_grid_layout. The grid popup: the list shows items in
 * item_gridlayout_popup cells and reports clicks to onItemClickListener.
 */
public abstract class PopupGridLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textConfirm;

  /**
   * Stored as the caller's reference; changing the list's contents afterwards sets no dirty bit,
   * only calling setItems does.
   */
  @Bindable
  protected List<LocationBean> mItems;

  @Bindable
  protected CommonAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * recyclerView comes before textConfirm; the subclass passes slot 1 then slot 2.
   */
  protected PopupGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textConfirm = textConfirm;
  }

  public abstract void setItems(@Nullable List<LocationBean> items);

  @Nullable
  public List<LocationBean> getItems() {
    return mItems;
  }

  public abstract void setOnItemClickListener(@Nullable CommonAdapter.OnItemClickListener onItemClickListener);

  @Nullable
  public CommonAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static PopupGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view unattached, using root only for layout parameters.
    return ViewDataBinding.<PopupGridLayoutBinding>inflateInternal(inflater, R.layout.popup_grid_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupGridLayoutBinding>inflateInternal(inflater, R.layout.popup_grid_layout, null, false, component);
  }

  public static PopupGridLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupGridLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_grid_layout inflation for this cast to hold.
    return (PopupGridLayoutBinding)bind(component, view, R.layout.popup_grid_layout);
  }
}
