/*
 * Shows a short toast, vertically centred, through the activity from
 * ActivityManagerUtil.getCurrent; null or empty messages are skipped.
 */
package com.tortalia.fw.utils

import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast

object ToastUtil {

    @JvmStatic
    fun show(message: String?) {
        if (TextUtils.isEmpty(message)) return
        val toast = Toast.makeText(ActivityManagerUtil.getCurrent(), message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
        toast.show()
    }

}
