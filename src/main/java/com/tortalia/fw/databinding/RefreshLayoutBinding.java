/*
 * Binds the refresh_layout view tree, a SmartRefreshLayout holding a RecyclerView, to eight layout
 * variables: an item layout id, the item list, a page state and its layout id, three item
 * listeners and a convert callback. The static inflate and bind methods resolve
 * R.layout.refresh_layout through ViewDataBinding and return the concrete binding. The abstract
 * setters are implemented by RefreshLayoutBindingImpl, where each stores its value and schedules a
 * rebind; the getters here only read back the stored fields. A caller first inflates or binds,
 * then sets variables, and the views are updated on the next binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tortalia.fw.R;
import com.tortalia.fw.base.adapters.CommonAdapter;
import com.tortalia.fw.base.beans.BaseBean;
import com.tortalia.fw.base.beans.PageStateBean;

import java.util.List;

public abstract class RefreshLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the last value given to setLayoutId, and 0 until one is set; the getter returns it
   * unchanged.
   */
  @Bindable
  protected int mLayoutId;

  @Bindable
  protected CommonAdapter.OnItemClickListener mOnItemClickListener;

  @Bindable
  protected CommonAdapter.OnItemChildClickListener mOnItemChildClickListener;

  @Bindable
  protected CommonAdapter.OnItemLongClickListener mOnItemLongClickListener;

  @Bindable
  protected PageStateBean mPageState;

  @Bindable
  protected int mPageStateLayoutId;

  @Bindable
  protected CommonAdapter.OnConvertCallback mOnConvertCallback;

  /**
   * Null until setItems is called; the setter stores the reference it is given as is.
   */
  @Bindable
  protected List<BaseBean> mItems;

  /**
   * Receives the two views the subclass has already located in the inflated tree; _localFieldCount
   * is the number of observable fields the binding tracks.
   */
  protected RefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setLayoutId(int layoutId);

  public int getLayoutId() {
    return mLayoutId;
  }

  public abstract void setOnItemClickListener(CommonAdapter.OnItemClickListener onItemClickListener);

  public CommonAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setOnItemChildClickListener(CommonAdapter.OnItemChildClickListener onItemChildClickListener);

  public CommonAdapter.OnItemChildClickListener getOnItemChildClickListener() {
    return mOnItemChildClickListener;
  }

  public abstract void setOnItemLongClickListener(CommonAdapter.OnItemLongClickListener onItemLongClickListener);

  public CommonAdapter.OnItemLongClickListener getOnItemLongClickListener() {
    return mOnItemLongClickListener;
  }

  public abstract void setPageState(PageStateBean pageState);

  public PageStateBean getPageState() {
    return mPageState;
  }

  public abstract void setPageStateLayoutId(int pageStateLayoutId);

  public int getPageStateLayoutId() {
    return mPageStateLayoutId;
  }

  public abstract void setOnConvertCallback(CommonAdapter.OnConvertCallback onConvertCallback);

  public CommonAdapter.OnConvertCallback getOnConvertCallback() {
    return mOnConvertCallback;
  }

  public abstract void setItems(List<BaseBean> items);

  public List<BaseBean> getItems() {
    return mItems;
  }

  /**
   * Overloads without a component use the default component set through DataBindingUtil, which may
   * be null.
   */
  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.refresh_layout under root, attaching it only when
    // attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<RefreshLayoutBinding>inflateInternal(inflater, R.layout.refresh_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<RefreshLayoutBinding>inflateInternal(inflater, R.layout.refresh_layout, null, false, component);
  }

  public static RefreshLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.refresh_layout; the cast is needed because the
    // library bind returns a general ViewDataBinding.
    return (RefreshLayoutBinding)bind(component, view, R.layout.refresh_layout);
  }
}
