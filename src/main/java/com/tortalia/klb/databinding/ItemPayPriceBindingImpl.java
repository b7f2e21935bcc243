/*
 * Shows a GoodsInfo's VIP label and its special, original and daily prices in four text views
 * under a CommonShapeView root. setItem and invalidateAll record the change in mDirtyFlags and
 * request a rebind. executeBindings then takes the flags under the object lock and writes all four
 * texts when either bit is set. Unlike the pay-option binding, nothing here depends on checked,
 * and the daily price is shown without a prefix.
 */
package com.tortalia.klb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortalia.klb.BR;

public class ItemPayPriceBindingImpl extends ItemPayPriceBinding {

    /**
     * With no included layouts and no extra id table, mapBindings returns only the five views at
     * indexes 0 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.tortalia.fw.widgets.DrawLineTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bit 0x1 comes from setItem and bit 0x2 from invalidateAll. The -1L start is replaced when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemPayPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 must cover bindings[0] through bindings[4], which the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPayPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view at index 0 goes to the base class as textRecharge. The other four are held
        // here, so the text views are not public.
        super(bindingComponent, root, 0
            , (com.tortalia.fw.widgets.CommonShapeView) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.tortalia.fw.widgets.DrawLineTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // textRecharge is the root, so its tag is cleared here too, and then setRootTag ties the
        // root to this binding.
        this.textRecharge.setTag(null);
        setRootTag(root);
        // This schedules the first pass only once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing may drop a pending 0x1. That is harmless, because
                // both bits lead to the same full rewrite.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted. A non-null value of another type fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.tortalia.klb.bean.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tortalia.klb.bean.GoodsInfo Item) {
        // The item is stored before the dirty bit is set, so a pass that sees the bit reads this
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observed field, so a change made inside a GoodsInfo shows only after setItem
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one lock means a setItem during the pass raises the
            // bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStrVip = null;
        java.lang.String decimalUtilFormatItemSpecialPrice = null;
        // Reading mItem once keeps all four texts from the same item.
        com.tortalia.klb.bean.GoodsInfo item = mItem;
        java.lang.String decimalUtilFormatItemOriginalPrice = null;
        java.lang.String decimalUtilFormatItemDayPrice = null;
        int itemDayPrice = 0;
        int itemSpecialPrice = 0;
        int itemOriginalPrice = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, strVip stays null and all three prices stay 0.
            // DecimalUtil.format(0) is still called for each price, so only mboundView1 receives
            // null text.
            if (item != null) {
                // read item.dayPrice
                itemDayPrice = item.getDayPrice();
                // read item.specialPrice
                itemSpecialPrice = item.getSpecialPrice();
                // read item.strVip()
                itemStrVip = item.strVip();
                // read item.originalPrice
                itemOriginalPrice = item.getOriginalPrice();
            }
                // read DecimalUtil.format(item.specialPrice)
                decimalUtilFormatItemSpecialPrice = com.tortalia.fw.utils.DecimalUtil.format(itemSpecialPrice);
                // read DecimalUtil.format(item.dayPrice)
                decimalUtilFormatItemDayPrice = com.tortalia.fw.utils.DecimalUtil.format(itemDayPrice);
                // read DecimalUtil.format(item.originalPrice)
                decimalUtilFormatItemOriginalPrice = com.tortalia.fw.utils.DecimalUtil.format(itemOriginalPrice);
        }
        // Each of the four texts is rewritten together on any flagged pass. mboundView4 gets the
        // formatted day price on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemStrVip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, decimalUtilFormatItemSpecialPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, decimalUtilFormatItemOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, decimalUtilFormatItemDayPrice);
        }
    }
}
