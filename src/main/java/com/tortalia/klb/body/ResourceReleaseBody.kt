package com.tortalia.klb.body

//资源发布
data class ResourceReleaseBody(
    val content :String,
    val job :String,
    val city: String,
    val wechatAccount :String,
    val url:String?,
    val userId:String
)
