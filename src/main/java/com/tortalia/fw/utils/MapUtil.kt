/*
 * Each check asks the application's package manager for the package's info and treats
 * NameNotFoundException as not installed.
 */
package com.tortalia.fw.utils

import android.content.pm.PackageManager

/**
 * Whether a map app is installed, by its package name.
 */
object MapUtil {

    fun isGdMapInstalled() = isInstalled("com.autonavi.minimap")

    fun isBaiduMapInstalled() = isInstalled("com.baidu.BaiduMap")

    fun isTencentMapInstalled() = isInstalled("com.tencent.map")

    private fun isInstalled(packageName: String) = try {
        // The returned info is ignored; only whether the lookup throws matters.
        ApplicationManager.getInstance().application.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
