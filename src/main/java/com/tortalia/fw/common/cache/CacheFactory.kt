/*
 * Lazily creates one shared instance under double-checked locking. Only the first `build` call
 * runs `MMKV.initialize` with the app's cache directory as the storage root, and that must happen
 * before `CacheManager` uses MMKV.
 */
package com.tortalia.fw.common.cache

import android.content.Context
import com.tencent.mmkv.MMKV

class CacheFactory {
    companion object {
        @Volatile
        private var instance: CacheFactory? = null
        fun build(context: Context): CacheFactory {
            return instance ?: synchronized(this) {
                instance ?: getInstance(context).also { instance = it }
            }
        }

        private fun getInstance(context: Context): CacheFactory {
            MMKV.initialize(context.cacheDir.absolutePath)
            return CacheFactory()
        }
    }
}
