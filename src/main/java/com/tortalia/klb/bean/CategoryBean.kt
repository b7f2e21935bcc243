package com.tortalia.klb.bean

import com.tortalia.fw.base.beans.BaseBean

/**
 * One entry of a home grid (item_category); the category grid's position is sent as the search
 * "type". LableBean is one too: the menu grid binds the labels to item_category.
 */
open class CategoryBean(
        open val title: String,
        val icon: String = "",
        val isVip: Boolean = false
) : BaseBean()
