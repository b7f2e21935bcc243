package com.tortalia.fw.base.beans

/**
 * Base of every list bean. viewType picks the row layout in BaseAdapter (index into layoutIds).
 */
open class BaseBean {
    var viewType: Int = 0
}
