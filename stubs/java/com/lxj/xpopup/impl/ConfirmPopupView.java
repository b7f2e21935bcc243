// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl): title, content, cancel and confirm; confirm calls the listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence mTitle, mContent;
    private final OnConfirmListener mListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener listener) {
        super(context);
        mTitle = title;
        mContent = content;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_confirm;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView title = findViewById(R.id.tv_title);
        title.setText(mTitle);
        title.setVisibility(TextUtils.isEmpty(mTitle) ? GONE : VISIBLE);
        ((TextView) findViewById(R.id.tv_content)).setText(mContent);
        // Cancel only dismisses the popup, with no callback, while XPopup's ConfirmPopupView also
        // calls the OnCancelListener given to its setListener.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) mListener.onConfirm();
        });
    }
}
