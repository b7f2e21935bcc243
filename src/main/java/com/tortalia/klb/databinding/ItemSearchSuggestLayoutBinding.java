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
 * Binding for R.layout.item_search_suggest_layout. It exposes the single view tvTitle and holds
 * one LableBean variable named item.
 */
public abstract class ItemSearchSuggestLayoutBinding extends ViewDataBinding {

    /**
     * This is the only view exposed by this binding and is reached through its id.
     */
    @NonNull
    public final CommonShapeView tvTitle;

    // variables
    @Bindable
    protected com.tortalia.klb.bean.LableBean mItem;

    /**
     * _localFieldCount is the number of observed fields passed in by the implementation.
     */
    protected ItemSearchSuggestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonShapeView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * @return mItem
     */
    @Nullable
    public com.tortalia.klb.bean.LableBean getItem() {
        // This returns the last item that was set, which may be null. It does not trigger a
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
    public static ItemSearchSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ItemSearchSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result type relies on item_search_suggest_layout being mapped to this binding class.
        return ViewDataBinding.<ItemSearchSuggestLayoutBinding>inflateInternal(inflater,
                R.layout.item_search_suggest_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the views included in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     *
     * @return An instance of the generated binding
     */
    @NonNull
    public static ItemSearchSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates without a parent, so the root's XML layout params are not applied.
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
    public static ItemSearchSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<ItemSearchSuggestLayoutBinding>inflateInternal(inflater,
                R.layout.item_search_suggest_layout, null, false, bindingComponent);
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
    public static ItemSearchSuggestLayoutBinding bind(@NonNull View view) {
        // view must be the root that was inflated from item_search_suggest_layout.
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
    public static ItemSearchSuggestLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only when the view's root tag names item_search_suggest_layout.
        return (ItemSearchSuggestLayoutBinding)bind(bindingComponent, view, R.layout.item_search_suggest_layout);
    }

    /**
     * Sets the variable item to mItem
     *
     * @param item the value to bind
     */
    public abstract void setItem(@Nullable com.tortalia.klb.bean.LableBean item);

}
