/*
 * Exposes the search filter layout's views: a query box, a tab row, an address text and four shape
 * views. It also holds a bindable bean list and item click listener, and offers static helpers
 * that build the binding for activity_search_commont. The view fields are final and set once by
 * the constructor, whereas the list and listener are written through abstract setters by a
 * subclass and read back through the getters. Each helper without a component argument fills in
 * DataBindingUtil's default and calls the overload that takes one.
 */
package com.tortalia.klb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.widgets.CommonShapeView;
import com.tortalia.klb.R;

/**
 * Binding for activity_search_commont: the number-type tabs, the address and keyword, and the
 * label list.
 */
public abstract class ActivitySearchCommontBinding extends ViewDataBinding {
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final CommonShapeView tvAll;

  @NonNull
  public final CommonShapeView tvMobile;

  @NonNull
  public final CommonShapeView tvStartSearch;

  @NonNull
  public final CommonShapeView tvTel;

  /**
   * ObservableArrayList reports additions and removals to registered callbacks, which lets a
   * subclass react to edits of the list. Null means no list is set.
   */
  @Bindable
  protected androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> mItems;

  /**
   * Not observable, so a new listener is only noticed through setItemClickListener.
   */
  @Bindable
  protected com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener mItemClickListener;

  /**
   * The views are passed in already found, in the parameter order a subclass must follow.
   * _localFieldCount goes unchanged to the base class.
   */
  protected ActivitySearchCommontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editQuery, LinearLayout tabLayout, TextView tvAddress, CommonShapeView tvAll,
      CommonShapeView tvMobile, CommonShapeView tvStartSearch, CommonShapeView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.tvAll = tvAll;
    this.tvMobile = tvMobile;
    this.tvStartSearch = tvStartSearch;
    this.tvTel = tvTel;
  }

  /**
   * Abstract so the subclass can register the list before storing it. Null is accepted.
   */
  public abstract void setItems(@Nullable androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> items);

  @Nullable
  public androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> getItems() {
    return mItems;
  }

  /**
   * Abstract; the subclass stores the listener and marks its own state as changed.
   */
  public abstract void setItemClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static ActivitySearchCommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchCommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in this call or the detached one below, both tied to
    // R.layout.activity_search_commont.
    return ViewDataBinding.<ActivitySearchCommontBinding>inflateInternal(inflater, R.layout.activity_search_commont, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchCommontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchCommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the layout is inflated without parent layout parameters.
    return ViewDataBinding.<ActivitySearchCommontBinding>inflateInternal(inflater, R.layout.activity_search_commont, null, false, component);
  }

  public static ActivitySearchCommontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchCommontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_search_commont.
    return (ActivitySearchCommontBinding)bind(component, view, R.layout.activity_search_commont);
  }
}
