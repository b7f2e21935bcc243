// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl): a spinner with an optional title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private CharSequence mTitle;
    private TextView mTitleView;

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_loading;
    }

    @Override
    protected void onLayoutWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mTitleView = findViewById(R.id.tv_title);
        applyTitle();
    }

    /** Shown under the spinner; null or empty hides it. */
    public LoadingPopupView setTitle(CharSequence title) {
        mTitle = title;
        if (mTitleView != null) applyTitle();
        return this;
    }

    private void applyTitle() {
        mTitleView.setText(mTitle);
        mTitleView.setVisibility(TextUtils.isEmpty(mTitle) ? GONE : VISIBLE);
    }
}
