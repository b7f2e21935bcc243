/*
 * Connects the nearby-list variables to an included refresh layout: items, the item click listener
 * and the page state are forwarded into the nested RefreshLayoutBinding, which then runs its own
 * bindings. Each setter stores its value, sets a dirty bit and requests a rebind. The items list
 * is also registered as observable field 1, so changes inside the list set the same bit through
 * onChangeItems. executeBindings takes and clears the bits under the object lock, pushes only the
 * variables whose bit or the full-rebind bit is set, and then executes the nested binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the nested binding.
 */
package com.tortalia.klb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.databinding.RefreshLayoutBinding;
import com.tortalia.klb.BR;
import com.tortalia.klb.R;

public class FragmentNearbyBindingImpl extends FragmentNearbyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 the LinearLayout that hosts the include, 2 the included
        // binding, and 3 to 16 the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The refresh_layout include sits inside the view at slot 1, and its binding goes into
        // slot 2, which the constructor passes on as refreshContainer.
        sIncludes.setIncludes(1, 
            new String[] {"refresh_layout"},
            new int[] {2},
            new int[] {com.tortalia.klb.R.layout.refresh_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 16 are views with an id but no expression. Their ids come from both
        // com.tortalia.fw.R and this module's R.
        sViewsWithIds.put(com.tortalia.fw.R.id.root, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(com.tortalia.fw.R.id.radio, 5);
        sViewsWithIds.put(R.id.btn_three, 6);
        sViewsWithIds.put(R.id.btn_five, 7);
        sViewsWithIds.put(R.id.btn_eight, 8);
        sViewsWithIds.put(R.id.btn_ten, 9);
        sViewsWithIds.put(com.tortalia.fw.R.id.edit_query, 10);
        sViewsWithIds.put(R.id.btn_search, 11);
        sViewsWithIds.put(R.id.tv_resultSize, 12);
        sViewsWithIds.put(R.id.btn_export, 13);
        sViewsWithIds.put(R.id.btn_addBook, 14);
        sViewsWithIds.put(R.id.fl_permissions, 15);
        sViewsWithIds.put(R.id.tv_permiss, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // 0x1: refreshContainer, 0x2: items, 0x4: itemClickListener, 0x8: pageState, 0x10: full rebind
    private long mDirtyFlags = -1L;

    public FragmentNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 matches the IncludedLayouts size, covering slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: 0 is refreshContainer and 1 is items, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[14]
            , (RadioButton) bindings[8]
            , (Button) bindings[13]
            , (RadioButton) bindings[7]
            , (Button) bindings[11]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[6]
            , (EditText) bindings[10]
            , (FrameLayout) bindings[15]
            , (RadioGroup) bindings[5]
            , (RefreshLayoutBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the nested one, so rebind requests from the nested
        // binding go through this binding.
        setContainedBinding(this.refreshContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment sets only the full-rebind bit 0x10, and each mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, since its own flags decide what it writes when
        // executeBindingsOn runs it.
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
        // A pending nested binding counts as pending here as well, because this binding's pass is
        // what executes it.
        if (refreshContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the generated BR id; unknown ids return false, and a value of the wrong
        // type fails in the cast.
        if (BR.items == variableId) {
            setItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener) variable);
        }
        else if (BR.pageState == variableId) {
            setPageState((com.tortalia.fw.base.beans.PageStateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items) {
        // updateRegistration moves the change listener from the previous list to this one, or
        // drops it for null, so later edits to the list reach onChangeItems.
        updateRegistration(1, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }
    @Override
    public void setPageState(@Nullable com.tortalia.fw.base.beans.PageStateBean PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pageState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this binding.
        this.refreshContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 handles the nested binding and case 1 the items list; any other local field
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshContainer((com.tortalia.fw.databinding.RefreshLayoutBinding) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshContainer(com.tortalia.fw.databinding.RefreshLayoutBinding RefreshContainer, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the binding dirty. Any other id is ignored and returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> Items, int fieldId) {
        switch (fieldId) {
            // A BR._all notification from the list sets the items bit 0x2, so the list is passed
            // to the nested binding again on the next pass.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called during this pass sets fresh
        // bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.tortalia.fw.base.beans.BaseBean> items = mItems;
        com.tortalia.fw.base.adapters.CommonAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        com.tortalia.fw.base.beans.PageStateBean pageState = mPageState;
        // 0x12 is items (0x2) or full rebind (0x10). Example: after only setItems, dirtyFlags is
        // 0x2, so this block runs and the three blocks below are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            this.refreshContainer.setItems(items);
        }
        // The two layout ids are constants, so they are pushed only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.refreshContainer.setLayoutId(R.layout.item_nearby);
            this.refreshContainer.setPageStateLayoutId(R.layout.layout_page_state);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.refreshContainer.setOnItemClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.refreshContainer.setPageState(pageState);
        }
        // The nested binding is executed last so it sees all values set above in the same pass.
        executeBindingsOn(refreshContainer);
    }
}
