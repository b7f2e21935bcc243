/*
 * Binds the search history screen. It maps a LinearLayout-rooted view tree into thirteen slots,
 * passes the id-bearing widgets to its abstract parent, and binds the parent's recyclerView from
 * an item list and a click listener. The setters and the list-change callback set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the same
 * lock and redraws the list once per pass. The white toolbar include is invalidated, executed and
 * given the lifecycle owner together with this binding.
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

public class ActivitySearchHistoryBindingImpl extends ActivitySearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: 0 to 2 hold tagged layout views, 3 holds the included toolbar, and 4 to
        // 12 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The toolbar include sits directly in the root view at slot 0, and its binding lands in
        // slot 3.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_white"},
                new int[]{3},
                new int[]{R.layout.toolbar_white});
        // Each id maps to the slot the constructor reads; for example tv_permiss lands in slot 12
        // and reaches the parent as tvPermiss.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_query, 4);
        sViewsWithIds.put(R.id.tv_page_up, 5);
        sViewsWithIds.put(R.id.tv_page_down, 6);
        sViewsWithIds.put(R.id.tv_save_book, 7);
        sViewsWithIds.put(R.id.tv_zz_excel, 8);
        sViewsWithIds.put(R.id.tv_send_sms, 9);
        sViewsWithIds.put(R.id.tv_clear, 10);
        sViewsWithIds.put(R.id.fl_permissions, 11);
        sViewsWithIds.put(R.id.tv_permiss, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ToolbarWhiteBinding mToolbarBinding;
    /**
     * All bits set at first, then narrowed to 0x4 by invalidateAll; 0x1 marks items and 0x2 marks
     * the listener.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler view is slot 1, a tagged view rather than one found through sViewsWithIds,
        // and the parent stores it as the public recyclerView field.
        super(bindingComponent, root, 1
                , (com.tortalia.fw.widgets.CommonShapeView) bindings[4]
                , (android.widget.FrameLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        this.mToolbarBinding = (ToolbarWhiteBinding) bindings[3];
        setContainedBinding(this.mToolbarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // recyclerView is owned by the parent, so its tag is cleared through the inherited field.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Requests the first pass, which binds the list from the 0x4 bit even while items and the
        // listener are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits; 0x4 alone is enough to pass the 0x7 test in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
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
        // The included toolbar counts as pending work even when this binding's own bits are clear.
        if (mToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false without changing anything.
        if (BR.items == variableId) {
            setItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) variable);
        } else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(@Nullable androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items) {
        // Re-registers the list change listener on local field 0, dropping it from any previous
        // list, so later additions and removals call onFieldChange.
        updateRegistration(0, Items);
        this.mItems = Items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener ItemClickListener) {
        // No observer is attached to the listener; only the 0x2 bit marks that it changed.
        this.mItemClickListener = ItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        mToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the item list, is the only observed field. Returning true is what makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items, int fieldId) {
        // BR._all is what list changes report; anything else leaves the flags untouched.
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
        // Takes and clears the bits together under the lock, so a concurrent setter's bit is
        // either handled now or kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> items = mItems;
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener itemClickListener = mItemClickListener;

        // For example, a list mutation alone leaves 0x1, and 0x1 & 0x7 is non-zero, so the whole
        // list is rebound with the current listener.
        if ((dirtyFlags & 0x7L) != 0) {
            // Rows are inflated from item_search_user.
            RecyclerViewAdapter.bind(recyclerView, R.layout.item_search_user, items, null, 0, itemClickListener, null, null, null);
        }
        // Executes the toolbar's pending bindings in the same pass, after the list.
        executeBindingsOn(mToolbarBinding);
    }

    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): itemClickListener
    flag mapping end*/
}
