/*
 * Provides the typed binding handle for the want-join layout, which declares no view fields and no
 * variables. Its static inflate and bind factories all resolve R.layout.activity_want_join through
 * ViewDataBinding. The overloads without a component argument fetch DataBindingUtil's default
 * component first.
 */
package com.tortalia.klb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.klb.R;

public abstract class ActivityWantJoinBinding extends ViewDataBinding  {

    /**
     * No view fields are declared, so only the base constructor runs with the given component,
     * root and field count.
     */
    protected ActivityWantJoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityWantJoinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWantJoinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root as a child.
        return ViewDataBinding.<ActivityWantJoinBinding>inflateInternal(inflater, R.layout.activity_want_join, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWantJoinBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWantJoinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing root as null and attachToRoot as false creates the view without a parent.
        return ViewDataBinding.<ActivityWantJoinBinding>inflateInternal(inflater, R.layout.activity_want_join, null, false, component);
    }
    @NonNull
    public static ActivityWantJoinBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWantJoinBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the activity_want_join
        // layout.
        return (ActivityWantJoinBinding)bind(component, view, R.layout.activity_want_join);
    }
}
