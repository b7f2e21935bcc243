/*
 * Holds an order string and its id as a BaseBean data class.
 */
package com.tortalia.klb.bean

import com.tortalia.fw.base.beans.BaseBean

data class OrderInfo(val order: String, val orderId: String) : BaseBean()
