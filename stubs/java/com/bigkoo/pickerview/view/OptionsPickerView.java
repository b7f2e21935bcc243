// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): linked option wheels in a Dialog that call back the chosen indices.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * The wheels here are platform NumberPickers with at most two levels, not the library's own wheel
 * view with three, and the typeface and line spacing are never applied; content text size takes
 * effect only from Android 10. setSelectOptions(int) only stores the index, so it moves the first
 * wheel only when setPicker runs later, whereas the library's also repositions wheels that are
 * already filled.
 */
public class OptionsPickerView<T> {
    private final PickerOptions mOptions;
    private final View mRoot;
    private Dialog mDialog;
    private NumberPicker mWheel1, mWheel2;
    private List<List<T>> mOptions2Items;

    public OptionsPickerView(PickerOptions options) {
        mOptions = options;
        mRoot = LayoutInflater.from(options.context).inflate(R.layout.pickerview_options, null);
        mRoot.findViewById(R.id.rv_topbar).setBackgroundColor(options.bgColorTitle);
        TextView title = mRoot.findViewById(R.id.tvTitle);
        title.setText(options.textContentTitle);
        title.setTextSize(options.textSizeTitle);
        title.setTextColor(options.textColorTitle);
        Button cancel = mRoot.findViewById(R.id.btnCancel);
        style(cancel, options.textContentCancel, options.textColorCancel);
        cancel.setOnClickListener(v -> mDialog.dismiss());
        Button submit = mRoot.findViewById(R.id.btnSubmit);
        style(submit, options.textContentConfirm, options.textColorConfirm);
        submit.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mOptions.optionsSelectListener != null) {
                mOptions.optionsSelectListener.onOptionsSelect(mWheel1.getValue(),
                        mWheel2.getVisibility() == View.VISIBLE ? mWheel2.getValue() : 0, 0, v);
            }
        });
        LinearLayout wheels = mRoot.findViewById(R.id.optionspicker);
        wheels.setBackgroundColor(options.bgColorWheel);
        mWheel1 = addWheel(wheels);
        mWheel2 = addWheel(wheels);
        mWheel2.setVisibility(View.GONE);
        mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillWheel2(mOptions.isRestoreItem ? 0 : mWheel2.getValue()));

        mDialog = new Dialog(options.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mRoot);
        mDialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        int width = options.context.getResources().getDisplayMetrics().widthPixels;
        window.setLayout(options.isDialog ? width * 9 / 10 : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
    }

    public <V extends View> V findViewById(int id) {
        return mRoot.findViewById(id);
    }

    public void setSelectOptions(int option1) {
        mOptions.option1 = option1;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions2Items = options2Items;
        fill(mWheel1, options1Items, mOptions.label1, mOptions.cyclic1, mOptions.option1);
        fillWheel2(mOptions.option2);
    }

    public void show() {
        mDialog.show();
    }

    private void fillWheel2(int selected) {
        if (mOptions2Items == null || mWheel1.getValue() >= mOptions2Items.size()) return;
        mWheel2.setVisibility(View.VISIBLE);
        fill(mWheel2, mOptions2Items.get(mWheel1.getValue()), mOptions.label2, mOptions.cyclic2, selected);
    }

    private void style(Button button, String text, int color) {
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(mOptions.textSizeSubmitCancel);
    }

    private NumberPicker addWheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(mOptions.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mOptions.textSizeContent,
                    mOptions.context.getResources().getDisplayMetrics()));
        }
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static void fill(NumberPicker wheel, List<?> items, String label, boolean cyclic, int selected) {
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) names[i] = items.get(i) + label;
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.max(0, Math.min(selected, names.length - 1)));
        wheel.setWrapSelectorWheel(cyclic);
    }
}
