/*
 * Pairs a pay source with an integer status; extends no base class.
 */
package com.tortalia.klb.bean

data class PayBean(
        val paySource: String,
        val status: Int
)
