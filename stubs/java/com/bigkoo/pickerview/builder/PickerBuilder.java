// Stand-in for the setters Android-PickerView's builders share (com.bigkoo.pickerview.builder).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Each setter writes one PickerOptions field and returns the builder; line spacing is stored but
 * never applied, and content text size works only from Android 10, unlike the library.
 */
@SuppressWarnings("unchecked")
public abstract class PickerBuilder<B extends PickerBuilder<B>> {
    protected final PickerOptions mOptions;

    PickerBuilder(Context context) {
        mOptions = new PickerOptions(context);
    }

    public B setSubmitText(String text) {
        mOptions.textContentConfirm = text;
        return (B) this;
    }

    public B setCancelText(String text) {
        mOptions.textContentCancel = text;
        return (B) this;
    }

    public B setTitleText(String text) {
        mOptions.textContentTitle = text;
        return (B) this;
    }

    public B setTitleSize(int size) {
        mOptions.textSizeTitle = size;
        return (B) this;
    }

    public B setSubCalSize(int size) {
        mOptions.textSizeSubmitCancel = size;
        return (B) this;
    }

    public B setContentTextSize(int size) {
        mOptions.textSizeContent = size;
        return (B) this;
    }

    public B setLineSpacingMultiplier(float multiplier) {
        mOptions.lineSpacingMultiplier = multiplier;
        return (B) this;
    }

    public B setTitleColor(int color) {
        mOptions.textColorTitle = color;
        return (B) this;
    }

    public B setSubmitColor(int color) {
        mOptions.textColorConfirm = color;
        return (B) this;
    }

    public B setCancelColor(int color) {
        mOptions.textColorCancel = color;
        return (B) this;
    }

    public B setTitleBgColor(int color) {
        mOptions.bgColorTitle = color;
        return (B) this;
    }

    public B setBgColor(int color) {
        mOptions.bgColorWheel = color;
        return (B) this;
    }

    public B isCenterLabel(boolean isCenterLabel) {
        mOptions.isCenterLabel = isCenterLabel;
        return (B) this;
    }

    public B setOutSideCancelable(boolean cancelable) {
        mOptions.cancelable = cancelable;
        return (B) this;
    }

    public B isDialog(boolean isDialog) {
        mOptions.isDialog = isDialog;
        return (B) this;
    }
}
