/*
 * Declares the typed binding base for the promotion screen layout. It holds the included refresh
 * container and three bindable values: a page state, a child-click listener and an observable list
 * of items. Values go in through abstract setters that a subclass implements. They come back out
 * through the plain getters, which return the protected fields those setters fill. Every static
 * inflate and bind overload resolves to R.layout.activity_promotion, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() along.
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
import com.tortalia.fw.base.beans.PageStateBean;
import com.tortalia.fw.databinding.RefreshLayoutBinding;
import com.tortalia.klb.R;

public abstract class ActivityPromotionBinding extends ViewDataBinding {
  /**
   * Binding of the included refresh layout, not a plain view; the subclass constructor passes it
   * in once and it never changes.
   */
  @NonNull
  public final RefreshLayoutBinding refreshContainer;

  /**
   * Backing field for getPageState; it stays null until a setter assigns it.
   */
  @Bindable
  protected PageStateBean mPageState;

  @Bindable
  protected CommonAdapter.OnItemChildClickListener mItemChildClickListener;

  @Bindable
  protected ObservableArrayList<BaseBean> mItems;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass will
   * register listeners for.
   */
  protected ActivityPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshLayoutBinding refreshContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshContainer = refreshContainer;
  }

  public abstract void setPageState(@Nullable PageStateBean pageState);

  @Nullable
  public PageStateBean getPageState() {
    return mPageState;
  }

  public abstract void setItemChildClickListener(
      @Nullable CommonAdapter.OnItemChildClickListener itemChildClickListener);

  @Nullable
  public CommonAdapter.OnItemChildClickListener getItemChildClickListener() {
    return mItemChildClickListener;
  }

  public abstract void setItems(@Nullable ObservableArrayList<BaseBean> items);

  @Nullable
  public ObservableArrayList<BaseBean> getItems() {
    return mItems;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, with the default
   * binding component.
   */
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionBinding>inflateInternal(inflater, R.layout.activity_promotion, root, attachToRoot, component);
  }

  /**
   * Parentless overload: it goes through inflate(inflater, component), which calls inflateInternal
   * with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionBinding>inflateInternal(inflater, R.layout.activity_promotion, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_promotion, using the default component, and casts
   * the result to this type.
   */
  public static ActivityPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPromotionBinding)bind(component, view, R.layout.activity_promotion);
  }
}
