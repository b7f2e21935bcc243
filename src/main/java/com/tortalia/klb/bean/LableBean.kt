package com.tortalia.klb.bean

import com.tortalia.fw.base.beans.BaseBean

/**
 * Equality and hashing use only title, as generated for data classes.
 */
data class LableBean(val title: String) : BaseBean()
