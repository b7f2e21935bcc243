package com.tortalia.fw.db

import android.content.Context

/**
 * Keeps the application context for the city data. init touches no database and no MMKV, so
 * App.onCreate may call it first.
 */
class CityDBManager private constructor() {
    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    companion object {
        private val sInstance by lazy { CityDBManager() }

        @JvmStatic
        fun getInstance() = sInstance
    }
}
