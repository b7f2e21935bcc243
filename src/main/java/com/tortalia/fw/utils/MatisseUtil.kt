/*
 * Opens the Matisse picker from an activity to choose one image, with Glide thumbnails and an
 * original-image option; the result reaches the activity's onActivityResult under
 * REQUEST_CODE_CHOOSE.
 */
package com.tortalia.fw.utils

import android.app.Activity
import com.tortalia.fw.loader.matisse.MatisseGlideEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

/**
 * 图片选择
 */
object MatisseUtil {

    /**
     * This is a var, so result handling must compare against the value that was in effect when
     * matisse was called.
     */
    var REQUEST_CODE_CHOOSE = 1


    fun matisse(activity: Activity) {
        Matisse
            .from(activity) //选择来源
            .choose(MimeType.ofImage(), false) // 图片类型
            .countable(true) //true:选中后显示数字;false:选中后显示对号
            .maxSelectable(1) // 可选的最大数
            .thumbnailScale(0.85f) // 缩略图
            .imageEngine(MatisseGlideEngine()) //加载引擎
            .originalEnable(true)
            .maxOriginalSize(1)
            .autoHideToolbarOnSingleTap(true)
            .forResult(REQUEST_CODE_CHOOSE) // 这个用于区别设置，以在onActivityResult中解析
    }

}
