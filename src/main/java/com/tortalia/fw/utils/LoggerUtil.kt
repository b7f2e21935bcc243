package com.tortalia.fw.utils

import com.orhanobut.logger.Logger

/**
 * Logs through orhanobut Logger (App adds its AndroidLogAdapter).
 */
object LoggerUtil {

    fun e(tag: String?, msg: String?) {
        Logger.t(tag).e(msg.toString())
    }

    fun e(msg: String?) {
        Logger.e(msg.toString())
    }

    fun i(tag: String?, msg: String?) {
        Logger.t(tag).i(msg.toString())
    }
}
