/*
 * Turns the home layout's views into fields and keeps them in step with the four bound variables
 * through a bit mask, mDirtyFlags. Each setter stores its value, sets its bit, notifies property
 * listeners and asks for a rebind. The two lists are also observed as local fields 0 and 1, so a
 * change to their contents sets the same bits through onFieldChange. executeBindings takes the
 * mask under the lock, clears it, and calls RecyclerViewAdapter.bind only for the RecyclerViews
 * whose inputs have a set bit. Bit 0x10 stands for a full invalidation and appears in every check.
 */
package com.tortalia.klb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortalia.klb.BR;
import com.tortalia.klb.R;

public class NewFragmentHomeBindingImpl extends NewFragmentHomeBinding  {

    /**
     * Null because the layout has no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slots 0 to 4
        // are absent here; those are the five views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.tv_all, 7);
        sViewsWithIds.put(R.id.tv_mobile, 8);
        sViewsWithIds.put(R.id.tv_tel, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        // This id comes from the com.tortalia.fw R class, not from this module's R.
        sViewsWithIds.put(com.tortalia.fw.R.id.edit_query, 11);
        sViewsWithIds.put(R.id.tv_start_search, 12);
        sViewsWithIds.put(R.id.ll_notice_container, 13);
        sViewsWithIds.put(R.id.text_switcher_view, 14);
        sViewsWithIds.put(R.id.sc_poster, 15);
        sViewsWithIds.put(R.id.sc_video_parse, 16);
        sViewsWithIds.put(R.id.btn_float, 17);
    }

    public NewFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17, the highest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NewFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: items in slot 0 and itemsAll in slot 1. The
        // casts must follow the parameter order of the parent constructor, so slot 0, the refresh
        // layout, ends up as refreshLayout.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[15]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (com.tortalia.fw.widgets.marquee.TextSwitcherView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[7]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[8]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[12]
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[9]
            );
        // These five views were found by their tags during mapping. Clearing the tags leaves the
        // tag slot free for other code.
        this.recyclerView.setTag(null);
        this.recyclerViewAll.setTag(null);
        this.recyclerViewSuggest.setTag(null);
        this.refreshContainer.setTag(null);
        this.refreshLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Without this call the first executeBindings would see no dirty bits and no adapter would
        // be bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with 0x10. All
                // three masks in executeBindings include 0x10, so the next pass binds all four
                // RecyclerViews.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that the setters and executeBindings use to write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // makes its cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.itemChildClickListener == variableId) {
            setItemChildClickListener((com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener) variable);
        }
        else if (BR.items == variableId) {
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
        // A listener is not observable, so only its value and bit 0x4 change, with no
        // registration.
        this.mItemChildClickListener = ItemChildClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemChildClickListener);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items) {
        // Replaces whatever slot 0 was observing with the new list, so changes to the old list no
        // longer set bit 0x1; a null list only drops the old observer.
        updateRegistration(0, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        // Only schedules executeBindings; the views change when that pass runs.
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }
    @Override
    public void setItemsAll(@Nullable androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> ItemsAll) {
        // Same as setItems, but for slot 1 and bit 0x2.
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
        // localFieldId is the slot index given to updateRegistration. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) object, fieldId);
            case 1 :
                return onChangeItemsAll((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items, int fieldId) {
        // A content change in an observed list arrives with fieldId BR._all, so adding one bean to
        // items sets 0x1 and triggers a rebind of the views that use items.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsAll(androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> ItemsAll, int fieldId) {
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
        // Copying and then clearing under the lock means a setter that runs during the pass sets
        // its bit again for the next pass, and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so every bind call in this pass sees the same values even if a
        // setter runs meanwhile.
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener itemChildClickListener = mItemChildClickListener;
        androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> items = mItems;
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> itemsAll = mItemsAll;

        // 0x19 is 0x10 plus 0x8 plus 0x1, meaning a full invalidation, itemClickListener or items.
        // A call to setItemsAll alone gives 0x2 and 0x2 & 0x19 = 0, so this block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                com.tortalia.fw.viewadapter.RecyclerViewAdapter.bind(this.recyclerView, com.tortalia.klb.R.layout.item_category, items, (com.tortalia.fw.base.beans.PageStateBean)null, 0, itemClickListener, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener)null, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemLongClickListener)null, (com.tortalia.fw.base.adapters.CommonAdapter.OnConvertCallback)null);
                // The same items list backs two views, each with its own item layout. The page
                // state, the 0 argument and the child, long-click and convert callbacks are all
                // passed as null or zero.
                com.tortalia.fw.viewadapter.RecyclerViewAdapter.bind(this.recyclerViewSuggest, com.tortalia.klb.R.layout.item_search_suggest_layout, items, (com.tortalia.fw.base.beans.PageStateBean)null, 0, itemClickListener, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener)null, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemLongClickListener)null, (com.tortalia.fw.base.adapters.CommonAdapter.OnConvertCallback)null);
        }
        // 0x1a is 0x10 plus 0x8 plus 0x2, meaning a full invalidation, itemClickListener or
        // itemsAll.
        if ((dirtyFlags & 0x1aL) != 0) {

                com.tortalia.fw.viewadapter.RecyclerViewAdapter.bind(this.recyclerViewAll, com.tortalia.klb.R.layout.item_category, itemsAll, (com.tortalia.fw.base.beans.PageStateBean)null, 0, itemClickListener, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener)null, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemLongClickListener)null, (com.tortalia.fw.base.adapters.CommonAdapter.OnConvertCallback)null);
        }
        // 0x16 is 0x10 plus 0x4 plus 0x2. Changing only itemClickListener (0x8) therefore leaves
        // refreshContainer untouched, since it takes the child-click listener instead.
        if ((dirtyFlags & 0x16L) != 0) {

                com.tortalia.fw.viewadapter.RecyclerViewAdapter.bind(this.refreshContainer, com.tortalia.klb.R.layout.item_resource, itemsAll, (com.tortalia.fw.base.beans.PageStateBean)null, 0, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener)null, itemChildClickListener, (com.tortalia.fw.base.adapters.CommonAdapter.OnItemLongClickListener)null, (com.tortalia.fw.base.adapters.CommonAdapter.OnConvertCallback)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): itemsAll
        flag 2 (0x4L): itemChildClickListener
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
