/*
 * Binds an observable list of BaseBean items to the visitor source RecyclerView, using
 * item_mobile_string as the row layout, and hosts the included toolbar_transparent binding.
 * setItems registers the list as local field 0, so a later edit to the list reaches onFieldChange,
 * sets bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2. executeBindings takes a
 * snapshot of the flags and clears them, passes the current list to RecyclerViewAdapter.bind when
 * either bit is set, and then runs the toolbar's bindings.
 */
package com.tortalia.klb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortalia.fw.base.beans.BaseBean;
import com.tortalia.fw.databinding.ToolbarTransparentBinding;
import com.tortalia.klb.BR;
import com.tortalia.klb.R;

public class ActivityVisitorSourceBindingImpl extends ActivityVisitorSourceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the root LinearLayout, 1 a FrameLayout, 2 the RecyclerView,
        // 3 the included toolbar, and 4 to 11 the id-mapped shape views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Here the include sits under view 1, the FrameLayout, rather than under the root, and its
        // binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_transparent"},
            new int[] {3},
            new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_area, 4);
        sViewsWithIds.put(R.id.layout_common_user, 5);
        sViewsWithIds.put(R.id.layout_higher_user, 6);
        sViewsWithIds.put(R.id.tv_max_number, 7);
        sViewsWithIds.put(R.id.tv_clear, 8);
        sViewsWithIds.put(R.id.layout_start, 9);
        sViewsWithIds.put(R.id.tv_save_book, 10);
        sViewsWithIds.put(R.id.tv_zz_excel, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @Nullable
    private final ToolbarTransparentBinding mboundView11;

    private long mDirtyFlags = -1L;

    public ActivityVisitorSourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which setItems fills with the list.
        super(bindingComponent, root, 1
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[5]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[6]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[4]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[8]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[7]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[10]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.tortalia.fw.databinding.ToolbarTransparentBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        // The RecyclerView's mapping tag is cleared once it is captured, because executeBindings
        // writes to it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone still passes the 0x3 mask, so the list
                // is rebound.
                mDirtyFlags = 0x2L;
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
        // Pending work also counts the toolbar child's own pending bindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.items == variableId) {
            // The cast checks only the raw ObservableArrayList type, not its element type. A null
            // value passes through.
            setItems((ObservableArrayList<BaseBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(@Nullable ObservableArrayList<BaseBean> Items) {
        // Registration comes before the field is stored, so the list listener moves from any
        // previous list to the new one. Index 0 must match the case in onFieldChange.
        updateRegistration(0, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the items list, is registered, so any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ObservableArrayList<BaseBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ObservableArrayList<BaseBean> Items, int fieldId) {
        // List changes arrive with BR._all. Returning true schedules a rebind, and other ids
        // are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are captured and cleared under the lock, so a list edit during this pass
            // re-marks bit 0x1 for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<BaseBean> items = mItems;

        // For example, a list add sets 0x1, and 0x1 & 0x3 is nonzero, so the whole list is handed
        // to the adapter again. The null arguments pass no page state and no click, child-click,
        // long-click or convert callbacks.
        if ((dirtyFlags & 0x3L) != 0) {
            com.tortalia.fw.viewadapter.RecyclerViewAdapter.bind(this.recyclerView, R.layout.item_mobile_string, items, (com.tortalia.fw.base.beans.PageStateBean) null, 0, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener) null, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener) null, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemLongClickListener) null, (com.tortalia.fw.base.adapters.CommonAdapter.OnConvertCallback) null);
        }
        // The toolbar's bindings run after the RecyclerView update, in the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
