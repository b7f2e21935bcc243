/*
 * Declares the views and bindable state of the search result layout for a concrete subclass to
 * bind. An edit field, a floating action button, a recycler view and two shape views arrive once
 * through the constructor and stay in final public fields. The item list and the click listener
 * are protected fields written through abstract setters and read back through plain getters. The
 * static inflate and bind overloads all end in R.layout.activity_search_result, and those without
 * a component take the default one from DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortalia.fw.base.adapters.CommonAdapter;
import com.tortalia.fw.base.beans.BaseBean;
import com.tortalia.fw.widgets.CommonShapeView;
import com.tortalia.fw.widgets.CustomEditText;
import com.tortalia.klb.R;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText editQuery;

  @NonNull
  public final FloatingActionButton floatHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonShapeView tvAddress;

  @NonNull
  public final CommonShapeView tvSearch;

  /**
   * Set only through the abstract setItems, which also observes the list; null until the first
   * call.
   */
  @Bindable
  protected ObservableArrayList<BaseBean> mItems;

  /**
   * The listener handed to list rows; a new value marks the list binding dirty in the subclass.
   */
  @Bindable
  protected CommonAdapter.OnItemClickListener mItemClickListener;

  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText editQuery, FloatingActionButton floatHistory, RecyclerView recyclerView,
      CommonShapeView tvAddress, CommonShapeView tvSearch) {
    // The subclass passes 1 here, for the single observed item list.
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.floatHistory = floatHistory;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvSearch = tvSearch;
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
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view must be added by the caller.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree that is already inflated; the cast holds only for a tree built from
    // activity_search_result.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
