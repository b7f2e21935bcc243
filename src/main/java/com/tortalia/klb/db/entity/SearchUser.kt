/*
 * Room entity for one row of the search_user table, holding a contact's source, location, name and
 * phone number. Instances are meant to be built through newInstance, which derives firstName from
 * name. The read-only properties mask the phone number unless the user currently held by
 * UserProvider is a VIP.
 */
package com.tortalia.klb.db.entity

import androidx.annotation.IntDef
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.fw.utils.PinyinUtil
import com.tortalia.klb.provider.UserProvider

@Entity(tableName = "search_user")
class SearchUser(
    var firstName: String?,
    var source: String?,
    var province: String?,
    var city: String?,
    var address: String?,
    var name: String?,
    var phoneNum: String?,
    var phoneType: Int?,
    var location: String?
) : BaseBean() {

    /**
     * Starts at 0 so that, with autoGenerate, Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0


    companion object {
        /**
         * firstName is set from PinyinUtil.getFirstLetter(name), so it always follows the name
         * passed in.
         */
        fun newInstance(
            source: String?,
            province: String?,
            city: String?,
            address: String?,
            name: String?,
            phoneNum: String?,
            phoneType: Int?,
            location: String?
        ): SearchUser {

            return SearchUser(PinyinUtil.getFirstLetter(name), source, province, city, address, name, phoneNum, phoneType, location)
        }

        const val TYPE_SOURCE_BAIDU = 0 //百度
        const val TYPE_SOURCE_AMAP = 1 //高德
        const val TYPE_SOURCE_QQ = 2 //腾讯
    }

    /**
     * Lint-only check that an annotated Int is one of the three source constants; SOURCE retention
     * keeps it out of the bytecode.
     */
    @IntDef(TYPE_SOURCE_BAIDU, TYPE_SOURCE_AMAP, TYPE_SOURCE_QQ)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    /**
     * Reads the current user on every access; with no user it yields false.
     */
    val isVip: Boolean
        get() {
            val user = UserProvider.getUser()
            return user?.isVip ?: false
        }

    //拿到加密数据

    val getMobile: String
        get() {
            val phoneNum1 = phoneNum
            // Requires phoneNum to be non-null; the !! throws otherwise.
            val length = phoneNum1!!.length
            return if (length >= 11) {
                // Keeps the first three and last four characters, e.g. "13812345678" (length 11)
                // becomes "138****5678"; shorter numbers are returned unmasked.
                phoneNum1.substring(0, 3) + "****" + phoneNum1.substring(length - 4)
            } else {
                phoneNum1
            }
        }


    /**
     * 加密号码
     */

    val encryptMobile: String
        get() =
            if (isVip) {
                "$phoneNum"
            } else {
                getMobile

            }


}
