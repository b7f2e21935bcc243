// Stand-in for XPopup's CenterListPopupView (com.lxj.xpopup.impl): a titled list; a tapped row is passed to the listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private final CharSequence mTitle;
    private final String[] mData;
    private final OnSelectListener mListener;

    public CenterListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        mTitle = title;
        mData = data;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_center_list;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView title = findViewById(R.id.tv_title);
        title.setText(mTitle);
        title.setVisibility(TextUtils.isEmpty(mTitle) ? GONE : VISIBLE);
        LinearLayout list = findViewById(R.id.list);
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mData.length; i++) {
            TextView row = new TextView(getContext());
            row.setText(mData[i]);
            row.setTextSize(15);
            row.setTextColor(0xFF333333);
            row.setPadding(pad, pad, pad, pad);
            int index = i;
            row.setOnClickListener(v -> {
                // Dismisses on every tap and before the listener runs; XPopup's own
                // CenterListPopupView calls onSelect first and dismisses only when its autoDismiss
                // setting is on.
                dismiss();
                if (mListener != null) mListener.onSelect(index, mData[index]);
            });
            list.addView(row);
        }
    }
}
