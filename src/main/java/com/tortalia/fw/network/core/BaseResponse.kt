package com.tortalia.fw.network.core

/**
 * Envelope of every answer of the app's own API: code (SUCCESS_CODE, TOKEN_EXPIRED or an error),
 * msg, and data, which may be null.
 */
class BaseResponse<out T>(val code: Int, val msg: String?, val data: T?)
