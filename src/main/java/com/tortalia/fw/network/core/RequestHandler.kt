package com.tortalia.fw.network.core

import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.common.event.MessageEvent
import com.tortalia.fw.utils.ActivityManagerUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Starts one request and returns at once. load runs in a coroutine on the main thread, and
 * onSuccess / onError are called there.
 */
object RequestHandler {

    fun <T> loadData(block: RequestBuilder<T>.() -> Unit) {
        RequestBuilder<T>().apply(block).start()
    }
}

/**
 * The request's parts. Its members are named so they don't hide the names the blocks reach in the
 * enclosing scope (setData, hasException, data, value).
 */
class RequestBuilder<T> internal constructor() {
    private var mShowDialog: () -> Boolean = { true }
    private var mLoad: (suspend () -> BaseResponse<T>)? = null
    private var mOnSuccess: (T?) -> Unit = {}
    private var mOnError: (Throwable) -> Unit = {}

    /** Whether the current activity shows its loading dialog meanwhile; true unless set. */
    fun showDialog(block: () -> Boolean) {
        mShowDialog = block
    }

    /** The call, returning the envelope. */
    fun load(block: suspend () -> BaseResponse<T>) {
        mLoad = block
    }

    /** Called with data on SUCCESS_CODE, also when data is null. */
    fun onSuccess(block: (T?) -> Unit) {
        mOnSuccess = block
    }

    /** Called on any other code, and when the call throws. */
    fun onError(block: (Throwable) -> Unit) {
        mOnError = block
    }

    internal fun start() {
        val activity = if (mShowDialog()) ActivityManagerUtil.getCurrent() as? BaseAppCompatActivity<*, *> else null
        CoroutineScope(Dispatchers.Main).launch {
            activity?.showLoading()
            val response = try {
                mLoad!!()
            } catch (e: Exception) {
                mOnError(e)
                return@launch
            } finally {
                activity?.dismissLoading()
            }
            when (response.code) {
                SUCCESS_CODE -> mOnSuccess(response.data)
                else -> {
                    // An expired token also makes the foreground activity ask the user to log in again.
                    if (response.code == TOKEN_EXPIRED) EventBus.getDefault().post(MessageEvent(10002))
                    mOnError(Exception(response.msg))
                }
            }
        }
    }
}
