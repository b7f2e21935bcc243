/*
 * Implements the QR code upload binding with no bindable values. It maps the layout's views into
 * the base-class fields and keeps a toolbar_white include bound. invalidateAll sets the single
 * dirty bit and invalidates the toolbar, and executeBindings clears that bit and runs the
 * toolbar's pending bindings. hasPendingBindings reports true while the bit is set or while the
 * toolbar still has work of its own.
 */
package com.tortalia.klb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortalia.klb.R;

public class ActivityQrCodeUploadBindingImpl extends ActivityQrCodeUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the toolbar include, and 2 through 6 the
        // views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white"},
            new int[] {1},
            new int[] {R.layout.toolbar_white});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indexes cast in the private constructor;
        // for example, ll_qr_code lands in slot 2 and is passed as the LinearLayout argument.
        sViewsWithIds.put(R.id.ll_qr_code, 2);
        sViewsWithIds.put(R.id.iv_qr_code, 3);
        sViewsWithIds.put(R.id.edit_group, 4);
        sViewsWithIds.put(R.id.edit_nickname, 5);
        sViewsWithIds.put(R.id.btn_upload, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tortalia.fw.databinding.ToolbarWhiteBinding mboundView01;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityQrCodeUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQrCodeUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange handles no
        // id.
        super(bindingComponent, root, 0
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView01 = (com.tortalia.fw.databinding.ToolbarWhiteBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that bind() on the same view can look it up.
        setRootTag(root);
        // Queues the first bind, which brings the toolbar include up to date.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Apart from the all-ones start value, this is the only place in the class that
                // sets flags.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no local fields, every change notification returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no values to push, the flags are cleared without being read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
}
