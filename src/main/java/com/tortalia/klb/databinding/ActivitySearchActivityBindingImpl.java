/*
 * Drives the search result list. It maps the root and a RecyclerView, stores the item list and
 * click listener, and hands both to RecyclerViewAdapter.bind. Three dirty bits track state: 0x1
 * for the list, 0x2 for the listener and 0x4 for a full refresh. setItems also registers the list
 * as local field 0, so a BR._all change reported by the list returns through onFieldChange and
 * sets 0x1 again. executeBindings copies and clears the bits under the lock, then calls the
 * adapter if any of the three was set.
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

public class ActivitySearchActivityBindingImpl extends ActivitySearchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivitySearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes or id table, the two slots hold the root LinearLayout and the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, number 0, reserved for the items list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings' mask 0x7 includes it, so it alone
                // triggers a rebind.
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
        // Any variable id other than items and itemClickListener returns false, telling the caller
        // the value was not taken.
        if (BR.items == variableId) {
            // A non-null value of another type fails this cast with ClassCastException.
            setItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items) {
        // Registers the new list as local field 0, replacing whatever was registered there before,
        // so later changes to it reach onFieldChange.
        updateRegistration(0, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        // Bit 0x1 plus requestRebind schedules executeBindings to pass the new list to the
        // adapter.
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener ItemClickListener) {
        // The listener is not observed, so only this setter marks bit 0x2.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items, int fieldId) {
        // Only BR._all marks the list dirty; any other field id is ignored and false is returned.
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
        // The flags are copied and cleared inside the lock, so a setter running during binding
        // sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so the adapter call below sees one consistent pair.
        androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> items = mItems;
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener itemClickListener = mItemClickListener;

        // Mask 0x7 covers all three bits. For example, flags 0x2 from setItemClickListener alone
        // still lead to one adapter call with the current list.
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes item_search_user as the row layout together with the current list and
            // listener. The page state, the 0 argument and the child click, long click and convert
            // callbacks are given as null or zero.
            com.tortalia.fw.viewadapter.RecyclerViewAdapter.bind(this.mboundView1, R.layout.item_search_user, items, (com.tortalia.fw.base.beans.PageStateBean) null, 0, itemClickListener, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener) null, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemLongClickListener) null, (com.tortalia.fw.base.adapters.CommonAdapter.OnConvertCallback) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
