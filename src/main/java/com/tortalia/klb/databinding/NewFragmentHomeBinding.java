/*
 * Binds the views of the new_fragment_home layout to typed fields and exposes four bindable
 * variables: two observable lists of BaseBean and two adapter click listeners. Its constructor
 * receives every view already resolved and stores each one in a final field. The setters are
 * abstract, so a subclass decides how a new value reaches the views, while each getter returns the
 * protected field that subclass writes. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

/**
 * A concrete subclass must implement the four setters and store each value in the matching
 * protected field, because the getters read only those fields.
 */
public abstract class NewFragmentHomeBinding extends ViewDataBinding {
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
  public final CommonShapeView scPoster;

  @NonNull
  public final CommonShapeView scVideoParse;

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
   * List read by the subclass's bindings; NewFragmentHomeBindingImpl shows it in both recyclerView
   * and recyclerViewSuggest.
   */
  @Bindable
  protected ObservableArrayList<BaseBean> mItems;

  /**
   * List that NewFragmentHomeBindingImpl feeds to recyclerViewAll and to refreshContainer, each
   * with a different item layout.
   */
  @Bindable
  protected ObservableArrayList<BaseBean> mItemsAll;

  /**
   * NewFragmentHomeBindingImpl passes this listener to recyclerView, recyclerViewSuggest and
   * recyclerViewAll, but not to refreshContainer.
   */
  @Bindable
  protected CommonAdapter.OnItemClickListener mItemClickListener;

  /**
   * In NewFragmentHomeBindingImpl, refreshContainer is the only list that receives this listener.
   */
  @Bindable
  protected CommonAdapter.OnItemChildClickListener mItemChildClickListener;

  protected NewFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FloatingActionButton btnFloat, EditText editQuery,
      LinearLayout llNoticeContainer, RecyclerView recyclerView, RecyclerView recyclerViewAll,
      RecyclerView recyclerViewSuggest, RecyclerView refreshContainer,
      SmartRefreshLayout refreshLayout, CommonShapeView scPoster, CommonShapeView scVideoParse,
      LinearLayout tabLayout, TextSwitcherView textSwitcherView, TextView tvAddress,
      CommonShapeView tvAll, CommonShapeView tvMobile, CommonShapeView tvStartSearch,
      CommonShapeView tvTel) {
    // The base constructor has to run before the fields are assigned, so the binding state exists
    // before any view is stored.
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
    this.scPoster = scPoster;
    this.scVideoParse = scVideoParse;
    this.tabLayout = tabLayout;
    this.textSwitcherView = textSwitcherView;
    this.tvAddress = tvAddress;
    this.tvAll = tvAll;
    this.tvMobile = tvMobile;
    this.tvStartSearch = tvStartSearch;
    this.tvTel = tvTel;
  }

  /**
   * Implementations store the list and schedule a rebind; null is accepted.
   */
  public abstract void setItems(@Nullable ObservableArrayList<BaseBean> Items);

  /**
   * Returns the last value stored by setItems, or null before the first call; the list is returned
   * as is, not copied.
   */
  @Nullable
  public ObservableArrayList<BaseBean> getItems() {
    return mItems;
  }

  public abstract void setItemsAll(@Nullable ObservableArrayList<BaseBean> ItemsAll);

  @Nullable
  public ObservableArrayList<BaseBean> getItemsAll() {
    return mItemsAll;
  }

  public abstract void setItemClickListener(@Nullable CommonAdapter.OnItemClickListener ItemClickListener);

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
  public static NewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent path with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated tree is not added to any parent, so
    // the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<NewFragmentHomeBinding>inflateInternal(inflater, R.layout.new_fragment_home, null, false, component);
  }

  @NonNull
  public static NewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added under root,
    // following LayoutInflater rules.
    return ViewDataBinding.<NewFragmentHomeBinding>inflateInternal(inflater, R.layout.new_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentHomeBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from new_fragment_home, since that layout
    // id is what the base bind call resolves against.
    return (NewFragmentHomeBinding)bind(component, view, R.layout.new_fragment_home);
  }
}
