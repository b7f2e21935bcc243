/*
 * Describes an app update (code, notes, APK link); status 1 makes it mandatory.
 */
package com.tortalia.klb.bean

data class VersionBean(
    val id: Long,
    val versionCode: Int,
    val content: String,
    val apkUrl: String,
    val status: Int
) {
    val isForce: Boolean get() = status == 1
}
