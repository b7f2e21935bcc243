/*
 * Binds the search result screen. It maps a LinearLayout-rooted tree into seven slots, passes the
 * widgets to its abstract parent, and binds the recycler view from an item list and a click
 * listener. Setters and the list-change callback record dirty bits and request a rebind.
 * executeBindings takes and clears the bits under the same lock, then redraws the list once and
 * runs the included white toolbar binding. The toolbar is also invalidated and given the lifecycle
 * owner whenever this binding is.
 */
package com.tortalia.klb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.databinding.ToolbarWhiteBinding;
import com.tortalia.fw.viewadapter.RecyclerViewAdapter;
import com.tortalia.klb.BR;
import com.tortalia.klb.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 and 1 hold tagged layout views, 2 holds the toolbar include, and 3 to 6
        // come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include hangs directly off the root in slot 0, and its binding fills slot 2.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_white"},
                new int[]{2},
                new int[]{R.layout.toolbar_white});
        // Ids map to constructor slots; for example float_history lands in slot 6 and becomes
        // floatHistory in the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_address, 3);
        // This id comes from the com.tortalia.fw R class, so the layout must use that library id.
        sViewsWithIds.put(com.tortalia.fw.R.id.edit_query, 4);
        sViewsWithIds.put(R.id.tvSearch, 5);
        sViewsWithIds.put(R.id.float_history, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ToolbarWhiteBinding mToolbarBinding;
    /**
     * Every bit is set at first; invalidateAll then leaves only 0x4. 0x1 is items and 0x2 is the
     * listener.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the tagged recycler view, and the parent keeps it as recyclerView.
        super(bindingComponent, root, 1
                , (com.tortalia.fw.widgets.CustomEditText) bindings[4]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.tortalia.fw.widgets.CommonShapeView) bindings[3]
                , (com.tortalia.fw.widgets.CommonShapeView) bindings[5]
        );
        this.mToolbarBinding = (ToolbarWhiteBinding) bindings[2];
        setContainedBinding(this.mToolbarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The recycler view is a parent field, so its tag is cleared through that field.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts the first pass; the 0x4 bit makes it bind the list even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the bits; 0x4 by itself still satisfies the 0x7 test.
            mDirtyFlags = 0x4L;
        }
        // Keeps the toolbar in step, so its bindings run again on the next pass.
        mToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.itemClickListener == variableId) {
            setItemClickListener((com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener) variable);
        } else if (BR.items == variableId) {
            setItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener ItemClickListener) {
        // The listener is not observed; a new value is noticed only through the 0x2 bit.
        this.mItemClickListener = ItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items) {
        // Moves the list observer to the new list under local field 0; with null, no list is
        // observed.
        updateRegistration(0, Items);
        this.mItems = Items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the toolbar binding.
        mToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the list, is observed; a true return lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items, int fieldId) {
        // List changes report BR._all; other ids do not dirty the binding.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the bits in one locked step so that no setter's bit is lost between the
        // read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> items = mItems;

        // Example: setting only the listener leaves 0x2, and 0x2 & 0x7 is non-zero, so the list is
        // rebound with the new listener and the current items.
        if ((dirtyFlags & 0x7L) != 0) {
            // Each row uses item_search_user.
            RecyclerViewAdapter.bind(recyclerView, R.layout.item_search_user, items, null, 0, itemClickListener, null, null, null);
        }
        // Applies the toolbar's pending bindings in the same pass.
        executeBindingsOn(mToolbarBinding);
    }

    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): itemClickListener
    flag mapping end*/
}
