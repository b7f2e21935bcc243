/*
 * Declares the typed view handle for the visitor source layout. It exposes a RecyclerView and
 * eight CommonShapeView fields as public finals, plus a bindable ObservableArrayList of BaseBean
 * held in mItems. The static inflate and bind factories resolve R.layout.activity_visitor_source
 * through ViewDataBinding, and the overloads without a component supply DataBindingUtil's default
 * one. setItems is abstract, and the subclass subscribes to the list so that edits to it trigger a
 * rebind of the RecyclerView.
 */
package com.tortalia.klb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortalia.fw.base.beans.BaseBean;
import com.tortalia.fw.widgets.CommonShapeView;
import com.tortalia.klb.R;

public abstract class ActivityVisitorSourceBinding extends ViewDataBinding  {

    @NonNull
    public final CommonShapeView layoutCommonUser;
    @NonNull
    public final CommonShapeView layoutHigherUser;
    @NonNull
    public final CommonShapeView layoutStart;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CommonShapeView tvArea;
    @NonNull
    public final CommonShapeView tvClear;
    @NonNull
    public final CommonShapeView tvMaxNumber;
    @NonNull
    public final CommonShapeView tvSaveBook;
    @NonNull
    public final CommonShapeView tvZzExcel;
    /**
     * Set through the subclass's setItems, which also subscribes to the list and marks it dirty.
     * Assigning this field directly would skip both steps.
     */
    @Bindable
    protected ObservableArrayList<BaseBean> mItems;
    /**
     * Each view is cast by the subclass from its slot in the mapped bindings array and passed in
     * this parameter order.
     */
    protected ActivityVisitorSourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonShapeView layoutCommonUser
        , CommonShapeView layoutHigherUser
        , CommonShapeView layoutStart
        , RecyclerView recyclerView
        , CommonShapeView tvArea
        , CommonShapeView tvClear
        , CommonShapeView tvMaxNumber
        , CommonShapeView tvSaveBook
        , CommonShapeView tvZzExcel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCommonUser = layoutCommonUser;
        this.layoutHigherUser = layoutHigherUser;
        this.layoutStart = layoutStart;
        this.recyclerView = recyclerView;
        this.tvArea = tvArea;
        this.tvClear = tvClear;
        this.tvMaxNumber = tvMaxNumber;
        this.tvSaveBook = tvSaveBook;
        this.tvZzExcel = tvZzExcel;
    }
    public abstract void setItems(@Nullable ObservableArrayList<BaseBean> Items);
    @Nullable
    public ObservableArrayList<BaseBean> getItems() {
        return mItems;
    }
    @NonNull
    public static ActivityVisitorSourceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the overload that takes
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVisitorSourceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityVisitorSourceBinding>inflateInternal(inflater, R.layout.activity_visitor_source, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVisitorSourceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVisitorSourceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing root as null and attachToRoot as false creates the view without a parent.
        return ViewDataBinding.<ActivityVisitorSourceBinding>inflateInternal(inflater, R.layout.activity_visitor_source, null, false, component);
    }
    @NonNull
    public static ActivityVisitorSourceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVisitorSourceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the activity_visitor_source
        // layout.
        return (ActivityVisitorSourceBinding)bind(component, view, R.layout.activity_visitor_source);
    }
}
