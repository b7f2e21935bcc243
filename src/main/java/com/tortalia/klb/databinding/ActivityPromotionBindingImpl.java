/*
 * Implements the promotion screen binding by forwarding its three values into the included refresh
 * layout binding, alongside a toolbar include that takes no values. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits, pushes only the affected values into refreshContainer, and then
 * runs both includes' pending bindings. The items list is also observed, so a change reported on
 * it marks the list dirty just as a setter call does. invalidateAll sets a separate bit that
 * forces every forwarded value, plus two fixed layout ids, to be pushed again.
 */
package com.tortalia.klb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.base.beans.BaseBean;
import com.tortalia.klb.BR;
import com.tortalia.klb.R;

public class ActivityPromotionBindingImpl extends ActivityPromotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root LinearLayout, 1 the toolbar_white include and 2 the
        // refresh_layout include, both includes hanging off the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "refresh_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_white,
                R.layout.refresh_layout});
        // No view here is looked up by id; every slot is the root or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tortalia.fw.databinding.ToolbarWhiteBinding mboundView01;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-element array using sIncludes; the private
        // constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is refreshContainer and id 1 is the items list, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.tortalia.fw.databinding.RefreshLayoutBinding) bindings[2]
            );
        this.mboundView01 = (com.tortalia.fw.databinding.ToolbarWhiteBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.refreshContainer);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the includes hold none of this screen's
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so bits left pending by earlier setters are folded into the
        // full-refresh bit 0x10, which every mask in executeBindings includes.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        refreshContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each include, so pending work anywhere below
        // also counts.
        synchronized(this) {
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
        // An id not listed here makes the method return false.
        if (BR.pageState == variableId) {
            setPageState((com.tortalia.fw.base.beans.PageStateBean) variable);
        }
        else if (BR.itemChildClickListener == variableId) {
            setItemChildClickListener((com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener) variable);
        }
        else if (BR.items == variableId) {
            setItems((androidx.databinding.ObservableArrayList<BaseBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageState(@Nullable com.tortalia.fw.base.beans.PageStateBean PageState) {
        // The value is stored before the bit is set; executeBindings reads mPageState only after
        // clearing the flags, so the newest value is the one pushed.
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pageState);
        super.requestRebind();
    }
    @Override
    public void setItemChildClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener ItemChildClickListener) {
        this.mItemChildClickListener = ItemChildClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemChildClickListener);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable androidx.databinding.ObservableArrayList<BaseBean> Items) {
        // Moves the list observer under local field id 1 from the previous list to the new one, so
        // edits to a replaced list no longer mark this binding dirty; passing null just drops the
        // old observer.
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
        // Included bindings are separate bindings, so each receives the owner explicitly.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        refreshContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id; any id other than 0 or 1 is not handled and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshContainer((com.tortalia.fw.databinding.RefreshLayoutBinding) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableArrayList<BaseBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshContainer(com.tortalia.fw.databinding.RefreshLayoutBinding RefreshContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks bit 0x1 and reports the change as handled; hasPendingBindings stays
                    // true until the next executeBindings clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<BaseBean> Items, int fieldId) {
        // Only BR._all marks the list dirty. Any other id is ignored and returns false.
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
            // Snapshot and clear under the lock: a setter running while the values are pushed sets
            // its bit again on the cleared word and requests another rebind, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once so every block below uses one consistent value.
        com.tortalia.fw.base.beans.PageStateBean pageState = mPageState;
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener itemChildClickListener = mItemChildClickListener;
        androidx.databinding.ObservableArrayList<BaseBean> items = mItems;

        // 0x12 is the list bit 0x2 or the full-refresh bit 0x10. After only setItems, flags are
        // 0x2: 0x2 & 0x12 is 0x2, so the list is forwarded, while 0x2 & 0x14, 0x2 & 0x10 and 0x2 &
        // 0x18 are all 0, so the other three blocks are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            // read refreshContainer.items = items
            this.refreshContainer.setItems(items);
        }
        // 0x14 is the page-state bit 0x4 or the full-refresh bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            // read refreshContainer.pageState = pageState
            this.refreshContainer.setPageState(pageState);
        }
        // These two layout resources are constants, so they are pushed only on a full refresh and
        // never by a setter.
        if ((dirtyFlags & 0x10L) != 0) {
            this.refreshContainer.setPageStateLayoutId(R.layout.layout_page_state);
            this.refreshContainer.setLayoutId(R.layout.item_resource);
        }
        // 0x18 is the listener bit 0x8 or the full-refresh bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            this.refreshContainer.setOnItemChildClickListener(itemChildClickListener);
        }
        // The includes run last, so they bind with the values forwarded in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(refreshContainer);
    }
}
