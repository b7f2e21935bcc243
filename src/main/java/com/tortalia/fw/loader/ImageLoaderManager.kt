/*
 * Entry point that returns GlobalConfig.getInstance for the given context. Both overloads delegate
 * to it.
 */
package com.tortalia.fw.loader

import android.app.Activity
import android.content.Context

object ImageLoaderManager {

    fun with(context: Context?): GlobalConfig {
        return GlobalConfig.getInstance(context)
    }

    fun with(context: Activity): GlobalConfig {
        return GlobalConfig.getInstance(context)
    }
}
