/*
 * Declares three view handles and three bindable variables for the fragment_resouce layout, along
 * with static factories that inflate or bind that layout and return this type. The variables are
 * items, page state and an item-child click listener. Their setters are abstract, so a subclass
 * decides how a new value is stored and rebound, while the getters return the protected fields
 * directly. refreshContainer is a binding for a nested layout rather than a plain view.
 */
package com.tortalia.klb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortalia.fw.base.adapters.CommonAdapter;
import com.tortalia.fw.base.beans.BaseBean;
import com.tortalia.fw.base.beans.PageStateBean;
import com.tortalia.fw.databinding.RefreshLayoutBinding;
import com.tortalia.klb.R;

public abstract class FragmentResouceBinding extends ViewDataBinding {
    /**
     * View fields are assigned once in the constructor from views the subclass has already
     * located.
     */
    @NonNull
    public final FloatingActionButton btnFloat;
    @NonNull
    public final RefreshLayoutBinding refreshContainer;
    @NonNull
    public final TextView textTitle;
    @Bindable
    protected ObservableArrayList<BaseBean> mItems;
    @Bindable
    protected PageStateBean mPageState;
    @Bindable
    protected CommonAdapter.OnItemChildClickListener mItemChildClickListener;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observable local
     * fields the subclass may register.
     */
    protected FragmentResouceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton btnFloat, RefreshLayoutBinding refreshContainer, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFloat = btnFloat;
        this.refreshContainer = refreshContainer;
        this.textTitle = textTitle;
    }

    public abstract void setItems(@Nullable ObservableArrayList<BaseBean> items);

    @Nullable
    public ObservableArrayList<BaseBean> getItems() {
        return mItems;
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

    @NonNull
    public static FragmentResouceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResouceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_resouce and returns its generated binding;
        // with attachToRoot false the new view is not added to root.
        return ViewDataBinding.<FragmentResouceBinding>inflateInternal(inflater, R.layout.fragment_resouce, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResouceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResouceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means no container layout parameters are applied while inflating.
        return ViewDataBinding.<FragmentResouceBinding>inflateInternal(inflater, R.layout.fragment_resouce, null, false, component);
    }

    @NonNull
    public static FragmentResouceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResouceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_resouce, since the result is cast to this type.
        return (FragmentResouceBinding)bind(component, view, R.layout.fragment_resouce);
    }
}
