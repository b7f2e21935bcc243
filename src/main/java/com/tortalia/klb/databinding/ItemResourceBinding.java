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
 * Binding for R.layout.item_resource. It exposes nine views by id and holds a single ResourceBean
 * variable named item.
 */
public abstract class ItemResourceBinding extends ViewDataBinding {

    /**
     * Its visibility follows whether item.url is empty, and item.url is also the image source.
     */
    @NonNull
    public final android.widget.ImageView image;

    /**
     * executeBindings shows this view when item.isMovie() is true and sets it to GONE otherwise.
     */
    @NonNull
    public final CommonShapeView layoutImovie;

    /**
     * No expression binds llDesc. It is reachable only through its id.
     */
    @NonNull
    public final android.widget.LinearLayout llDesc;

    /**
     * No expression binds llJob. It is reachable only through its id.
     */
    @NonNull
    public final android.widget.LinearLayout llJob;

    /**
     * Hidden whenever item.mobile is null or empty.
     */
    @NonNull
    public final android.widget.LinearLayout llMobile;

    /**
     * Shown only when item.isVip() is true, regardless of the wechat account text.
     */
    @NonNull
    public final android.widget.LinearLayout llWechat;

    @NonNull
    public final android.widget.TextView textCopy;

    /**
     * Shows item.encryptMobile. Its container llMobile is hidden based on item.mobile, a different
     * field.
     */
    @NonNull
    public final android.widget.TextView tvMobile;

    /**
     * tvStartSearch carries no binding and is reachable only by its id.
     */
    @NonNull
    public final CommonShapeView tvStartSearch;

    // variables
    @Bindable
    protected com.tortalia.klb.bean.ResourceBean mItem;

    /**
     * The order of these arguments must match the slot order the implementation passes in.
     * Swapping two views of the same type would compile but bind the wrong view.
     */
    protected ItemResourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , CommonShapeView layoutImovie
        , android.widget.LinearLayout llDesc
        , android.widget.LinearLayout llJob
        , android.widget.LinearLayout llMobile
        , android.widget.LinearLayout llWechat
        , android.widget.TextView textCopy
        , android.widget.TextView tvMobile
        , CommonShapeView tvStartSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layoutImovie = layoutImovie;
        this.llDesc = llDesc;
        this.llJob = llJob;
        this.llMobile = llMobile;
        this.llWechat = llWechat;
        this.textCopy = textCopy;
        this.tvMobile = tvMobile;
        this.tvStartSearch = tvStartSearch;
    }

    /**
     * @return mItem
     */
    @Nullable
    public com.tortalia.klb.bean.ResourceBean getItem() {
        // This returns the last value given to setItem, which may be null. Reading it does not
        // schedule a rebind.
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
    public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result type is valid only because item_resource is mapped to this binding class.
        return ViewDataBinding.<ItemResourceBinding>inflateInternal(inflater,
                R.layout.item_resource, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the views included in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     *
     * @return An instance of the generated binding
     */
    @NonNull
    public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the XML layout params of the root are not applied.
        return ViewDataBinding.<ItemResourceBinding>inflateInternal(inflater,
                R.layout.item_resource, null, false, bindingComponent);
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
    public static ItemResourceBinding bind(@NonNull View view) {
        // view must be the root that was inflated from item_resource.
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
    public static ItemResourceBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast depends on the view's root tag naming item_resource.
        return (ItemResourceBinding)bind(bindingComponent, view, R.layout.item_resource);
    }

    /**
     * Sets the variable item to mItem
     *
     * @param item the value to bind
     */
    public abstract void setItem(@Nullable com.tortalia.klb.bean.ResourceBean item);

}
