/*
 * Starts an Alipay payment for a signed order string and reports the outcome through EventBus. The
 * order is sent with PayTask.payV2 inside an Observable. The resultStatus of the returned map is
 * emitted and then mapped to a MessageEvent code on subscription.
 */
package com.tortalia.fw.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.alipay.sdk.app.PayTask
import com.tortalia.fw.common.event.MessageEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import org.greenrobot.eventbus.EventBus

@SuppressLint("CheckResult")
object AliPayUtil {
    private val TAG: String = AliPayUtil::class.java.canonicalName
    fun aliPay(context: Context, orderInfo: String) {
        Observable.create(ObservableOnSubscribe<String> { emitter ->
                val alipay = PayTask(context as Activity)
                val result = alipay.payV2(orderInfo, true)
                // An empty result map is treated as a failure, so it ends up posting 12001.
                if (result.isEmpty()) {
                    emitter.onError(Exception("支付异常"))
                } else {
                    try {
                        // A missing key becomes the string "null", which matches neither branch
                        // below and therefore posts 12001.
                        val resultStatus = result["resultStatus"].toString()
                        LoggerUtil.i(TAG, result.toString())
                        emitter.onNext(resultStatus)
                        emitter.onComplete()
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }
            }).compose(SchedulersTransformer.applySchedulers())
            .subscribe({
                LoggerUtil.i(TAG, "支付宝支付结果 $it")
                // Status 9000 posts event 12000. 6001 shows a cancel toast and posts 12002. Any
                // other status posts 12001, and so does an error (below).
                when (it) {
                    "9000" -> {
                        EventBus.getDefault().post(MessageEvent(12000))
                    }
                    "6001" -> {
                        ToastUtil.show("支付已取消")
                        EventBus.getDefault().post(MessageEvent(12002))
                    }
                    else -> {
                        EventBus.getDefault().post(MessageEvent(12001))
                    }
                }
            }, {
                EventBus.getDefault().post(MessageEvent(12001))
            })
    }
}
