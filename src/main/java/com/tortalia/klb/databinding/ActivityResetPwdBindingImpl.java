/*
 * Binds the reset password layout: it finds the views by id, wires the included white toolbar as a
 * child binding and keeps that child in step with this one. The static tables tell mapBindings
 * where each view goes in an eight-slot array, which the constructor passes to the parent class.
 * The toolbar binding is observed as local field 0, so a full change reported by it sets dirty bit
 * 0x1. Invalidation, pending checks, the lifecycle owner and execution all pass through to the
 * toolbar.
 */
package com.tortalia.klb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortalia.klb.BR;
import com.tortalia.klb.R;

public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the included toolbar, and 2 to 7 are the id-mapped
        // views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the view in slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white"},
            new int[] {1},
            new int[] {R.layout.toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_mobile, 2);
        sViewsWithIds.put(R.id.edit_code, 3);
        sViewsWithIds.put(R.id.text_get_captcha, 4);
        sViewsWithIds.put(R.id.edit_new_pwd, 5);
        sViewsWithIds.put(R.id.edit_new_pwd_again, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityResetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar that onFieldChange watches.
        // Each cast follows the slot numbers in sViewsWithIds; for example, slot 7, mapped from
        // btn_confirm, becomes the button.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.tortalia.fw.databinding.ToolbarWhiteBinding) bindings[1]
            );
        // Registers the toolbar as a child so its pending bindings run when this binding executes.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit; the toolbar is invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind counts as pending if either this binding or the toolbar still has dirty bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, is registered, so any other id falls through and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tortalia.fw.databinding.ToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tortalia.fw.databinding.ToolbarWhiteBinding Toolbar, int fieldId) {
        // Only a BR._all change marks the toolbar dirty; any other field id is ignored and false
        // is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar runs after this binding's flags are cleared, so its pending changes apply in
        // the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
