/*
 * Binds a layout made of a root LinearLayout, an inner LinearLayout and an included white toolbar
 * layout. It declares no variables of its own, so its only job is to keep the toolbar's binding in
 * step with it. invalidateAll marks this binding dirty and passes the invalidation to the toolbar
 * binding. executeBindings clears the flag and runs the toolbar's pending bindings. Lifecycle
 * owner changes are passed down to the toolbar as well.
 */
package com.tortalia.klb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWantJoinBindingImpl extends ActivityWantJoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The mapping array has three slots. setIncludes(0, ...) records that the include sits
        // inside the view in slot 0, and that its binding object goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white"},
            new int[] {2},
            new int[] {com.tortalia.klb.R.layout.toolbar_white});
        // No view is looked up by id alone, so there is no id-to-slot table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tortalia.fw.databinding.ToolbarWhiteBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityWantJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 3-slot array: slot 0 is the root
        // LinearLayout, slot 1 the inner LinearLayout, slot 2 the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWantJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so onFieldChange has no ids to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.tortalia.fw.databinding.ToolbarWhiteBinding) bindings[2];
        // Registers the toolbar binding as a child of this binding, so it is tied into this
        // binding's rebind cycle.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that looking up the binding from the root finds
        // it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar too means hasPendingBindings reports its work until the next
        // pass.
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
        // Work is pending if either this binding or the included toolbar binding still has dirty
        // state.
        if (mboundView01.hasPendingBindings()) {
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
        // Forwarded so the toolbar binding observes with the same lifecycle as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the included binding has anything to bind, so this just flushes its pending work.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
