/*
 * Extends the XPopup image viewer so that a click on tv_save runs the callback given to
 * setSaveClick; this onClick does nothing for any other view.
 */
package com.tortalia.fw.widgets

import android.app.Activity
import android.view.View
import com.lxj.xpopup.core.ImageViewerPopupView

/**
 * 描述　:可保存的XPop ImageViewer
 */
class DialogAsImageViewer(var activity: Activity) : ImageViewerPopupView(activity) {
    private var saveClick: (() -> Unit)? = null

    fun setSaveClick(block: () -> Unit) {
        saveClick = block
    }
    
    override fun getImplLayoutId(): Int {
        return super.getImplLayoutId()
    }

    override fun onClick(v: View) {
        if (v ==tv_save){
            saveClick?.invoke()
        }
    }

}
