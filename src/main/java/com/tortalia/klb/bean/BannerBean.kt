package com.tortalia.klb.bean

/**
 * A banner opens webUrl on tap only when both isEnabled and canJump are true.
 */
data class BannerBean(
        val imgUrl: String,
        val webUrl: String,
        val isEnabled: Boolean,
        val canJump: Boolean
)
