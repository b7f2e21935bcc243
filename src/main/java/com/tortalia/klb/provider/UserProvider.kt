/*
 * Every call reads the cache afresh, so user and isLogin track it; logout deletes the user entry
 * and the token together.
 */
package com.tortalia.klb.provider

import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.klb.bean.UserBean

/**
 * The signed-in user, as cached under "user_cache_key" at login.
 */
object UserProvider {

    fun getUser() = CacheManager.get<UserBean>("user_cache_key")

    val user: UserBean?
        @JvmName("user") get() = getUser()

    fun isLogin() = getUser() != null

    fun logout() {
        CacheManager.clear("user_cache_key")
        CacheManager.clear("token")
    }
}
