/*
 * Declares the binding for activity_search_activity. It carries two bindable values, an observable
 * bean list and an item click listener, and no view references of its own. Static helpers inflate
 * or bind the layout. Setting the values is left abstract, so a subclass decides how a new list or
 * listener reaches the views; the getters return whatever was last stored in the protected fields.
 */
package com.tortalia.klb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.klb.R;

/**
 * Binding for activity_search_activity: the saved numbers matching the query, listed with
 * item_search_user.
 */
public abstract class ActivitySearchActivityBinding extends ViewDataBinding {
  /**
   * Protected so the implementing class can assign it in setItems. It may be null.
   */
  @Bindable
  protected androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> mItems;

  /**
   * A plain reference, not observed, so only its setter can signal a new value.
   */
  @Bindable
  protected com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener mItemClickListener;

  /**
   * No view fields here; the list's view is reached only by the subclass.
   */
  protected ActivitySearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can register the list for change callbacks before storing it. Null is
   * accepted.
   */
  public abstract void setItems(@Nullable androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> items);

  @Nullable
  public androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> getItems() {
    return mItems;
  }

  public abstract void setItemClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static ActivitySearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and calls the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchActivityBinding>inflateInternal(inflater, R.layout.activity_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attachment.
    return ViewDataBinding.<ActivitySearchActivityBinding>inflateInternal(inflater, R.layout.activity_search_activity, null, false, component);
  }

  public static ActivitySearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_search_activity, whose id is passed here, for the cast to
    // hold.
    return (ActivitySearchActivityBinding)bind(component, view, R.layout.activity_search_activity);
  }
}
