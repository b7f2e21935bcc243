package com.tortalia.klb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortalia.klb.R;

/**
 * Shows one GoodsInfo as a pay option card. The checked flag switches the card background and the
 * text colors of mboundView3 and mboundView4 together, so all three always reflect the same state.
 */
public class ItemPayOptionBindingImpl extends ItemPayOptionBinding {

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
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, so the
     * first executeBindings does a full pass.
     */
    private long mDirtyFlags = -1L;

    public ItemPayOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots hold the root (index 0) and views 1 to 4. sViewsWithIds is null, so only
        // views carrying a binding tag are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPayOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked here, which is why onFieldChange always returns false.
        // Changes inside a GoodsInfo show up only after setItem is called again.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it also clears the initial -1L. Bit
                // 0x2 means rebind everything; bit 0x1 means item changed. executeBindings tests
                // both through the mask 0x3.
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
        // 3 is the id of the item variable, the same id passed to notifyPropertyChanged. Any other
        // id is rejected with false and changes nothing.
        if (3 == variableId) {
            setItem((com.tortalia.klb.bean.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tortalia.klb.bean.GoodsInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is raised here. requestRebind then schedules executeBindings,
            // which reads every getter of the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setItem that arrives during binding
        // therefore raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStrVip = null;
        java.lang.String javaLangStringJavaLangObjectDecimalUtilFormatItemGetOriginalPrice = null;
        java.lang.String javaLangObjectDecimalUtilFormatItemGetSpecialPrice = null;
        com.tortalia.klb.bean.GoodsInfo item = mItem;
        int itemGetSpecialPrice = 0;
        int itemGetDayPrice = 0;
        int itemGetOriginalPrice = 0;
        boolean itemGetChecked = false;
        int itemGetChecked___0_colorWhite___0 = 0;
        int itemGetChecked___1_color$color333333_color$color666666 = 0;
        int itemGetChecked___0_color$color333333_color$color666666 = 0;
        java.lang.String javaLangStringJavaLangObjectDecimalUtilFormatItemGetDayPrice = null;
        java.lang.String appendedSpan1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, every price stays 0 and is still formatted, strVip stays null and
            // checked stays false. The row then shows formatted zeros in the unchecked colors.
            if (item != null) {
                // read item.specialPrice
                itemGetSpecialPrice = item.getSpecialPrice();
                // read item.strVip()
                itemStrVip = item.strVip();
                // read item.originalPrice
                itemGetOriginalPrice = item.getOriginalPrice();
                // read item.dayPrice
                itemGetDayPrice = item.getDayPrice();
                // read item.checked
                itemGetChecked = item.getChecked();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(itemGetChecked) { 
                    // The branch bits 0x4 to 0x80 are only set on the local copy and are not read
                    // again in this method.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else { 
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
                if(itemGetChecked) { 
                    dirtyFlags |= 0x80L;
                }
                else { 
                    dirtyFlags |= 0x40L;
                }
            }
                // read DecimalUtil.format(item.specialPrice)
                javaLangObjectDecimalUtilFormatItemGetSpecialPrice = com.tortalia.fw.utils.DecimalUtil.format(itemGetSpecialPrice);
                // read DecimalUtil.format(item.originalPrice)
                javaLangStringJavaLangObjectDecimalUtilFormatItemGetOriginalPrice = com.tortalia.fw.utils.DecimalUtil.format(itemGetOriginalPrice);
                // read item.checked ? R.color.colorF7CC92 : R.color.white
                itemGetChecked___0_colorWhite___0 = itemGetChecked ? 
                getColorFromResource(mboundView0, R.color.colorF7CC92) : 
                    getColorFromResource(mboundView0, R.color.white);
                // read DecimalUtil.format(item.dayPrice)
                javaLangStringJavaLangObjectDecimalUtilFormatItemGetDayPrice = com.tortalia.fw.utils.DecimalUtil.format(itemGetDayPrice);
                // read "每日" + DecimalUtil.format(item.dayPrice)
                appendedSpan1 = new StringBuilder().append("每日").append(javaLangStringJavaLangObjectDecimalUtilFormatItemGetDayPrice).toString();
                // read item.checked ? R.color.color333333 : R.color.color666666
                itemGetChecked___1_color$color333333_color$color666666 = itemGetChecked ? 
                getColorFromResource(mboundView4, R.color.color333333) : 
                    getColorFromResource(mboundView4, R.color.color666666);
                // read item.checked ? R.color.color333333 : R.color.color666666
                itemGetChecked___0_color$color333333_color$color666666 = itemGetChecked ? 
                getColorFromResource(mboundView3, R.color.color333333) : 
                    getColorFromResource(mboundView3, R.color.color666666);
        }
        // A rebind with checked true gives a colorF7CC92 card and color333333 text. Text 4 is "每日"
        // followed by the formatted dayPrice, and text 3 is the formatted originalPrice.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.checked ? R.color.colorF7CC92 : R.color.white
            this.mboundView0.setCardBackgroundColor(itemGetChecked___0_colorWhite___0);
            // read item.checked ? R.color.color333333 : R.color.color666666
            this.mboundView4.setTextColor(itemGetChecked___1_color$color333333_color$color666666);
            // read item.checked ? R.color.color333333 : R.color.color666666
            this.mboundView3.setTextColor(itemGetChecked___0_color$color333333_color$color666666);
                // read item.strVip()
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemStrVip);
                // read DecimalUtil.format(item.specialPrice)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangObjectDecimalUtilFormatItemGetSpecialPrice);
                // read DecimalUtil.format(item.originalPrice)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringJavaLangObjectDecimalUtilFormatItemGetOriginalPrice);
                // read "每日" + DecimalUtil.format(item.dayPrice)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, appendedSpan1);
        }
    }
}
