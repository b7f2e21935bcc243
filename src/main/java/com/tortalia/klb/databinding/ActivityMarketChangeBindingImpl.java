/*
 * Concrete binding for activity_market_change. It maps the inflated view tree into the two
 * buttons, a white toolbar include and a refresh_layout include, then pushes the item list and
 * listeners into the refresh include. Each setter records its variable, sets a bit in mDirtyFlags
 * and calls requestRebind. The scheduled executeBindings then snapshots and clears the flags under
 * the lock and forwards only the values whose bits are set. Both includes are contained bindings,
 * so invalidation, pending checks, the lifecycle owner and execution are all forwarded to them.
 */
package com.tortalia.klb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortalia.klb.BR;
import com.tortalia.klb.R;

public class ActivityMarketChangeBindingImpl extends ActivityMarketChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root RelativeLayout, 1 the toolbar_white include, 2 the
        // refresh_layout include, and 3 and 4 the buttons found by id. Both includes sit under
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "refresh_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_white, R.layout.refresh_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_download, 3);
        sViewsWithIds.put(R.id.btn_upload, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.tortalia.fw.databinding.ToolbarWhiteBinding mboundView01;

    public ActivityMarketChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array from the tags and ids above; the private
        // constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMarketChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for refreshContainer and slot 1 for items, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[3]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[4]
            , (com.tortalia.fw.databinding.RefreshLayoutBinding) bindings[2]
            );
        this.mboundView01 = (com.tortalia.fw.databinding.ToolbarWhiteBinding) bindings[1];
        // Registering the toolbar as contained ties its rebinds and pending state to this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so it is not matched again.
        this.mboundView0.setTag(null);
        setContainedBinding(this.refreshContainer);
        setRootTag(root);
        // Replaces the all-ones starting flags with only the full-invalidation bit 0x10 and
        // schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so a full invalidation
                // pushes every value plus the constant layout ids.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        refreshContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if this binding has dirty bits or if either include has its
            // own pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (refreshContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, meaning this layout has no such variable.
        if (BR.itemClickListener == variableId) {
            setItemClickListener((com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener) variable);
        }
        else if (BR.itemChildClickListener == variableId) {
            setItemChildClickListener((com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener) variable);
        }
        else if (BR.items == variableId) {
            setItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Example: with no other bits set, dirty becomes 0x4, so executeBindings matches only
            // mask 0x14 and calls setOnItemClickListener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }
    public void setItemChildClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener ItemChildClickListener) {
        this.mItemChildClickListener = ItemChildClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemChildClickListener);
        super.requestRebind();
    }
    public void setItems(@Nullable androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items) {
        // Moves the slot 1 list observer to the new list before storing it, so later mutations of
        // that list reach onChangeItems; passing null only drops the old registration.
        updateRegistration(1, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        refreshContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case ids equal the updateRegistration slots; an unknown slot returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshContainer((com.tortalia.fw.databinding.RefreshLayoutBinding) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshContainer(com.tortalia.fw.databinding.RefreshLayoutBinding RefreshContainer, int fieldId) {
        // Only BR._all marks a change. Any other field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items, int fieldId) {
        // A mutation reported as BR._all sets the same bit as setItems, so the list is forwarded
        // to the include again on the next pass.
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
            // Reading and clearing under the lock means a setter running during this pass sets
            // fresh bits that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener itemChildClickListener = mItemChildClickListener;
        androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> items = mItems;
    
        // 0x12 means items (0x2) or full invalidation (0x10). Example: after setItems alone, dirty
        // is 0x2, so only this branch runs here, followed by the includes' own execution.
        if ((dirtyFlags & 0x12L) != 0) {
                    this.refreshContainer.setItems(items);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                    this.refreshContainer.setOnItemChildClickListener(itemChildClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                    // The constant layout ids are set only on a full invalidation, since no
                    // variable feeds them.
                    this.refreshContainer.setPageStateLayoutId(R.layout.layout_page_state);
                    this.refreshContainer.setLayoutId(R.layout.item_market_change);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                    this.refreshContainer.setOnItemClickListener(itemClickListener);
        }
        // Runs the pending bindings of both includes after the values above have been pushed into
        // refreshContainer, so they bind in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(refreshContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshContainer
        flag 1 (0x2L): items
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): itemChildClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
