/*
 * Declares the views and bindable state of the search history layout, which a concrete subclass
 * fills in. Ten widgets that have ids are passed once through the constructor and kept in final
 * public fields. The item list and the click listener live in protected fields that only the
 * subclass setters write. All of the static inflate and bind methods resolve to
 * R.layout.activity_search_history, either by inflating it or by attaching to a view tree that
 * already exists. The overloads that take no component use the default component from
 * DataBindingUtil.
 */
package com.tortalia.klb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortalia.fw.base.adapters.CommonAdapter;
import com.tortalia.fw.base.beans.BaseBean;
import com.tortalia.fw.widgets.CommonShapeView;
import com.tortalia.klb.R;

public abstract class ActivitySearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CommonShapeView editQuery;

  @NonNull
  public final FrameLayout flPermissions;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvPageDown;

  @NonNull
  public final TextView tvPageUp;

  @NonNull
  public final TextView tvPermiss;

  @NonNull
  public final TextView tvSaveBook;

  @NonNull
  public final TextView tvSendSms;

  @NonNull
  public final TextView tvZzExcel;

  /**
   * Written only through the abstract setItems, which also watches the list for changes. getItems
   * returns it as last set, and null before any call.
   */
  @Bindable
  protected ObservableArrayList<BaseBean> mItems;

  /**
   * Holds the current row click listener; replacing it through setItemClickListener marks the list
   * for a rebind.
   */
  @Bindable
  protected CommonAdapter.OnItemClickListener mItemClickListener;

  protected ActivitySearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonShapeView editQuery, FrameLayout flPermissions, RecyclerView recyclerView,
      TextView tvClear, TextView tvPageDown, TextView tvPageUp, TextView tvPermiss,
      TextView tvSaveBook, TextView tvSendSms, TextView tvZzExcel) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete class passes
    // 1, for the item list.
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.flPermissions = flPermissions;
    this.recyclerView = recyclerView;
    this.tvClear = tvClear;
    this.tvPageDown = tvPageDown;
    this.tvPageUp = tvPageUp;
    this.tvPermiss = tvPermiss;
    this.tvSaveBook = tvSaveBook;
    this.tvSendSms = tvSendSms;
    this.tvZzExcel = tvZzExcel;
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

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchHistoryBinding>inflateInternal(inflater, R.layout.activity_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySearchHistoryBinding>inflateInternal(inflater, R.layout.activity_search_history, null, false, component);
  }

  public static ActivitySearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view tree came from
    // activity_search_history.
    return (ActivitySearchHistoryBinding)bind(component, view, R.layout.activity_search_history);
  }
}
