/*
 * Holds a user's account fields, all defaulted so partial data still builds, and derives display
 * values from them: the membership label, the expiry text, the masked mobile number and the
 * blocked flag.
 */
package com.tortalia.klb.bean

import com.tortalia.fw.utils.StringUtil

data class UserBean(
    val userId: String = "",
    var name: String = "",
    val mobile: String = "",
    var avatar: String = "",
    val token: String = "",
    val status: Int = 0,
    val vipExpireTime: String = "",
    val email: String = "",
    val joinId: String = "",
    var password: String = "",
    var vipType: Int = 0,
    var greenKey: String = ""
) {

    /**
     * Any positive vipType counts as a member, so zero or a negative value means none.
     */
    val isVip: Boolean get() = vipType > 0

    val vipStr: String
        get() = when (vipType) {
            0 -> "个人版"
            1 -> "旗舰版"
            else -> "企业版"
        }

    val textExpire: String
        get() = if (isVip) "会员到期:$vipExpireTime" else "开通会员"

    val encryptMobile: String get() = StringUtil.mobileEncrypt(mobile)

    //账号被封
    val isAccountBlocked: Boolean get() = status == 2

}
