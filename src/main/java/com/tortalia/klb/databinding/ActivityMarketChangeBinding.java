/*
 * Declares the typed handle for the activity_market_change layout: two CommonShapeView buttons, an
 * included RefreshLayoutBinding, and three bindable variables (an item list and two click
 * listeners). Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. When no component is given, the default component from DataBindingUtil
 * is used. The setters are abstract: the subclass stores each value, marks it dirty and schedules
 * a rebind, while the getters here only read the stored field.
 */
package com.tortalia.klb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.base.adapters.CommonAdapter;
import com.tortalia.fw.base.beans.BaseBean;
import com.tortalia.fw.databinding.RefreshLayoutBinding;
import com.tortalia.fw.widgets.CommonShapeView;
import com.tortalia.klb.R;

public abstract class ActivityMarketChangeBinding extends ViewDataBinding {
  @NonNull
  public final CommonShapeView btnDownload;

  @NonNull
  public final CommonShapeView btnUpload;

  @NonNull
  public final RefreshLayoutBinding refreshContainer;

  /**
   * List shown by the refresh container. It stays null until setItems is called, and getItems
   * returns whatever was last stored, including null.
   */
  @Bindable
  protected ObservableArrayList<BaseBean> mItems;

  @Bindable
  protected CommonAdapter.OnItemClickListener mItemClickListener;

  @Bindable
  protected CommonAdapter.OnItemChildClickListener mItemChildClickListener;

  /**
   * The subclass passes in the view arguments after pulling them out of its mapped bindings array.
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ActivityMarketChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonShapeView btnDownload, CommonShapeView btnUpload, RefreshLayoutBinding refreshContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnUpload = btnUpload;
    this.refreshContainer = refreshContainer;
  }

  public abstract void setItems(@Nullable ObservableArrayList<BaseBean> items);

  @Nullable
  public ObservableArrayList<BaseBean> getItems() {
    return mItems;
  }

  public abstract void setItemClickListener(@Nullable CommonAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public CommonAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setItemChildClickListener(@Nullable CommonAdapter.OnItemChildClickListener itemChildClickListener);

  @Nullable
  public CommonAdapter.OnItemChildClickListener getItemChildClickListener() {
    return mItemChildClickListener;
  }

  @NonNull
  public static ActivityMarketChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component installed through DataBindingUtil, which is null when none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMarketChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view, and the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityMarketChangeBinding>inflateInternal(inflater, R.layout.activity_market_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMarketChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityMarketChangeBinding>inflateInternal(inflater, R.layout.activity_market_change, null, false, component);
  }

  public static ActivityMarketChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityMarketChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_market_change layout; the cast assumes the
    // lookup returns a binding for that layout id.
    return (ActivityMarketChangeBinding)bind(component, view, R.layout.activity_market_change);
  }
}
