// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure): the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Typeface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentConfirm = "确定", textContentCancel = "取消", textContentTitle = "";
    public int textSizeTitle = 18, textSizeSubmitCancel = 17, textSizeContent = 18;
    public int textColorTitle = 0xFF000000, textColorConfirm = 0xFF057DFF, textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5, bgColorWheel = 0xFFFFFFFF;
    /** The platform wheel keeps its own font and spacing: these two are kept only. */
    public float lineSpacingMultiplier = 1.6f;
    public Typeface font = Typeface.MONOSPACE;
    public String label1 = "", label2 = "", label3 = "";
    public boolean isCenterLabel = true, cyclic1, cyclic2, cyclic3, cancelable = true, isDialog, isRestoreItem;
    public int option1, option2;

    // Time picker settings (no time picker is built from the app: kept only).
    public boolean[] type = {true, true, true, false, false, false};
    public String[] timeLabels = new String[6];
    public boolean cyclic;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
