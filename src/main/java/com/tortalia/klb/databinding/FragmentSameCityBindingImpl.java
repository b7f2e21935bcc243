/*
 * Implements the fragment_same_city binding: it maps fourteen view slots, binds the observable
 * items list into the recycler view, and forwards refresh work to the included toolbar binding.
 * setItems registers the list as local field 1, marks bit 0x2 and requests a rebind, and later
 * list changes reach onFieldChange and mark the same bit. executeBindings snapshots and clears the
 * flags under the lock, rebinds the recycler only when 0x2 or the full-refresh bit 0x8 is set, and
 * then runs the toolbar's own pending work.
 */
package com.tortalia.klb.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortalia.fw.databinding.ToolbarTransparentBinding;
import com.tortalia.klb.BR;
import com.tortalia.klb.R;

public class FragmentSameCityBindingImpl extends FragmentSameCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Fourteen slots: 0 is the root frame, 1 is the linear layout that contains the included
        // toolbar at slot 3, 2 is the recycler view, and 4 to 13 are the views found by id in the
        // map below.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(1, 
            new String[] {"toolbar_transparent"},
            new int[] {3},
            new int[] {R.layout.toolbar_transparent});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_area, 4);
        viewsWithIds.put(R.id.layout_common_user, 5);
        viewsWithIds.put(R.id.layout_higher_user, 6);
        viewsWithIds.put(R.id.tv_max_number, 7);
        viewsWithIds.put(R.id.tv_clear, 8);
        viewsWithIds.put(R.id.layout_start, 9);
        viewsWithIds.put(R.id.tv_save_book, 10);
        viewsWithIds.put(R.id.tv_zz_excel, 11);
        viewsWithIds.put(R.id.fl_permissions, 12);
        viewsWithIds.put(R.id.tv_permiss, 13);
    }
    
    // views
    @NonNull
    private final FrameLayout rootFrame;

    public FragmentSameCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all fourteen slots in one walk of the tree, and the private
        // constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private FragmentSameCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 2, with 0 for the toolbar binding and 1 for the items list. The
        // arguments follow the superclass constructor order rather than slot order, so slot 12
        // becomes flPermissions, slot 5 becomes layoutCommonUser, and so on.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[12]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[5]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[6]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tortalia.fw.databinding.ToolbarTransparentBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[10]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[11]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tags on the three views that carry bindable content or an include, now
        // that mapBindings has found them.
        this.rootFrame.setTag(null);
        this.recyclerView.setTag(null);
        this.root.setTag(null);
        // Links the toolbar binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set after a full invalidate; because the recycler mask 0xa includes
                // it, the next pass binds the list even if setItems was never called.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for the two ids this layout declares, items and isHuawei, and false for any
        // other id.
        if (BR.items == variableId) {
            setItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) variable);
        }
        else if (BR.isHuawei == variableId) {
            // A non-Boolean value throws in the cast; null is accepted.
            setIsHuawei((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(@Nullable androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items) {
        // Swaps the list observer to the new list under local field 1; a null list removes it.
        updateRegistration(1, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    public void setIsHuawei(@Nullable java.lang.Boolean IsHuawei) {
        // Stores the value only; no dirty bit is set, and executeBindings does not read it.
        this.mIsHuawei = IsHuawei;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 is the items list; any other id needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tortalia.fw.databinding.ToolbarTransparentBinding) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items, int fieldId) {
        // Only a whole-object change sets the items bit; other field ids return false and trigger
        // nothing.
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
            // Clearing the flags under the lock means a change made during this pass leaves a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> items = mItems;

        // 0xa is 0x8 | 0x2. For example, after setItems the flags are 0x2, 0xa & 0x2 is non-zero
        // and the adapter is rebound, while a toolbar-only change (0x1) leaves the recycler alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // Binds the list with item layout item_mobile_string and passes null or 0 for the page
            // state, the three listeners and the convert callback.
            com.tortalia.fw.viewadapter.RecyclerViewAdapter.bind(this.recyclerView, R.layout.item_mobile_string, items, (com.tortalia.fw.base.beans.PageStateBean) null, 0, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener) null, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener) null, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemLongClickListener) null, (com.tortalia.fw.base.adapters.CommonAdapter.OnConvertCallback) null);
        }
        // Runs pending work in the toolbar binding as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
