package com.tortalia.fw.utils

import android.content.Context

object JsonUtil {

    /**
     * The whole text of an asset file.
     */
    fun getJson(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
