// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a popup = this view shown in a Dialog, its content inflated from getImplLayoutId.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder. */
    public boolean dismissOnTouchOutside = true, dismissOnBackPressed = true;
    /** Width of a centre popup in px; 0 = four fifths of the screen. */
    public int maxWidth;
    private Dialog mDialog;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the getImplLayoutId layout goes. */
    protected ViewGroup getPopupContainer() {
        return this;
    }

    /** Runs once, when the content has been inflated, before the first show. */
    protected void initPopupContent() {
    }

    protected void onLayoutWindow(Window window) {
        int width = maxWidth > 0 ? maxWidth : getResources().getDisplayMetrics().widthPixels * 4 / 5;
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public BasePopupView show() {
        if (mDialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), getPopupContainer(), true);
            }
            mDialog = new Dialog(getContext());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(this);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            onLayoutWindow(mDialog.getWindow());
            initPopupContent();
        }
        mDialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        mDialog.setOnKeyListener((d, keyCode, event) -> !dismissOnBackPressed && keyCode == KeyEvent.KEYCODE_BACK);
        mDialog.show();
        return this;
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }

    /** Whether the popup is on screen. */
    @Override
    public boolean isShown() {
        return mDialog != null && mDialog.isShowing();
    }

    /** A white card; radii in dp: top corners, bottom corners. */
    static GradientDrawable card(Context context, float top, float bottom) {
        float d = context.getResources().getDisplayMetrics().density;
        GradientDrawable card = new GradientDrawable();
        card.setColor(0xFFFFFFFF);
        card.setCornerRadii(new float[]{top * d, top * d, top * d, top * d, bottom * d, bottom * d, bottom * d, bottom * d});
        return card;
    }
}
