/*
 * Holds typed references to the views of the fragment_home layout and the four bindable variables,
 * leaving the variable setters abstract for a subclass. Views are passed into the constructor once
 * and never reassigned. The variables are two observable item lists and two adapter click
 * listeners, kept in protected fields that the subclass writes and the getters read. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the fragment_home
 * layout id. When no component is given, they use DataBindingUtil's default component.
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tortalia.fw.base.adapters.CommonAdapter;
import com.tortalia.fw.base.beans.BaseBean;
import com.tortalia.fw.widgets.CommonShapeView;
import com.tortalia.fw.widgets.marquee.TextSwitcherView;
import com.tortalia.klb.R;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FloatingActionButton btnFloat;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final LinearLayout llNoticeContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final RecyclerView recyclerViewSuggest;

  @NonNull
  public final RecyclerView refreshContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextSwitcherView textSwitcherView;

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
   * In FragmentHomeBindingImpl this one list feeds both the category list and the
   * search-suggestion list.
   */
  @Bindable
  protected ObservableArrayList<BaseBean> mItems;

  /**
   * In FragmentHomeBindingImpl this list feeds both recyclerViewAll and refreshContainer.
   */
  @Bindable
  protected ObservableArrayList<BaseBean> mItemsAll;

  /**
   * Passed to the row adapters as the item click handler. A null value means rows get no item
   * click listener.
   */
  @Bindable
  protected CommonAdapter.OnItemClickListener mItemClickListener;

  /**
   * Passed only to the refreshContainer adapter in FragmentHomeBindingImpl, as its child-view
   * click handler.
   */
  @Bindable
  protected CommonAdapter.OnItemChildClickListener mItemChildClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   * FragmentHomeBindingImpl passes 2, one for each list.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FloatingActionButton btnFloat, EditText editQuery, LinearLayout llNoticeContainer,
      RecyclerView recyclerView, RecyclerView recyclerViewAll, RecyclerView recyclerViewSuggest,
      RecyclerView refreshContainer, SmartRefreshLayout refreshLayout, LinearLayout tabLayout,
      TextSwitcherView textSwitcherView, TextView tvAddress, CommonShapeView tvAll,
      CommonShapeView tvMobile, CommonShapeView tvStartSearch, CommonShapeView tvTel) {
    // The base class must be set up before the view fields are assigned, which is why the super
    // call comes first.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnFloat = btnFloat;
    this.editQuery = editQuery;
    this.llNoticeContainer = llNoticeContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewAll = recyclerViewAll;
    this.recyclerViewSuggest = recyclerViewSuggest;
    this.refreshContainer = refreshContainer;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.textSwitcherView = textSwitcherView;
    this.tvAddress = tvAddress;
    this.tvAll = tvAll;
    this.tvMobile = tvMobile;
    this.tvStartSearch = tvStartSearch;
    this.tvTel = tvTel;
  }

  /**
   * Abstract so the subclass can register list observation and set its dirty bit. The getter only
   * reads the stored field.
   */
  public abstract void setItems(@Nullable ObservableArrayList<BaseBean> Items);

  @Nullable
  public ObservableArrayList<BaseBean> getItems() {
    return mItems;
  }

  public abstract void setItemsAll(@Nullable ObservableArrayList<BaseBean> ItemsAll);

  @Nullable
  public ObservableArrayList<BaseBean> getItemsAll() {
    return mItemsAll;
  }

  /**
   * The subclass stores the listener and schedules a rebind. It is not observed for changes the
   * way the lists are.
   */
  public abstract void setItemClickListener(
      @Nullable CommonAdapter.OnItemClickListener ItemClickListener);

  @Nullable
  public CommonAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setItemChildClickListener(
      @Nullable CommonAdapter.OnItemChildClickListener ItemChildClickListener);

  @Nullable
  public CommonAdapter.OnItemChildClickListener getItemChildClickListener() {
    return mItemChildClickListener;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the XML root's layout_* attributes are not resolved against any
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_home, so that the mapper
    // returns this binding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
