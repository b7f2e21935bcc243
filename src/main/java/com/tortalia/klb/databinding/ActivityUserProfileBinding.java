/*
 * Declares the typed view handle for the user profile layout. It exposes public final fields for
 * the id-mapped views, a bindable UserBean held in mUser, and static inflate and bind factories.
 * Each factory without a component argument fetches DataBindingUtil's default component and
 * delegates to the deprecated overload, which inflates or binds R.layout.activity_user_profile
 * through ViewDataBinding. setUser is abstract: the concrete subclass stores the value, marks it
 * dirty and schedules a rebind, while getUser only returns the stored field.
 */
package com.tortalia.klb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.klb.R;
import com.tortalia.klb.bean.UserBean;

public abstract class ActivityUserProfileBinding extends ViewDataBinding  {

    /**
     * Only the subclass's setUser writes this field. It may be null, and in that case null name
     * and avatar values are pushed to the views.
     */
    @Bindable
    protected UserBean mUser;
    @NonNull
    public final AppCompatButton btnSave;
    @NonNull
    public final EditText editNickname;
    @NonNull
    public final FrameLayout flPermissions;
    @NonNull
    public final ImageView imageAvatar;
    @NonNull
    public final LinearLayout llAvatar;
    @NonNull
    public final TextView tvPermiss;
    /**
     * _localFieldCount is how many observed fields the subclass tracks. The view arguments arrive
     * already cast from the mapped bindings array.
     */
    protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnSave
        , EditText editNickname
        , FrameLayout flPermissions
        , ImageView imageAvatar
        , LinearLayout llAvatar
        , TextView tvPermiss
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.editNickname = editNickname;
        this.flPermissions = flPermissions;
        this.imageAvatar = imageAvatar;
        this.llAvatar = llAvatar;
        this.tvPermiss = tvPermiss;
    }
    public abstract void setUser(@Nullable UserBean User);
    @Nullable
    public UserBean getUser() {
        return mUser;
    }
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root as a child.
        return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing root as null and attachToRoot as false creates the view without a parent.
        return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
    }
    @NonNull
    public static ActivityUserProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the activity_user_profile
        // layout.
        return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
    }
}
