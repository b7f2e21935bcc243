/*
 * Banner item with an id that defaults to zero and a required URL.
 */
package com.tortalia.fw.base.beans

data class BannerBean(var id: Int = 0, val url: String) : BaseBean()
