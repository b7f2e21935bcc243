package com.tortalia.klb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.widgets.CommonShapeView;
import com.tortalia.klb.R;

/**
 * Binding for R.layout.item_pay_price. It exposes the root view textRecharge and holds a single
 * GoodsInfo variable named item.
 */
public abstract class ItemPayPriceBinding extends ViewDataBinding {

    /**
     * textRecharge is the root of the layout. The implementation takes it from slot 0 of the
     * mapped views.
     */
    @NonNull
    public final CommonShapeView textRecharge;

    // variables
    @Bindable
    protected com.tortalia.klb.bean.GoodsInfo mItem;

    /**
     * _localFieldCount is the number of observed fields. The implementation passes 0 because item
     * is a plain, non-observable bean.
     */
    protected ItemPayPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonShapeView textRecharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textRecharge = textRecharge;
    }

    /**
     * @return mItem
     */
    @Nullable
    public com.tortalia.klb.bean.GoodsInfo getItem() {
        // This returns the last value given to setItem, which may be null. It does not trigger a
        // rebind.
        return mItem;
    }

    /**
     * Inflates the views included in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The view group that these views will be attached to.
     * @param attachToRoot True if the inflated view should be attached to the root passed in or
     * false otherwise.
     * @return An instance of the generated binding
     */
    @NonNull
    public static ItemPayPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil.getDefaultComponent, which is null unless one
        // was registered.
        return inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views included in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The view group that these views will be attached to.
     * @param attachToRoot True if the inflated view should be attached to the root passed in or
     * false otherwise.
     * @param bindingComponent The binding component that should be used to obtain the
     * data binding component.
     * @deprecated prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     *
     * @return An instance of the generated binding
     */
    @NonNull
    @Deprecated
    public static ItemPayPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result type holds only because item_pay_price is mapped to this binding class. Changing the
        // layout id here would break it.
        return ViewDataBinding.<ItemPayPriceBinding>inflateInternal(inflater,
                R.layout.item_pay_price, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the views included in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     *
     * @return An instance of the generated binding
     */
    @NonNull
    public static ItemPayPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views included in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The binding component that should be used to obtain the
     * data binding component.
     * @deprecated prefer {@link #inflate(LayoutInflater)}
     *
     * @return An instance of the generated binding
     */
    @NonNull
    @Deprecated
    public static ItemPayPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the root's layout params from the XML are not applied until the
        // view is added somewhere.
        return ViewDataBinding.<ItemPayPriceBinding>inflateInternal(inflater,
                R.layout.item_pay_price, null, false, bindingComponent);
    }

    /**
     * Bind the provided view.
     *
     * @param view The outer View returned by a call to one of the binding classes inflate
     * methods.
     *
     * @return An instance of the generated binding
     */
    @NonNull
    public static ItemPayPriceBinding bind(@NonNull View view) {
        // view must be the root that was inflated from item_pay_price.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind the provided view.
     *
     * @param view The outer View returned by a call to one of the binding classes inflate
     * methods.
     * @param bindingComponent The binding component that should be used to obtain the
     * data binding component.
     * @deprecated prefer {@link #bind}
     *
     * @return An instance of the generated binding
     */
    @NonNull
    @Deprecated
    public static ItemPayPriceBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the layout id matching the view's root tag.
        return (ItemPayPriceBinding)bind(bindingComponent, view, R.layout.item_pay_price);
    }

    /**
     * Sets the variable item to mItem
     *
     * @param item the value to bind
     */
    public abstract void setItem(@Nullable com.tortalia.klb.bean.GoodsInfo item);

}
