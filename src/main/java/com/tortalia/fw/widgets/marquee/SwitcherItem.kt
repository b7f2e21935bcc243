package com.tortalia.fw.widgets.marquee

/**
 * 描述: SwitchItem
 */
data class SwitcherItem(
    // 标识和tag
    val tag: String = "",
    // 内容
    val content: String
)
