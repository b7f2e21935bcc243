/*
 * Declares the view handles and bindable variables of the fragment_nearby layout, along with
 * static factories that inflate or bind that layout and return this type. The constructor receives
 * views already located by a subclass and stores them in public final fields; refreshContainer is
 * itself a binding for a nested layout, not a plain view. The three variable setters are abstract,
 * so the subclass decides how a new value is stored and rebound, while the getters return the
 * protected fields as last written. Callers obtain an instance through inflate or bind, then set
 * pageState, items and itemClickListener.
 */
package com.tortalia.klb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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

public abstract class FragmentNearbyBinding extends ViewDataBinding {
    /**
     * Each public view field is assigned once in the constructor and stays fixed for the binding's
     * lifetime.
     */
    @NonNull
    public final Button btnAddBook;
    @NonNull
    public final RadioButton btnEight;
    @NonNull
    public final Button btnExport;
    @NonNull
    public final RadioButton btnFive;
    @NonNull
    public final Button btnSearch;
    @NonNull
    public final RadioButton btnTen;
    @NonNull
    public final RadioButton btnThree;
    @NonNull
    public final EditText editQuery;
    @NonNull
    public final FrameLayout flPermissions;
    @NonNull
    public final RadioGroup radio;
    /**
     * A nested binding object; a subclass can forward this binding's variables into it.
     */
    @NonNull
    public final RefreshLayoutBinding refreshContainer;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvPermiss;
    @NonNull
    public final TextView tvResultSize;
    @Bindable
    protected PageStateBean mPageState;
    @Bindable
    protected ObservableArrayList<BaseBean> mItems;
    @Bindable
    protected CommonAdapter.OnItemClickListener mItemClickListener;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields the subclass may
     * register for change callbacks.
     */
    protected FragmentNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAddBook, RadioButton btnEight, Button btnExport, RadioButton btnFive,
        Button btnSearch, RadioButton btnTen, RadioButton btnThree, EditText editQuery,
        FrameLayout flPermissions, RadioGroup radio, RefreshLayoutBinding refreshContainer,
        LinearLayout root, TextView tvAddress, TextView tvPermiss, TextView tvResultSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddBook = btnAddBook;
        this.btnEight = btnEight;
        this.btnExport = btnExport;
        this.btnFive = btnFive;
        this.btnSearch = btnSearch;
        this.btnTen = btnTen;
        this.btnThree = btnThree;
        this.editQuery = editQuery;
        this.flPermissions = flPermissions;
        this.radio = radio;
        this.refreshContainer = refreshContainer;
        this.root = root;
        this.tvAddress = tvAddress;
        this.tvPermiss = tvPermiss;
        this.tvResultSize = tvResultSize;
    }

    /**
     * Abstract so the subclass can mark its own dirty state and request a rebind when the value
     * changes.
     */
    public abstract void setPageState(@Nullable PageStateBean pageState);

    @Nullable
    public PageStateBean getPageState() {
        return mPageState;
    }

    public abstract void setItems(@Nullable ObservableArrayList<BaseBean> items);

    @Nullable
    public ObservableArrayList<BaseBean> getItems() {
        return mItems;
    }

    public abstract void setItemClickListener(
        @Nullable CommonAdapter.OnItemClickListener itemClickListener);

    @Nullable
    public CommonAdapter.OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_nearby and returns its generated binding;
        // with attachToRoot false the new view is not added to root.
        return ViewDataBinding.<FragmentNearbyBinding>inflateInternal(inflater, R.layout.fragment_nearby, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means no container layout parameters are applied while inflating.
        return ViewDataBinding.<FragmentNearbyBinding>inflateInternal(inflater, R.layout.fragment_nearby, null, false, component);
    }

    @NonNull
    public static FragmentNearbyBinding bind(@NonNull View view) {
        // The view must come from fragment_nearby, since the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNearbyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNearbyBinding)bind(component, view, R.layout.fragment_nearby);
    }
}
