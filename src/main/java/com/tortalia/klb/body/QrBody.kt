package com.tortalia.klb.body

//群发布
data class QrBody(
    val groupName:String,
    val managerName:String,
    val groupImages:String,
    val userId:String
)
