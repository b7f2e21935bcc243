/*
 * Binds the settings screen to one string variable, cacheSize, shown in a TextView, and hosts the
 * included toolbar_white binding as a child. setCacheSize ORs bit 0x1 into mDirtyFlags and
 * requests a rebind, and invalidateAll sets bit 0x2 and also invalidates the toolbar.
 * executeBindings takes a snapshot of the flags and clears them under the object lock, writes the
 * text when either bit is set, and then runs the toolbar's bindings. The constructor must capture
 * all mapped views before its invalidateAll call, because the first rebind reads mboundView1 and
 * mboundView01.
 */
package com.tortalia.klb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortalia.fw.databinding.ToolbarWhiteBinding;
import com.tortalia.klb.BR;
import com.tortalia.klb.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the root, 1 is the cacheSize TextView, 2 is the included
        // toolbar, and 3 to 10 are the id-mapped views listed below. The count must match the 11
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar_white include sits under view 0, the root, and its binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white"},
            new int[] {2},
            new int[] {R.layout.toolbar_white});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot index, and the private constructor reads each view back from the
        // array by that index.
        sViewsWithIds.put(R.id.ll_account_safety, 3);
        sViewsWithIds.put(R.id.ll_about_app, 4);
        sViewsWithIds.put(R.id.ll_agreement, 5);
        sViewsWithIds.put(R.id.ll_feedback, 6);
        sViewsWithIds.put(R.id.tv_cache_size, 7);
        sViewsWithIds.put(R.id.ll_clear_cache, 8);
        sViewsWithIds.put(R.id.tv_ver_name, 9);
        sViewsWithIds.put(R.id.btn_exit_login, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This is the toolbar binding from slot 2. Invalidation, pending checks, the lifecycle owner
     * and execution are all forwarded to it.
     */
    @Nullable
    private final ToolbarWhiteBinding mboundView01;
    @NonNull
    private final TextView mboundView1;

    /**
     * The field starts at -1, with every bit set, so a pending check before the constructor
     * finishes sees work to do. The constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false. Each view is cast from its slot and passed in the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView01 = (com.tortalia.fw.databinding.ToolbarWhiteBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout's mapping tag is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so that a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 stands for a full rebind, and executeBindings
                // tests the mask 0x3, so cacheSize is still rewritten.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any own flag is still set, or the included toolbar reports
            // pending bindings of its own.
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
        // Any other id returns false so the caller knows the variable was not taken.
        if (BR.cacheSize == variableId) {
            setCacheSize((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCacheSize(@Nullable String CacheSize) {
        this.mCacheSize = CacheSize;
        synchronized(this) {
            // ORing keeps a pending full rebind (0x2) from being lost when the variable is set
            // before it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cacheSize);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the toolbar child uses the same lifecycle as this binding.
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
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cacheSize = mCacheSize;

        // For example, after only setCacheSize the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // text updates. A null cacheSize is passed to the adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cacheSize);
        }
        // The child runs after this binding's own views, so the toolbar is flushed in the same
        // pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): cacheSize
        flag 1 (0x2L): null
    flag mapping end*/
}
