/*
 * Declares typed view references and bindable state for the pay layout, plus factory methods that
 * build or attach it. The nine view fields are set once by the constructor and are final. The
 * three bindable fields hold two bean lists and a click listener; the abstract setters leave
 * storing them to a subclass, and the getters return whatever was last stored. Every inflate and
 * bind overload resolves to R.layout.activity_pay, using either an explicit component or
 * DataBindingUtil's default.
 */
package com.tortalia.klb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tortalia.fw.widgets.CommonShapeView;
import com.tortalia.klb.R;

/**
 * Binding for activity_pay: the goods list, the province choice, the privileges and the pay bar.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final CommonShapeView btnPay;

  @NonNull
  public final CardView cardViewMultiple;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPrivilege;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTotalAmount;

  @Bindable
  protected androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> mItems;

  @Bindable
  protected androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> mProvinces;

  /**
   * Not observable itself, so a new listener only reaches the views through its setter.
   */
  @Bindable
  protected com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener mItemClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The views arrive already found, so this constructor only stores them.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonShapeView btnPay, CardView cardViewMultiple, LinearLayout llBottomContainer,
      LinearLayout llProvince, LinearLayout llTopContainer, RecyclerView recyclerView,
      RecyclerView recyclerViewPrivilege, SmartRefreshLayout refreshLayout, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cardViewMultiple = cardViewMultiple;
    this.llBottomContainer = llBottomContainer;
    this.llProvince = llProvince;
    this.llTopContainer = llTopContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewPrivilege = recyclerViewPrivilege;
    this.refreshLayout = refreshLayout;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Abstract so the implementing binding can register the list for change callbacks and mark
   * itself dirty. Null is accepted.
   */
  public abstract void setItems(@Nullable androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> items);

  @Nullable
  public androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> getItems() {
    return mItems;
  }

  /**
   * Same contract as setItems, for the second list.
   */
  public abstract void setProvinces(@Nullable androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> provinces);

  @Nullable
  public androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> getProvinces() {
    return mProvinces;
  }

  public abstract void setItemClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Uses the app-wide default component, which is null unless one was set through DataBindingUtil.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  /**
   * The view must have been inflated from activity_pay, the layout id passed on by the overload
   * below.
   */
  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ActivityPayBinding relies on the view belonging to activity_pay.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
