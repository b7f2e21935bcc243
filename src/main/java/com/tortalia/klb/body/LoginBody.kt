package com.tortalia.klb.body

//登录
data class LoginBody(val mobile:String, val password:String, val code:String?=null)
