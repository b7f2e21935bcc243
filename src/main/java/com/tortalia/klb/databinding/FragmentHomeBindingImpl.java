/*
 * Pushes four variables into four RecyclerViews through RecyclerViewAdapter.bind. Each setter
 * stores its value, sets one dirty bit and requests a rebind. The two list setters also register
 * the list for change observation, so edits to a list set the same bit through onFieldChange.
 * executeBindings takes a snapshot of the bits, clears them under the lock, and rebinds only the
 * lists whose masks overlap them. The bits are: 0x1 items, 0x2 itemsAll, 0x4 child click listener,
 * 0x8 item click listener, 0x10 full invalidate.
 */
package com.tortalia.klb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.viewadapter.RecyclerViewAdapter;
import com.tortalia.klb.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id go into slots 6 to 16. Slots 0 to 5 hold the root and the
        // views with expressions, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortalia.klb.R.id.banner, 6);
        sViewsWithIds.put(com.tortalia.klb.R.id.tab_layout, 7);
        sViewsWithIds.put(com.tortalia.klb.R.id.tv_all, 8);
        sViewsWithIds.put(com.tortalia.klb.R.id.tv_mobile, 9);
        sViewsWithIds.put(com.tortalia.klb.R.id.tv_tel, 10);
        sViewsWithIds.put(com.tortalia.klb.R.id.tv_address, 11);
        // This id comes from the fw module's R class, not from klb's.
        sViewsWithIds.put(com.tortalia.fw.R.id.edit_query, 12);
        sViewsWithIds.put(com.tortalia.klb.R.id.tv_start_search, 13);
        sViewsWithIds.put(com.tortalia.klb.R.id.llNoticeContainer, 14);
        sViewsWithIds.put(com.tortalia.klb.R.id.textSwitcherView, 15);
        sViewsWithIds.put(com.tortalia.klb.R.id.btn_float, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, because the highest index used is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is items and slot 1 is itemsAll. These match the
        // updateRegistration ids and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.tortalia.fw.widgets.marquee.TextSwitcherView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[8]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[9]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[13]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[10]
            );
        // mboundView2 is kept only so its tag can be cleared. No binding writes to it.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerViewAll.setTag(null);
        this.recyclerViewSuggest.setTag(null);
        this.refreshContainer.setTag(null);
        // refreshLayout is slot 0, the layout's root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10, which is part of every mask in executeBindings, so the first
        // pass binds all four lists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x10 alone loses nothing, because 0x10 already selects every
                // rebind branch.
                mDirtyFlags = 0x10L;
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
        // Any id other than these four returns false, telling the caller this layout has no such
        // variable.
        if (BR.itemChildClickListener == variableId) {
            setItemChildClickListener((com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener) variable);
        }
        else if (BR.items == variableId) {
            // Unchecked cast. A value of the wrong type fails with ClassCastException here, not
            // later.
            setItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener) variable);
        }
        else if (BR.itemsAll == variableId) {
            setItemsAll((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemChildClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener ItemChildClickListener) {
        this.mItemChildClickListener = ItemChildClickListener;
        synchronized(this) {
            // 0x4 is only in mask 0x16, so changing this listener rebinds refreshContainer alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemChildClickListener);
        // notifyPropertyChanged alerts observers of this property. requestRebind schedules
        // executeBindings instead of running it now.
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items) {
        // Moves the change listener from the old list to the new one, so later edits to the old
        // list no longer mark this binding dirty. A null list just unregisters.
        updateRegistration(0, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // 0x8 is in masks 0x19 and 0x1a, so a new item click listener rebinds recyclerView,
            // recyclerViewSuggest and recyclerViewAll.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }
    @Override
    public void setItemsAll(@Nullable androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> ItemsAll) {
        // Uses slot 1, which onFieldChange maps to onChangeItemsAll.
        updateRegistration(1, ItemsAll);
        this.mItemsAll = ItemsAll;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemsAll);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Unknown slots return false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) object, fieldId);
            case 1 :
                return onChangeItemsAll((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items, int fieldId) {
        // List change callbacks arrive with BR._all, so any add, remove or replace sets bit 0x1.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsAll(androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> ItemsAll, int fieldId) {
        // Same as onChangeItems, but for itemsAll and bit 0x2.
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
        // Taking the snapshot and clearing under the lock means a setter running during this pass
        // sets bits for the next pass rather than losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so all the bind calls below see one consistent set
        // of values.
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener itemChildClickListener = mItemChildClickListener;
        androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> items = mItems;
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> itemsAll = mItemsAll;
        // 0x19 = 0x10 | 0x8 | 0x1. For example, after only setItems the dirty value is 0x1. It
        // hits 0x19 but misses 0x1a (0x10 | 0x8 | 0x2) and 0x16 (0x10 | 0x4 | 0x2), so only these
        // two lists rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            RecyclerViewAdapter.bind(this.recyclerView, com.tortalia.klb.R.layout.item_category, items, (com.tortalia.fw.base.beans.PageStateBean) null, 0, itemClickListener, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener) null, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemLongClickListener) null, (com.tortalia.fw.base.adapters.CommonAdapter.OnConvertCallback) null);
            // Same list and click listener as recyclerView, but each row uses the
            // search-suggestion item layout.
            RecyclerViewAdapter.bind(this.recyclerViewSuggest, com.tortalia.klb.R.layout.item_search_suggest_layout, items, (com.tortalia.fw.base.beans.PageStateBean) null, 0, itemClickListener, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener) null, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemLongClickListener) null, (com.tortalia.fw.base.adapters.CommonAdapter.OnConvertCallback) null);
        }
        // 0x1a = 0x10 | 0x8 | 0x2: a full invalidate, a new item click listener, or a change to
        // itemsAll.
        if ((dirtyFlags & 0x1aL) != 0) {
            RecyclerViewAdapter.bind(this.recyclerViewAll, com.tortalia.klb.R.layout.item_category, itemsAll, (com.tortalia.fw.base.beans.PageStateBean) null, 0, itemClickListener, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener) null, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemLongClickListener) null, (com.tortalia.fw.base.adapters.CommonAdapter.OnConvertCallback) null);
        }
        // 0x16 = 0x10 | 0x4 | 0x2: a full invalidate, a new child click listener, or a change to
        // itemsAll.
        if ((dirtyFlags & 0x16L) != 0) {
            // The same itemsAll list is shown again with item_resource rows. It gets the child
            // click listener but no item click listener.
            RecyclerViewAdapter.bind(this.refreshContainer, com.tortalia.klb.R.layout.item_resource, itemsAll, (com.tortalia.fw.base.beans.PageStateBean) null, 0, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener) null, itemChildClickListener, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemLongClickListener) null, (com.tortalia.fw.base.adapters.CommonAdapter.OnConvertCallback) null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
