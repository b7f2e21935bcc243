/*
 * Concrete binding for activity_pay. It maps a ConstraintLayout root, a top container with an
 * included transparent toolbar, three RecyclerViews, a refresh layout and the bottom views, then
 * fills two lists through RecyclerViewAdapter.bind. The items and provinces setters register their
 * lists as observed, set a dirty bit and schedule a rebind, and list mutations arrive through
 * onFieldChange to set the same bits. executeBindings snapshots and clears the flags, rebinds only
 * the RecyclerView whose inputs changed, then runs the toolbar include's pending bindings.
 */
package com.tortalia.klb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortalia.klb.BR;
import com.tortalia.klb.R;

public class ActivityPayBindingImpl extends ActivityPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the root, 1 the top container, 2 and 3 RecyclerViews found
        // by tag, 4 the toolbar include placed inside slot 1, and 5 to 11 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_transparent"},
            new int[] {4},
            new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // This id comes from the com.tortalia.fw module's R, not this app's R.
        sViewsWithIds.put(com.tortalia.fw.R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.ll_city_container, 6);
        sViewsWithIds.put(R.id.rv_cities, 7);
        sViewsWithIds.put(R.id.cv_city, 8);
        sViewsWithIds.put(R.id.ll_bottom_container, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final com.tortalia.fw.databinding.ToolbarTransparentBinding mboundView11;

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for items and slot 1 for provinces, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the views that mapBindings located by layout tag rather than by id,
        // so they are not matched again.
        this.llTopContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.tortalia.fw.databinding.ToolbarTransparentBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It is part of both masks in executeBindings,
                // so the first pass fills both lists.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false.
        if (BR.items == variableId) {
            setItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) variable);
        }
        else if (BR.provinces == variableId) {
            setProvinces((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItems(@Nullable androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items) {
        // Moves the slot 0 observer to the new list, so that list's mutations come back through
        // onChangeItems; passing null only drops the old registration.
        updateRegistration(0, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    public void setProvinces(@Nullable androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Provinces) {
        // Moves the slot 1 observer to the new list; passing null only drops the old registration.
        updateRegistration(1, Provinces);
        this.mProvinces = Provinces;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.provinces);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Example: a listener change alone gives dirty 0x4. Since 0x4 & 0xa is 0 and 0x4 & 0xd
            // is 0x4, only the items RecyclerView is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case ids equal the updateRegistration slots; any other slot returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) object, fieldId);
            case 1 :
                return onChangeProvinces((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items, int fieldId) {
        // A BR._all change sets the same bit as setItems; any other field id leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProvinces(androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Provinces, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setter leave its bit for the next pass
            // instead of having it wiped after this read.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> items = mItems;
        androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> provinces = mProvinces;
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener itemClickListener = mItemClickListener;
    
        // 0xa means provinces (0x2) or full invalidation (0x8); the provinces grid is bound
        // without a click listener.
        if ((dirtyFlags & 0xaL) != 0) {
            com.tortalia.fw.viewadapter.RecyclerViewAdapter.bind(this.mboundView3, R.layout.item_gridlayout_popup, provinces, null, 0, null, null, null, null);
        }
        // 0xd covers items (0x1), itemClickListener (0x4) and full invalidation (0x8), because
        // this call takes both the list and the listener.
        if ((dirtyFlags & 0xdL) != 0) {
            com.tortalia.fw.viewadapter.RecyclerViewAdapter.bind(this.recyclerView, R.layout.item_pay_option, items, null, 0, itemClickListener, null, null, null);
        }
        // Runs the toolbar include's pending bindings after this layout's own bindings.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): provinces
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
