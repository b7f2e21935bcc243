/*
 * Keeps the grid popup's RecyclerView in step with a list and a click listener through dirty bits.
 * setItems sets bit 0x1, setOnItemClickListener sets bit 0x2, and invalidateAll, called once by
 * the constructor, sets bit 0x4; each then requests a rebind. executeBindings takes and clears the
 * bits under the lock. If any bit is set, it calls RecyclerViewAdapter.bind with the
 * item_gridlayout_popup cell layout, the current list and listener, and null or 0 for the other
 * arguments. setVariable routes BR.items and BR.onItemClickListener to these setters.
 */
package com.tortalia.fw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.BR;
import com.tortalia.fw.R;

public class PopupGridLayoutBindingImpl extends PopupGridLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView needs no entry here: mapBindings finds it at slot 1 by its binding tag,
        // which the constructor then clears.
        sViewsWithIds.put(R.id.text_confirm, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupGridLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupGridLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tagged views have their binding tags cleared once mapping is done.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.items == variableId) {
            // The cast checks only that the value is a List; element types are not checked at run
            // time.
            setItems((java.util.List<com.tortalia.fw.base.beans.LocationBean>) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(@Nullable java.util.List<com.tortalia.fw.base.beans.LocationBean> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setter that runs during this pass sets a bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.tortalia.fw.base.beans.LocationBean> items = mItems;
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;

        // A change to either value re-runs the whole bind with both current values.
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: calling setItems then setOnItemClickListener before the pass leaves
            // dirtyFlags at 0x3, so one bind call receives both new values.
            com.tortalia.fw.viewadapter.RecyclerViewAdapter.bind(this.recyclerView, R.layout.item_gridlayout_popup, items, null, 0, onItemClickListener, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
