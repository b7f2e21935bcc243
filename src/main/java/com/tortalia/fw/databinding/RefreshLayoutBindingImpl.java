/*
 * Implements the refresh layout binding with a 64-bit dirty mask. Each of the eight setters stores
 * its value, sets its own bit, notifies property observers and asks for a rebind. executeBindings
 * later takes and clears the mask under the object lock. If any bit from 0 to 8 is set, it passes
 * all eight current values in one call to RecyclerViewAdapter.bind for the RecyclerView. Bit 8 is
 * set only by invalidateAll. The constructor calls invalidateAll, so the first pass binds even
 * before any variable is set. setVariable routes generic BR ids to the typed setters.
 */
package com.tortalia.fw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.BR;

public class RefreshLayoutBindingImpl extends RefreshLayoutBinding {

    /**
     * Both are null: the layout has no included layouts and no extra id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RefreshLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array with the layout's tagged views;
        // the private constructor reads index 0 as the refresh layout and index 1 as the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RefreshLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered for change tracking.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views now that they are held in
        // fields; setRootTag then links the root view to this binding.
        this.recyclerView.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 8 alone instead of OR-ing; the 0x1ff test in
                // executeBindings still matches it, so a full bind follows.
                mDirtyFlags = 0x100L;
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
        if (BR.layoutId == variableId) {
            setLayoutId((int) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener) variable);
        }
        else if (BR.onItemChildClickListener == variableId) {
            setOnItemChildClickListener((com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener) variable);
        }
        else if (BR.onItemLongClickListener == variableId) {
            setOnItemLongClickListener((com.tortalia.fw.base.adapters.CommonAdapter.OnItemLongClickListener) variable);
        }
        else if (BR.pageState == variableId) {
            setPageState((com.tortalia.fw.base.beans.PageStateBean) variable);
        }
        else if (BR.pageStateLayoutId == variableId) {
            setPageStateLayoutId((int) variable);
        }
        else if (BR.onConvertCallback == variableId) {
            setOnConvertCallback((com.tortalia.fw.base.adapters.CommonAdapter.OnConvertCallback) variable);
        }
        else if (BR.items == variableId) {
            setItems((java.util.List<com.tortalia.fw.base.beans.BaseBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps one order: store the field, set its bit under the lock, notify observers,
     * then schedule a rebind. There is no comparison with the old value, so setting the same value
     * again still leads to a full bind.
     */
    public void setLayoutId(int LayoutId) {
        this.mLayoutId = LayoutId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.layoutId);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    public void setOnItemChildClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener OnItemChildClickListener) {
        this.mOnItemChildClickListener = OnItemChildClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemChildClickListener);
        super.requestRebind();
    }
    public void setOnItemLongClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemLongClickListener OnItemLongClickListener) {
        this.mOnItemLongClickListener = OnItemLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onItemLongClickListener);
        super.requestRebind();
    }
    public void setPageState(@Nullable com.tortalia.fw.base.beans.PageStateBean PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pageState);
        super.requestRebind();
    }
    public void setPageStateLayoutId(int PageStateLayoutId) {
        this.mPageStateLayoutId = PageStateLayoutId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pageStateLayoutId);
        super.requestRebind();
    }
    public void setOnConvertCallback(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnConvertCallback OnConvertCallback) {
        this.mOnConvertCallback = OnConvertCallback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onConvertCallback);
        super.requestRebind();
    }
    /**
     * Example: setItems sets 0x80. On the next pass, 0x80 & 0x1ff is non-zero, so the adapter bind
     * runs with the new list plus the seven other stored values.
     */
    public void setItems(@Nullable java.util.List<com.tortalia.fw.base.beans.BaseBean> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no fields are observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the single bind call sees one set of values
        // even if a setter runs meanwhile.
        int layoutId = mLayoutId;
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemChildClickListener onItemChildClickListener = mOnItemChildClickListener;
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemLongClickListener onItemLongClickListener = mOnItemLongClickListener;
        com.tortalia.fw.base.beans.PageStateBean pageState = mPageState;
        int pageStateLayoutId = mPageStateLayoutId;
        com.tortalia.fw.base.adapters.CommonAdapter.OnConvertCallback onConvertCallback = mOnConvertCallback;
        java.util.List<com.tortalia.fw.base.beans.BaseBean> items = mItems;

        // 0x1ff covers bits 0 to 8, so a change to any one variable rebinds them all; the initial
        // all-ones mask also passes this test.
        if ((dirtyFlags & 0x1ffL) != 0) {
            com.tortalia.fw.viewadapter.RecyclerViewAdapter.bind(this.recyclerView, layoutId, items, pageState, pageStateLayoutId, onItemClickListener, onItemChildClickListener, onItemLongClickListener, onConvertCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutId
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): onItemChildClickListener
        flag 3 (0x8L): onItemLongClickListener
        flag 4 (0x10L): pageState
        flag 5 (0x20L): pageStateLayoutId
        flag 6 (0x40L): onConvertCallback
        flag 7 (0x80L): items
        flag 8 (0x100L): null
    flag mapping end*/
}
