/*
 * Fills a card with a GoodsInfo's VIP label, special price, original price and daily price, and
 * colours it by the item's checked state. setItem or invalidateAll first sets a bit in mDirtyFlags
 * and then asks for a rebind. executeBindings later takes and clears those flags under the object
 * lock. It reads the item once, formats the prices with DecimalUtil and picks colours from
 * resources. All five views are then written in one pass. The item's own fields are not observed,
 * so edits to it show only after setItem or invalidateAll is called again.
 */
package com.tortalia.klb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortalia.klb.BR;
import com.tortalia.klb.R;

public class ItemPayOptionBindingImpl extends ItemPayOptionBinding {

    /**
     * Both tables are null, so mapBindings gathers only the five views that carry binding
     * expressions, at indexes 0 to 4, with no included layouts and no extra id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.tortalia.fw.widgets.DrawLineTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bit 0x1 means the item was replaced and bit 0x2 means a full refresh was asked for. Views
     * are written only when one of these is set. The starting value of -1L never survives, because
     * the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ItemPayOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must match the highest binding index plus one, or the casts in the
        // private constructor would read outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPayOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's tag is cleared after mapping, so the tag used to find it at inflate time
        // does not stay behind on the live view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.tortalia.fw.widgets.DrawLineTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first binding pass never
        // meets an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1. Nothing is lost by this, because
                // executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full refresh that has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false and changes nothing.
        if (BR.item == variableId) {
            // A non-null value that is not a GoodsInfo throws ClassCastException here, before
            // setItem runs. Null passes the cast and clears the item.
            setItem((com.tortalia.klb.bean.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tortalia.klb.bean.GoodsInfo Item) {
        // The field is assigned before the flag is raised, so a pass that sees the 0x1 bit always
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change inside a child observable ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside one lock. A setItem that arrives during the
            // rest of the pass sets 0x1 again and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStrVip = null;
        java.lang.String decimalUtilFormatItemOriginalPrice = null;
        java.lang.String decimalUtilFormatItemSpecialPrice = null;
        // mItem is read once, so every view in this pass shows the same item even if setItem runs
        // at the same time.
        com.tortalia.klb.bean.GoodsInfo item = mItem;
        int itemSpecialPrice = 0;
        int itemDayPrice = 0;
        int itemOriginalPrice = 0;
        boolean itemChecked = false;
        int itemCheckedMboundView0AndroidColorColorF7CC92MboundView0AndroidColorWhite = 0;
        int itemCheckedMboundView4AndroidColorColor333333MboundView4AndroidColorColor666666 = 0;
        int itemCheckedMboundView3AndroidColorColor333333MboundView3AndroidColorColor666666 = 0;
        java.lang.String decimalUtilFormatItemDayPrice = null;
        java.lang.String dayPriceText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the locals keep their defaults: every price is 0, strVip is null
            // and checked is false. DecimalUtil.format(0) is still called three times. The card
            // gets R.color.white, and mboundView3 and mboundView4 get R.color.color666666.
            if (item != null) {
                // read item.specialPrice
                itemSpecialPrice = item.getSpecialPrice();
                // read item.strVip()
                itemStrVip = item.strVip();
                // read item.originalPrice
                itemOriginalPrice = item.getOriginalPrice();
                // read item.dayPrice
                itemDayPrice = item.getDayPrice();
                // read item.checked
                itemChecked = item.getChecked();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                // These extra bits are set only on the local copy, to record which branch was
                // taken. Which views get written is still decided by the 0x3 test alone.
                if(itemChecked) { 
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else { 
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
                if(itemChecked) { 
                    dirtyFlags |= 0x80L;
                }
                else { 
                    dirtyFlags |= 0x40L;
                }
            }
                // read DecimalUtil.format(item.specialPrice)
                decimalUtilFormatItemSpecialPrice = com.tortalia.fw.utils.DecimalUtil.format(itemSpecialPrice);
                // read DecimalUtil.format(item.originalPrice)
                decimalUtilFormatItemOriginalPrice = com.tortalia.fw.utils.DecimalUtil.format(itemOriginalPrice);
                // read item.checked ? R.color.colorF7CC92 : R.color.white
                itemCheckedMboundView0AndroidColorColorF7CC92MboundView0AndroidColorWhite = itemChecked ? 
                getColorFromResource(mboundView0, R.color.colorF7CC92) : 
                    getColorFromResource(mboundView0, R.color.white);
                // read DecimalUtil.format(item.dayPrice)
                decimalUtilFormatItemDayPrice = com.tortalia.fw.utils.DecimalUtil.format(itemDayPrice);
                // read "每日" + DecimalUtil.format(item.dayPrice)
                dayPriceText = new StringBuilder().append("每日").append(decimalUtilFormatItemDayPrice).toString();
                // read item.checked ? R.color.color333333 : R.color.color666666
                itemCheckedMboundView4AndroidColorColor333333MboundView4AndroidColorColor666666 = itemChecked ? 
                getColorFromResource(mboundView4, R.color.color333333) : 
                    getColorFromResource(mboundView4, R.color.color666666);
                // read item.checked ? R.color.color333333 : R.color.color666666
                itemCheckedMboundView3AndroidColorColor333333MboundView3AndroidColorColor666666 = itemChecked ? 
                getColorFromResource(mboundView3, R.color.color333333) : 
                    getColorFromResource(mboundView3, R.color.color666666);
        }
        // One gate covers every view, so any setItem or invalidateAll rewrites the background,
        // both text colours and all four texts. mboundView3 and mboundView4 get their colour
        // before their text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.checked ? R.color.colorF7CC92 : R.color.white
            this.mboundView0.setCardBackgroundColor(itemCheckedMboundView0AndroidColorColorF7CC92MboundView0AndroidColorWhite);
            // read item.checked ? R.color.color333333 : R.color.color666666
            this.mboundView4.setTextColor(itemCheckedMboundView4AndroidColorColor333333MboundView4AndroidColorColor666666);
            // read item.checked ? R.color.color333333 : R.color.color666666
            this.mboundView3.setTextColor(itemCheckedMboundView3AndroidColorColor333333MboundView3AndroidColorColor666666);
                // read item.strVip()
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemStrVip);
                // read DecimalUtil.format(item.specialPrice)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, decimalUtilFormatItemSpecialPrice);
                // read DecimalUtil.format(item.originalPrice)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, decimalUtilFormatItemOriginalPrice);
                // read "每日" + DecimalUtil.format(item.dayPrice)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dayPriceText);
        }
    }
}
