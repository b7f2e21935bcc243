package com.tortalia.fw.utils

import android.content.Context
import android.content.pm.PackageManager

object AppMarketUtil {

    /**
     * The market channel the build was made for: the application meta-data "CHANNEL", or "" when
     * the manifest names none.
     */
    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get("CHANNEL")?.toString() ?: ""
    }
}
