/*
 * Each method builds a new CommonLiveData, starts one request through RequestHandler.loadData with
 * showDialog returning false, and returns that live data for the caller to observe. A successful
 * response goes to setData, and an error sets hasException(true). Each call makes a new instance
 * and a new request, so callers should keep the returned object.
 */
package com.tortalia.klb

import com.tortalia.fw.base.beans.CommonLiveData
import com.tortalia.fw.base.vm.BaseViewModel
import com.tortalia.fw.network.core.RequestHandler
import com.tortalia.klb.body.GreenKeyBody
import com.tortalia.klb.bean.PayBean
import com.tortalia.klb.bean.UserBean
import com.tortalia.klb.bean.VersionBean
import com.tortalia.klb.provider.UserProvider
import com.tortalia.klb.repositories.ApiHub

class MainViewModel : BaseViewModel() {

    fun checkVersion() = CommonLiveData<VersionBean>().apply {
        RequestHandler.loadData<VersionBean> {
            showDialog { false }
            load { ApiHub.INSTANCE.checkVersion() }
            onSuccess { setData(it) }
            onError { hasException(true) }
        }
    }

    fun getUserInfo() = CommonLiveData<UserBean>().apply {
        // With no stored user or no userId, this returns the live data before any request starts,
        // so observers get neither data nor the error flag.
        val id = UserProvider.getUser()?.userId ?: return@apply
        RequestHandler.loadData<UserBean> {
            showDialog { false }
            load { ApiHub.INSTANCE.queryUserInfoById(id) }
            onSuccess { setData(it) }
            onError { hasException(true) }
        }
    }

    fun checkKeyExpire() = CommonLiveData<Boolean>().apply {
        RequestHandler.loadData<Boolean> {
            showDialog { false }
            load {
                // A missing user or field becomes an empty string, so this request is still sent,
                // unlike in getUserInfo.
                val id = UserProvider.getUser()?.userId ?: ""
                val greenKey = UserProvider.getUser()?.greenKey ?: ""
                val body = GreenKeyBody(id, greenKey)
                ApiHub.INSTANCE.checkKeyExpire(body)
            }
            onSuccess { setData(it) }
            onError { hasException(true) }
        }
    }

    fun getPaySource() = CommonLiveData<PayBean>().apply {
        RequestHandler.loadData<PayBean> {
            showDialog { false }
            load { ApiHub.INSTANCE.getPaySource() }
            onSuccess { setData(it) }
            onError { hasException(true) }
        }
    }
}
