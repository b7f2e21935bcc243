/*
 * Page state: image id (default -1), message text, optional button with listener, top margin.
 */
package com.tortalia.fw.base.beans

import android.view.View

data class PageStateBean(
    val resId: Int = -1,
    val text: String? = "暂无数据",
    val buttonText: String? = null,
    val onClickListener: View.OnClickListener? = null,
    val marginTop: Float? = 0F
) : BaseBean()
