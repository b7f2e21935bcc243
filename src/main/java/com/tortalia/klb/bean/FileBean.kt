package com.tortalia.klb.bean

/**
 * An uploaded file; path is the full URL it is served at.
 */
data class FileBean(val path: String)
