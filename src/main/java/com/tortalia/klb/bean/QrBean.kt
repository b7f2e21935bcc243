/*
 * Data class describing a group, its manager, images and user id.
 */
package com.tortalia.klb.bean

import com.tortalia.fw.base.beans.BaseBean

data class QrBean(
        val id: Long,
        val groupName: String,
        val managerName: String,
        val groupImages: String,
        val userId: String
): BaseBean() {
    /**
     * Returns groupImages unchanged, so that string serves as the URL.
     */
    val getUrl: String get() = groupImages
}
