/*
 * Declares the typed binding for the fragment_same_city layout, with public final fields for its
 * views and for the included toolbar binding, two bindable variables, and static factories that
 * either inflate the layout or attach to an existing view. The factories hand the layout id to
 * ViewDataBinding, which builds the concrete subclass, and that subclass fills the view fields
 * through the protected constructor. setIsHuawei and setItems are left to that subclass.
 */
package com.tortalia.klb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortalia.fw.base.beans.BaseBean;
import com.tortalia.fw.databinding.ToolbarTransparentBinding;
import com.tortalia.fw.widgets.CommonShapeView;
import com.tortalia.klb.R;

/**
 * Holds only views and values; change tracking lives in the subclass.
 */
public abstract class FragmentSameCityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPermissions;

  @NonNull
  public final CommonShapeView layoutCommonUser;

  @NonNull
  public final CommonShapeView layoutHigherUser;

  @NonNull
  public final CommonShapeView layoutStart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout root;

  /**
   * This is the binding for the included toolbar layout rather than a view, so its views are
   * reached through its own fields.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final CommonShapeView tvClear;

  @NonNull
  public final TextView tvMaxNumber;

  @NonNull
  public final TextView tvPermiss;

  @NonNull
  public final CommonShapeView tvSaveBook;

  @NonNull
  public final CommonShapeView tvZzExcel;

  /**
   * A nullable wrapper, so null stays distinct from false.
   */
  @Bindable
  protected Boolean mIsHuawei;

  /**
   * An observable list, which lets a subclass watch it for changes after it is set.
   */
  @Bindable
  protected ObservableArrayList<BaseBean> mItems;

  /**
   * _localFieldCount is the number of observable fields the subclass will track; each view
   * argument comes from the slot array that the subclass maps out of the inflated tree.
   */
  protected FragmentSameCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPermissions, CommonShapeView layoutCommonUser, CommonShapeView layoutHigherUser,
      CommonShapeView layoutStart, RecyclerView recyclerView, LinearLayout root,
      ToolbarTransparentBinding toolbar, TextView tvArea, CommonShapeView tvClear,
      TextView tvMaxNumber, TextView tvPermiss, CommonShapeView tvSaveBook,
      CommonShapeView tvZzExcel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPermissions = flPermissions;
    this.layoutCommonUser = layoutCommonUser;
    this.layoutHigherUser = layoutHigherUser;
    this.layoutStart = layoutStart;
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvClear = tvClear;
    this.tvMaxNumber = tvMaxNumber;
    this.tvPermiss = tvPermiss;
    this.tvSaveBook = tvSaveBook;
    this.tvZzExcel = tvZzExcel;
  }

  /**
   * Returns the last value given to setIsHuawei, or null until one is set.
   */
  @Nullable
  public Boolean getIsHuawei() {
    return mIsHuawei;
  }

  @Nullable
  public ObservableArrayList<BaseBean> getItems() {
    return mItems;
  }

  public abstract void setIsHuawei(@Nullable Boolean isHuawei);

  public abstract void setItems(@Nullable ObservableArrayList<BaseBean> items);

  /**
   * Inflates under root, which supplies layout parameters, and attaches only when attachToRoot is
   * true, using the default binding component.
   */
  @NonNull
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so that ViewDataBinding picks the matching binding class.
    return ViewDataBinding.<FragmentSameCityBinding>inflateInternal(inflater, R.layout.fragment_same_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSameCityBinding>inflateInternal(inflater, R.layout.fragment_same_city, null, false, component);
  }

  /**
   * Binds an already inflated fragment_same_city view tree instead of inflating a new one.
   */
  public static FragmentSameCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSameCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSameCityBinding)bind(component, view, R.layout.fragment_same_city);
  }
}
