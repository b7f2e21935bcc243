package com.tortalia.fw.utils

import android.content.Context
import android.view.View

object StatusBarUtil {

    /**
     * Moves the view's content below the status bar: adds the bar's height to its top padding,
     * and to its height when that is fixed.
     */
    fun setPaddingSmart(context: Context?, view: View?) {
        if (context == null || view == null) return
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        view.layoutParams?.let { if (it.height > 0) it.height += height }
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
