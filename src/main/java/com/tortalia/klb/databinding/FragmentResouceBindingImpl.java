/*
 * Binds the fragment_resouce layout, a RelativeLayout holding an included refresh_layout plus a
 * title text and a floating button, and forwards three variables into the included binding. Each
 * setter stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, pushes only the changed values into
 * refreshContainer, and then runs that child binding's pending work. The bits are 0x1 child
 * changed, 0x2 items, 0x4 pageState, 0x8 click listener and 0x10 full refresh; the constructor's
 * invalidateAll sets 0x10, so the first pass also applies the fixed layout ids.
 */
package com.tortalia.klb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortalia.klb.BR;
import com.tortalia.klb.R;

public class FragmentResouceBindingImpl extends FragmentResouceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 is the included refresh_layout placed inside slot
        // 0, 2 is the title text and 3 is the floating button; the id map sends each R.id to its
        // slot so mapBindings can find it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"refresh_layout"},
            new int[] {1},
            new int[] {R.layout.refresh_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.btn_float, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentResouceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the four-slot array that the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentResouceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids are reserved, 0 for the included binding and 1 for the observable
        // items list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.tortalia.fw.databinding.RefreshLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.refreshContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: 0x10 alone makes executeBindings push every
                // value, because each mask below includes it.
                mDirtyFlags = 0x10L;
        }
        // Resets the child as well, so its own values are bound again on the next pass.
        refreshContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it.
        if (refreshContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter and returns false for ids this layout
        // does not declare; a value of the wrong type for a known id fails in the cast.
        if (BR.pageState == variableId) {
            setPageState((com.tortalia.fw.base.beans.PageStateBean) variable);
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

    public void setPageState(@Nullable com.tortalia.fw.base.beans.PageStateBean PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pageState);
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
        // Moves the list observer from the previous list to this one under local field 1, so later
        // list changes arrive in onFieldChange; a null list only drops the observer.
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
        refreshContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown local field id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshContainer((com.tortalia.fw.databinding.RefreshLayoutBinding) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshContainer(com.tortalia.fw.databinding.RefreshLayoutBinding refreshContainer, int fieldId) {
        // Only a whole-object change marks the child dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items, int fieldId) {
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortalia.fw.base.beans.PageStateBean pageState = mPageState;
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener itemChildClickListener = mItemChildClickListener;
        androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> items = mItems;

        // The layout ids never change, so they are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.refreshContainer.setPageStateLayoutId(R.layout.layout_page_state);
            this.refreshContainer.setLayoutId(R.layout.item_resource);
        }
        // Each mask is one value bit OR 0x10. For example, setItems leaves 0x2: 0x12 & 0x2 is
        // non-zero, so the list is pushed, while 0x14 & 0x2 is zero, so the page state is left
        // alone.
        if ((dirtyFlags & 0x12L) != 0) {
            this.refreshContainer.setItems(items);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.refreshContainer.setPageState(pageState);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.refreshContainer.setOnItemChildClickListener(itemChildClickListener);
        }
        // Runs the included binding's own pending bindings now, inside this pass.
        executeBindingsOn(refreshContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
