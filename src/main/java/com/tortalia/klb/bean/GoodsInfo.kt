package com.tortalia.klb.bean

import com.tortalia.fw.base.beans.BaseBean

/**
 * Prices are in fen (DecimalUtil.format shows them as yuan). checked is the pay screen's choice.
 */
data class GoodsInfo(
        val id: Long,
        val name: String,
        val specialPrice: Int,
        val originalPrice: Int,
        val dayPrice: Int,
        val isEdition: Boolean,
        val isPerson: Boolean,
        var checked: Boolean = false
) : BaseBean() {

    fun strVip() = name
}
