/*
 * Binds a UserBean both ways to the profile screen. Its name and avatar flow into the nickname
 * EditText and the avatar ImageView, and edits to the EditText flow back through user.setName.
 * setUser marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings reads the user's fields
 * when either bit is set, and it installs the text watcher only on a full rebind (0x2). UserBean
 * itself is not observed, so changes made to it after setUser are not picked up until the next
 * setUser or invalidateAll.
 */
package com.tortalia.klb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortalia.fw.databinding.ToolbarWhiteBinding;
import com.tortalia.klb.BR;
import com.tortalia.klb.R;
import com.tortalia.klb.bean.UserBean;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 an inner LinearLayout, 2 the avatar ImageView, 3
        // the nickname EditText, 4 the included toolbar, and 5 to 8 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar_white include sits under the root, view 0, and its binding lands in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white"},
            new int[] {4},
            new int[] {R.layout.toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_avatar, 5);
        sViewsWithIds.put(R.id.btnSave, 6);
        sViewsWithIds.put(R.id.fl_permissions, 7);
        sViewsWithIds.put(R.id.tv_permiss, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ToolbarWhiteBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener editNicknameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.name
            //         is user.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNickname);
            // localize variables for thread safety
            // user
            UserBean user = mUser;
            // user != null
            boolean userJavaLangObjectNull = (user) != (null);
            // user.setName((java.lang.String) callbackArg_0)
            if (userJavaLangObjectNull) {
                user.setName(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * The field starts at -1, with every bit set, until the constructor's invalidateAll narrows it
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The mapping tags on the views this binding writes to are cleared once the views are
        // captured.
        this.editNickname.setTag(null);
        this.imageAvatar.setTag(null);
        this.mboundView01 = (com.tortalia.fw.databinding.ToolbarWhiteBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone makes executeBindings refresh the fields
                // and also reinstall the text watcher.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.user == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable UserBean User) {
        this.mUser = User;
        synchronized(this) {
            // ORing keeps a pending 0x2 alive, so the watcher is still installed if setUser runs
            // before the first rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's user property. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are captured and cleared under the lock, so a setUser that runs during
            // this pass marks a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.tortalia.klb.bean.UserBean user = mUser;
        java.lang.String userAvatar = null;
        java.lang.String userName = null;

        // Either setUser (0x1) or a full invalidate (0x2) passes this mask. With a null user, both
        // values stay null and are still handed to the adapters below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNickname, userName);
            // Passes the avatar string straight through, with null for both Drawable arguments.
            // The remaining arguments are fixed literals.
            com.tortalia.fw.viewadapter.ImageViewAdapter.loadImage(this.imageAvatar, userAvatar, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, 0, false, 0, true);
        }
        // Only bit 0x2 reaches this branch, so the watcher is attached on each invalidateAll and
        // not on every setUser. The three per-phase callbacks are null, and only the inverse
        // listener is given.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNicknameandroidTextAttrChanged);
        }
        // The toolbar's bindings run after this binding's own views, in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
