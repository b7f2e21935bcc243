package com.tortalia.fw.base.beans

/**
 * One result of a request: the value, or hasException set when the request failed (value is then
 * null, whatever T says).
 */
class LiveData<out T>(val value: T, val hasException: Boolean = false)
