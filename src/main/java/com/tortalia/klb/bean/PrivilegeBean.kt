/*
 * Holds an integer icon with title and hint text as a BaseBean.
 */
package com.tortalia.klb.bean

import com.tortalia.fw.base.beans.BaseBean

data class PrivilegeBean(
        val icon: Int,
        val title: String,
        val hint: String
) : BaseBean()
