package com.tortalia.klb.body

//注册
data class RegisterBody(val franchiseeId:String, val mobile:String, val password:String, val code:Int?=8888)
