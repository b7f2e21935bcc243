/*
 * Binds a search screen whose root is a FrameLayout. It maps the inflated view tree into twelve
 * slots, passes the widgets that have ids to its abstract parent, and keeps an item list and an
 * item click listener that together drive one RecyclerView. The setters and the list-change
 * callback only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the same lock and, if any are set, rebinds the list in a single call.
 * The included toolbar binding is invalidated, executed and given the lifecycle owner together
 * with this one.
 */
package com.tortalia.klb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortalia.fw.databinding.ToolbarTransparentBinding;
import com.tortalia.fw.viewadapter.RecyclerViewAdapter;
import com.tortalia.klb.BR;
import com.tortalia.klb.R;

public class ActivitySearchCommontBindingImpl extends ActivitySearchCommontBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve matches the slot count passed to mapBindings below: slots 0 to 3 hold tagged
        // layout views, slot 4 holds the include, and slots 5 to 11 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view in slot 1, and its binding lands in slot 4, which the
        // constructor reads back as mToolbarBinding.
        sIncludes.setIncludes(1,
                new String[]{"toolbar_transparent"},
                new int[]{4},
                new int[]{R.layout.toolbar_transparent});
        // Maps each view id to the slot that the constructor casts; for example tv_all lands in
        // slot 6 and reaches the parent as a CommonShapeView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.tv_all, 6);
        sViewsWithIds.put(R.id.tv_mobile, 7);
        sViewsWithIds.put(R.id.tv_tel, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        // This id comes from the com.tortalia.fw R class, not this module's R, so the view must carry
        // that library id in the layout.
        sViewsWithIds.put(com.tortalia.fw.R.id.edit_query, 10);
        sViewsWithIds.put(R.id.tv_start_search, 11);
    }

    @NonNull
    private final FrameLayout mRootView;
    @NonNull
    private final LinearLayout mLinearLayout1;
    @NonNull
    private final ToolbarTransparentBinding mToolbarBinding;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final RecyclerView mboundView3;
    /**
     * Starts with every bit set so that work is pending from the outset; the invalidateAll call in
     * the constructor then narrows it to 0x4. The bits are 0x1 for items, 0x2 for the click
     * listener and 0x4 for a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchCommontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySearchCommontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; items is the only one, and setItems
        // registers it as field 0.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (com.tortalia.fw.widgets.CommonShapeView) bindings[6]
                , (com.tortalia.fw.widgets.CommonShapeView) bindings[7]
                , (com.tortalia.fw.widgets.CommonShapeView) bindings[11]
                , (com.tortalia.fw.widgets.CommonShapeView) bindings[8]
        );
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        // Clears the tag each bound view carried in the layout, so that tag value is not left on
        // the view once binding owns it.
        this.mRootView.setTag(null);
        this.mLinearLayout1 = (android.widget.LinearLayout) bindings[1];
        this.mLinearLayout1.setTag(null);
        this.mToolbarBinding = (ToolbarTransparentBinding) bindings[4];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mToolbarBinding);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first pass. That pass sees bit 0x4 and binds the list even if neither
        // setter has run, so null items and a null listener are passed through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR: any pending item or listener bits are
            // replaced by 0x4, which still falls inside the 0x7 mask that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so its bindings run again when executeBindingsOn
        // reaches it.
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
        // Any other id is left alone and reported as not set.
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
        // The listener is not observed; only this assignment and the 0x2 bit record the change.
        this.mItemClickListener = ItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items) {
        // Moves the change listener from the old list to the new one under local field 0, so later
        // mutations of the list reach onFieldChange. A null list leaves field 0 with no listener.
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
        // Forwards the owner so the included toolbar uses the same lifecycle as this binding.
        mToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, which matches the count of 1 given to the parent. A true
        // result makes the base class request a rebind; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items, int fieldId) {
        // List mutations arrive with BR._all. Any other id is ignored and does not mark the
        // binding dirty.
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
        synchronized (this) {
            // Copies and clears the bits in one locked step. A setter that races with this method
            // either lands in this copy or leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> items = mItems;

        // Any of the three bits rebinds the whole list. For example, calling setItems and then
        // setItemClickListener before the next pass gives 0x3; 0x3 & 0x7 is non-zero, so bind runs
        // once with both new values.
        if ((dirtyFlags & 0x7L) != 0) {
            // Each row uses item_search_suggest_layout, and the current list and listener are
            // passed as they stand, null included.
            RecyclerViewAdapter.bind(mboundView3, R.layout.item_search_suggest_layout, items, null, 0, itemClickListener, null, null, null);
        }
        // Runs after the list so the toolbar's own pending bindings are applied in the same pass.
        executeBindingsOn(mToolbarBinding);
    }

    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): itemClickListener
    flag mapping end*/
}
