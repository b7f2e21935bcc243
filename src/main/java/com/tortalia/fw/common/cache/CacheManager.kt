/*
 * Key-value helpers over the default MMKV instance, which `CacheFactory.build` must have
 * initialized first. Objects are stored as Gson JSON strings. Every getter checks `hasKey` first
 * and returns "", false or null when the key is missing.
 */
package com.tortalia.fw.common.cache

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object CacheManager {

    /**
     * 保存字符串
     */
    fun putString(key: String, text: String) {
        // The text is trimmed before it is stored, so "  abc " reads back as "abc".
        MMKV.defaultMMKV().encode(key, text.trim())
    }

    /**
     * 获取字符串
     */
    fun getString(key: String): String {
        return if (hasKey(key)) MMKV.defaultMMKV().decodeString(key) else ""
    }

    /**
     * 保存布尔值
     */
    fun putBoolean(key: String, v: Boolean) {
        MMKV.defaultMMKV().encode(key, v)
    }

    /**
     * 获取布尔值
     */
    fun getBoolean(key: String): Boolean {
        return if (hasKey(key)) MMKV.defaultMMKV().decodeBool(key) else false
    }

    /**
     * 保存对象
     */
    fun <T> put(key: String, v: T) {
        MMKV.defaultMMKV().encode(key, Gson().toJson(v))
    }

    /**
     * 获取对象
     */
    inline fun <reified T> get(key: String): T? {
        // `T::class.java` drops generic arguments, so a stored `List<Foo>` comes back without
        // `Foo` element types.
        return if (hasKey(key)) Gson().fromJson(
            MMKV.defaultMMKV().decodeString(key),
            T::class.java
        ) else null
    }

    /**
     * 清除指定缓存
     */
    fun clear(key: String) {
        MMKV.defaultMMKV().removeValueForKey(key)
    }

    fun clearAll() {
        // Removes every key in the default instance, not only keys written through this object.
        MMKV.defaultMMKV().clearAll()
    }

    fun hasKey(key: String): Boolean {
        return MMKV.defaultMMKV().containsKey(key)
    }

}
