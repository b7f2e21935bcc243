package com.tortalia.fw.base.beans

/**
 * A place by name; selected marks it chosen in GridLayoutDialog.
 */
class LocationBean(var name: String, var selected: Boolean = false) : BaseBean()
