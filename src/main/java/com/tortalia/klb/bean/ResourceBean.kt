/*
 * Holds a contact profile and formats its fields for display; visitor count, mobile masking and
 * VIP status are recomputed on each call from the clock and UserProvider's current user.
 */
package com.tortalia.klb.bean

import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.fw.utils.StringUtil
import com.tortalia.klb.provider.UserProvider

import java.text.SimpleDateFormat
import java.util.Date

data class ResourceBean(
        val avatar: String,
        val name: String,
        val content: String,
        val mobile: String,
        val wechatAccount: String,
        val job: String,
        val city: String,
        val url: String,
        val status: Int,
        var createTime: String
) : BaseBean() {

    fun getTime() = createTime

    fun getWechat() = "微信号: $wechatAccount"


    // Visitor count derived from the time elapsed between creation date and the start of today
    fun getVisitor(): String {
        val dateFormat = SimpleDateFormat("yyyy年MM月dd")
        // parse throws ParseException when createTime does not match this pattern.
        val dataTime: Long = if (getTime() != null) dateFormat.parse(getTime()).time else 0
        val today = Date().time
        // Rounds down to a whole multiple of 86,400,000 ms, which is midnight UTC.
        val todayZero = today - today % (24 * 60 * 60 * 1000)
        // Integer division truncates, so gaps under 100000000 ms yield 0.
        val visitors = (todayZero - dataTime) / 100000000
        return "${visitors}人"
    }

    fun getEncryptMobile(): String {
        val user = UserProvider.getUser()
        // A null user counts as non-VIP and gets the masked number.
        return if (user != null && user.isVip) mobile else StringUtil.mobileEncrypt(mobile)
    }

    fun isMovie() = "imovie" == mobile

    fun isVip(): Boolean {
        val user = UserProvider.getUser()
        return user != null && user.isVip
    }
}
