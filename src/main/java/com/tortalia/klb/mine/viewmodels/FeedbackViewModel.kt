/*
 * Sends the given feedback text to the backend through ApiHub and reports the outcome on a
 * live-data holder that is returned before the request finishes.
 */
package com.tortalia.klb.mine.viewmodels

import com.tortalia.fw.base.beans.CommonLiveData
import com.tortalia.fw.base.vm.BaseViewModel
import com.tortalia.fw.network.core.RequestHandler
import com.tortalia.klb.body.FeedBackBody
import com.tortalia.klb.provider.UserProvider
import com.tortalia.klb.repositories.ApiHub

class FeedbackViewModel : BaseViewModel() {
    fun feedback(content: String): CommonLiveData<Any> {
        val data = CommonLiveData<Any>()
        RequestHandler.loadData<Any> {
            load {
                // A signed-out user, or one with no id, sends an empty id instead of failing.
                val uid = UserProvider.user?.userId ?:""
                val body = FeedBackBody(uid,content)
                ApiHub.INSTANCE.feedBack(body)
            }
            onSuccess {
                data.setData(it)
            }
            onError {
                data.hasException(true)
            }
        }
        // Returned at once; observers get the response data or the exception flag later.
        return data
    }
}
