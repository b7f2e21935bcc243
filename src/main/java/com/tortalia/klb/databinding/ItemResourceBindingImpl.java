/*
 * Fills a resource card from a ResourceBean: job, content, visitor and masked mobile texts, an
 * image loaded from its url, and several visibility switches. setItem or invalidateAll sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears those flags under the
 * object lock. It reads every field of the item once, turns the booleans and the empty-string
 * tests into VISIBLE or GONE, and then writes every bound view in one pass. Nothing inside the
 * item is observed, so changes to its fields need another setItem or invalidateAll to appear.
 */
package com.tortalia.klb.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.widgets.CommonShapeView;
import com.tortalia.klb.BR;
import com.tortalia.klb.R;

/**
 * Binds one ResourceBean to a card. Empty url, mobile or wechatAccount hides the matching views,
 * isVip controls llWechat, and isMovie shows layoutImovie and hides mboundView2.
 */
public class ItemResourceBindingImpl extends ItemResourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These four views have ids but no binding expressions. Mapping them to indexes 11 to 14 lets
     * mapBindings find them by id, so the constructor can pass them to the base class as public
     * fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_start_search, 11);
        sViewsWithIds.put(R.id.ll_job, 12);
        sViewsWithIds.put(R.id.ll_desc, 13);
        sViewsWithIds.put(R.id.text_copy, 14);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.tortalia.fw.widgets.CommonShapeView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Bit 0x1 comes from setItem and bit 0x2 from invalidateAll. Only these two, tested together
     * with 0x3, decide whether views are written.
     */
    private long mDirtyFlags = -1L;

    public ItemResourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers indexes 0 to 14: the bound views use 0 to 10 and the id-only views
        // use 11 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order. For example, image is slot 10 and
        // layoutImovie is slot 1. Reordering either list would cast the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (CommonShapeView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (CommonShapeView) bindings[11]
            );
        // Only views that carry binding expressions have their tags cleared. The id-only views at
        // 11 to 14 are left as they are.
        this.image.setTag(null);
        this.layoutImovie.setTag(null);
        this.llMobile.setTag(null);
        this.llWechat.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.tortalia.fw.widgets.CommonShapeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMobile.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first pass can touch all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1. Both bits lead to the same full rewrite, so
                // no update is missed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a full refresh, counts as pending.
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
        // Any other id is rejected without touching state.
        if (BR.item == variableId) {
            // Only BR.item is handled. A non-null value that is not a ResourceBean fails the cast
            // with ClassCastException before setItem runs.
            setItem((com.tortalia.klb.bean.ResourceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tortalia.klb.bean.ResourceBean Item) {
        // The field is written before the dirty bit, so the pass that sees the bit reads this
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setItem arriving during the pass sets
            // 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVisitor = null;
        java.lang.String itemEncryptMobile = null;
        boolean itemIsVip = false;
        boolean itemIsMovie = false;
        // mItem is read once, so every view in this pass reflects the same item.
        com.tortalia.klb.bean.ResourceBean item = mItem;
        java.lang.String itemJob = null;
        java.lang.String itemUrl = null;
        java.lang.String itemContent = null;
        java.lang.String itemMobile = null;
        java.lang.String itemWechatAccount = null;
        int itemIsVip___0_VISIBLE_GONE = 0;
        int itemIsMovieViewGONEViewVISIBLE = 0;
        int urlVisibility = 0;
        int mobileVisibility = 0;
        int wechatAccountVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, all strings stay null and both booleans stay false.
            // TextUtils.isEmpty(null) is true, so image, llMobile, mboundView8, llWechat and
            // layoutImovie become GONE, while mboundView2 stays VISIBLE.
            if (item != null) {
                // read item.visitor
                itemVisitor = item.getVisitor();
                // read item.encryptMobile
                itemEncryptMobile = item.getEncryptMobile();
                // read item.isVip()
                itemIsVip = item.isVip();
                // read item.job
                itemJob = item.getJob();
                // read item.isMovie()
                itemIsMovie = item.isMovie();
                // read item.url
                itemUrl = item.getUrl();
                // read item.content
                itemContent = item.getContent();
                // read item.mobile
                itemMobile = item.getMobile();
                // read item.wechatAccount
                itemWechatAccount = item.getWechatAccount();
            }

            // The bits added here and below go only into the local copy, to record which branch
            // was chosen. The views are still updated under the 0x3 test alone.
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemIsVip) { 
                    dirtyFlags |= 0x8L;
                }
                else { 
                    dirtyFlags |= 0x4L;
                }
            }
            // isMovie drives two opposite results: the visibility value computed below hides
            // mboundView2 when it is true, and layoutImovie is shown only when it is true.
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemIsMovie) { 
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
                else { 
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }
                // read item.isVip() ? VISIBLE:GONE
                itemIsVip___0_VISIBLE_GONE = itemIsVip ? 
                        View.VISIBLE : 
                        View.GONE;
                // read item.isMovie() ? GONE:VISIBLE
                itemIsMovieViewGONEViewVISIBLE = itemIsMovie ? 
                        View.GONE : 
                        View.VISIBLE;
                // read TextUtils.isEmpty(item.url)
                boolean urlEmpty = TextUtils.isEmpty(itemUrl);
                // read TextUtils.isEmpty(item.mobile)
                boolean mobileEmpty = TextUtils.isEmpty(itemMobile);
                // read TextUtils.isEmpty(item.wechatAccount)
                boolean wechatAccountEmpty = TextUtils.isEmpty(itemWechatAccount);

            // Null and "" are treated alike here, because TextUtils.isEmpty returns true for both.
            if ((dirtyFlags & 0x3L) != 0) {
                if(urlEmpty) { 
                    dirtyFlags |= 0x200L;
                }
                else { 
                    dirtyFlags |= 0x100L;
                }
            }
            // An empty mobile hides llMobile, but tvMobile still receives encryptMobile, which is
            // tested separately.
            if ((dirtyFlags & 0x3L) != 0) {
                if(mobileEmpty) { 
                    dirtyFlags |= 0x80L;
                }
                else { 
                    dirtyFlags |= 0x40L;
                }
            }
            // The text view is hidden only by an empty wechatAccount. The enclosing llWechat
            // follows isVip, so the account shows only when isVip is true and the account is not
            // empty.
            if ((dirtyFlags & 0x3L) != 0) {
                if(wechatAccountEmpty) { 
                    dirtyFlags |= 0x2000L;
                }
                else { 
                    dirtyFlags |= 0x1000L;
                }
            }
                // read TextUtils.isEmpty(item.url) ? GONE:VISIBLE
                urlVisibility = urlEmpty ? 
                        View.GONE : 
                        View.VISIBLE;
                // read TextUtils.isEmpty(item.mobile) ? GONE:VISIBLE
                mobileVisibility = mobileEmpty ? 
                        View.GONE : 
                        View.VISIBLE;
                // read TextUtils.isEmpty(item.wechatAccount) ? GONE:VISIBLE
                wechatAccountVisibility = wechatAccountEmpty ? 
                        View.GONE : 
                        View.VISIBLE;
        }

        // Example: a url that is set, an empty mobile, isVip true and isMovie true give image
        // VISIBLE, layoutImovie VISIBLE, llMobile GONE, llWechat VISIBLE and mboundView2 GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is hidden when the url is empty, but loadImage below is still called with
            // that url.
            this.image.setVisibility(urlVisibility);
            // The url is passed with no placeholder or error drawable. The numeric and boolean
            // arguments are handed to ImageViewAdapter as they are.
            com.tortalia.fw.viewadapter.ImageViewAdapter.loadImage(this.image, itemUrl, (Drawable) null, (Drawable) null, 12, false, 0, false);
            // This is computed inline, the opposite of itemIsMovieViewGONEViewVISIBLE, so exactly
            // one of layoutImovie and mboundView2 is visible.
            this.layoutImovie.setVisibility(itemIsMovie ? View.VISIBLE : View.GONE);
            this.llMobile.setVisibility(mobileVisibility);
            // A null item gives isVip false, which hides llWechat.
            this.llWechat.setVisibility(itemIsVip___0_VISIBLE_GONE);
            // mboundView2 is visible only when isMovie is false.
            this.mboundView2.setVisibility(itemIsMovieViewGONEViewVISIBLE);
                // read item.job
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemJob);
                // read item.content
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemContent);
                // read item.wechatAccount
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemWechatAccount);
            // The text is set first and its visibility afterwards, both from the same
            // wechatAccount value.
            this.mboundView8.setVisibility(wechatAccountVisibility);
                // read item.visitor
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemVisitor);
                // read item.encryptMobile
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, itemEncryptMobile);
        }
    }
}
