/*
 * Pushes the fields of a UserBean onto a fixed set of views: an avatar image, name, masked mobile,
 * VIP text and expiry text, plus visibility switches that depend on whether the user is null and
 * whether it is a VIP. setUser stores the bean, sets the 0x2 bit and requests a rebind, and
 * invalidateAll sets the 0x4 bit. executeBindings later takes and clears those bits under the
 * object lock and, when either is set, recomputes all values from the current user and writes them
 * to the views. Views that only need an id are found through a static id-to-slot table and handed
 * to the superclass constructor.
 */
package com.tortalia.klb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.widgets.CommonShapeView;
import com.tortalia.klb.BR;
import com.tortalia.klb.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; ids take slots 11 to 27, while
        // slots 0 to 10 are read in the constructor as the views that expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_bg, 11);
        sViewsWithIds.put(R.id.ll_user_info, 12);
        sViewsWithIds.put(R.id.image_avatar, 13);
        sViewsWithIds.put(R.id.text_recharge, 14);
        sViewsWithIds.put(R.id.cs_total_num, 15);
        sViewsWithIds.put(R.id.tvSearchNum, 16);
        sViewsWithIds.put(R.id.text_open, 17);
        sViewsWithIds.put(R.id.ll_input_code, 18);
        sViewsWithIds.put(R.id.ll_want_join, 19);
        sViewsWithIds.put(R.id.ll_read, 20);
        sViewsWithIds.put(R.id.ll_video_tutorial, 21);
        sViewsWithIds.put(R.id.ll_share, 22);
        sViewsWithIds.put(R.id.sc_switch, 23);
        sViewsWithIds.put(R.id.ll_feedback, 24);
        sViewsWithIds.put(R.id.ll_contact, 25);
        sViewsWithIds.put(R.id.ll_setting, 26);
        sViewsWithIds.put(R.id.layout_ad, 27);
    }
    /**
     * The bound views are held privately so executeBindings can write to them directly on each
     * pass.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // 0x2: user changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, one more than the highest slot 27 in
        // sViewsWithIds, so each index read in the private constructor is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; with none registered, onFieldChange
        // below simply returns false.
        super(bindingComponent, root, 0
            , (CommonShapeView) bindings[15]
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[27]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[22]
            , (ConstraintLayout) bindings[12]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[19]
            , (RelativeLayout) bindings[10]
            , (SwitchCompat) bindings[23]
            , (TextView) bindings[17]
            , (CommonShapeView) bindings[14]
            , (TextView) bindings[16]
            );
        // Each view is captured from the bindings array before its binding tag is cleared.
        this.layoutVip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlVip.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes all views even if setUser is never
        // called; with a null user that pass takes the null-user branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already makes executeBindings
                // recompute everything that 0x2 would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the field starts at -1L, and the constructor's
            // invalidateAll replaces that with 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the generated BR id; any other id returns false, and a value of the wrong
        // type fails in the cast.
        if (BR.isHuawei == variableId) {
            setIsHuawei((java.lang.Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.tortalia.klb.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHuawei(@Nullable java.lang.Boolean IsHuawei) {
        this.mIsHuawei = IsHuawei;
    }
    @Override
    public void setUser(@Nullable com.tortalia.klb.bean.UserBean User) {
        // The bean is stored before the flag is set, and executeBindings reads mUser only after
        // clearing the flags, so a pass started by this call sees the new bean; requestRebind
        // schedules that pass rather than running it here.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setUser that arrives during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mUser is read once into a local so all values in this pass come from the same bean.
        com.tortalia.klb.bean.UserBean user = mUser;
        java.lang.String userEncryptMobile = null;
        java.lang.String userVipExpireTime = null;
        java.lang.String userName = null;
        java.lang.String userAvatar = null;
        java.lang.String userVipStr = null;
        boolean userIsVip = false;
        boolean userIsNull = false;
        boolean userVipExpireTimeEmpty = false;
        int userIsVipViewVISIBLEViewGONE = 0;
        int userIsVipViewGONEViewVISIBLE = 0;
        int userIsNullViewVISIBLEViewGONE = 0;
        int userIsNullViewGONEViewVISIBLE = 0;

        // 0x6 is user changed (0x2) or full rebind (0x4); both cases recompute every value from
        // the current user.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null user every string stays null and userIsVip stays false, so the
                // non-VIP branches are taken.
                if(user != null) {
                    // read user.encryptMobile
                    userEncryptMobile = user.getEncryptMobile();
                    // read user.vipExpireTime
                    userVipExpireTime = user.getVipExpireTime();
                    // read user.name
                    userName = user.getName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.vipStr
                    userVipStr = user.getVipStr();
                    // read user.isVip
                    userIsVip = user.isVip();
                }
                if (userIsVip) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }
                userIsNull = user == null;
                if(userIsNull) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }

                // read TextUtils.isEmpty(user.vipExpireTime)
                userVipExpireTimeEmpty = android.text.TextUtils.isEmpty(userVipExpireTime);
                // Example: isVip true makes layoutVip and mboundView2 VISIBLE and rlVip GONE;
                // isVip false, which includes a null user, reverses all three.
                userIsVipViewGONEViewVISIBLE = ((userIsVip) ? (View.GONE) : (View.VISIBLE));
                userIsVipViewVISIBLEViewGONE = ((userIsVip) ? (View.VISIBLE) : (View.GONE));
                // Example: a null user shows mboundView3 and hides mboundView5; a non-null user
                // does the opposite.
                userIsNullViewVISIBLEViewGONE = ((userIsNull) ? (View.VISIBLE) : (View.GONE));
                userIsNullViewGONEViewVISIBLE = ((userIsNull) ? (View.GONE) : (View.VISIBLE));
                if(userVipExpireTimeEmpty) {
                            dirtyFlags |= 0x100L;
                }
                else {
                            // Bit 0x80 records a non-empty expiry and gates the getTextExpire call
                            // below.
                            dirtyFlags |= 0x80L;
                }
        }
        java.lang.String userGetTextExpire = null;
        // getTextExpire runs only when the expiry string is non-empty, so it is never called for a
        // null user or an empty expiry.
        if ((dirtyFlags & 0x80L) != 0) {
                if(user != null) {
                    // read user.getTextExpire()
                    userGetTextExpire = user.getTextExpire();
                }
        }
        java.lang.String vipExpireText = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if(userVipExpireTimeEmpty) {
                // A fixed literal is shown instead of the bean's text when the expiry is empty or
                // the user is null.
                vipExpireText = "\u60a8\u8fd8\u4e0d\u662f\u4f1a\u5458";
            }
            else {
                vipExpireText = userGetTextExpire;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutVip.setVisibility(userIsVipViewVISIBLEViewGONE);
            // The avatar string goes to the project's ImageViewAdapter.loadImage with null
            // drawables for both drawable arguments; the remaining numeric and boolean arguments
            // are passed as they stand.
            com.tortalia.fw.viewadapter.ImageViewAdapter.loadImage(this.mboundView1, userAvatar, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, 0, false, 0, true);
            this.mboundView2.setVisibility(userIsVipViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(userIsNullViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, and
            // a null string clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userEncryptMobile);
            this.mboundView5.setVisibility(userIsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userVipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vipExpireText);
            this.rlVip.setVisibility(userIsVipViewGONEViewVISIBLE);
        }
    }
}
