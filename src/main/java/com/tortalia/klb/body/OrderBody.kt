package com.tortalia.klb.body

//下单
data class OrderBody(
    val userId:String,
    val orderId:String,
    val goodsId:Long
)
