package com.tortalia.klb.body

//意见反馈
data class FeedBackBody(
    val userId:String,
    val content:String
)
