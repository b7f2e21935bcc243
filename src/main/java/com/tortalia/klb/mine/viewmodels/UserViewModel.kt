/*
 * Turns account-related server calls into observable results for the UI. Every method creates a
 * new CommonLiveData and passes RequestHandler.loadData a block that names the ApiHub call to run.
 * It then returns that holder, which the callbacks fill. On success the response is stored with
 * setData. On error only hasException(true) is set, with no error details, so observers must check
 * that flag rather than wait for data. The class has no fields of its own, so each call gets its
 * own holder and the calls need no particular order.
 */
package com.tortalia.klb.mine.viewmodels

import com.tortalia.fw.base.beans.CommonLiveData
import com.tortalia.fw.base.vm.BaseViewModel
import com.tortalia.fw.network.core.RequestHandler
import com.tortalia.klb.bean.FileBean
import com.tortalia.klb.bean.UserBean
import com.tortalia.klb.bean.VersionBean
import com.tortalia.klb.body.GreenKeyBody
import com.tortalia.klb.body.LoginBody
import com.tortalia.klb.body.LogoutBody
import com.tortalia.klb.body.RegisterBody
import com.tortalia.klb.provider.UserProvider
import com.tortalia.klb.repositories.ApiHub
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserViewModel : BaseViewModel() {

    /**
     * The mobile number, password and code are sent together in one LoginBody, and the resulting
     * UserBean is what observers receive.
     */
    fun login(mobile: String, pwd: String, code: String): CommonLiveData<UserBean> {
        val data = CommonLiveData<UserBean>()
        RequestHandler.loadData<UserBean> {
            load { ApiHub.INSTANCE.login(LoginBody(mobile, pwd, code)) }
            onSuccess {
                data.setData(it)
            }
            onError {
                data.hasException(true)
            }
        }
        return data
    }

    /**
     * The franchisee id goes in the request alongside the mobile number and password, so
     * registration is tied to that franchisee.
     */
    fun register(franchiseeId: String, mobile: String, pwd: String): CommonLiveData<UserBean> {
        val data = CommonLiveData<UserBean>()
        RequestHandler.loadData<UserBean> {
            load { ApiHub.INSTANCE.register(RegisterBody(franchiseeId, mobile, pwd)) }
            onSuccess {
                data.setData(it)
            }
            onError {
                data.hasException(true)
            }
        }
        return data
    }

    fun logout(userId: String): CommonLiveData<Any> {
        val data = CommonLiveData<Any>()
        RequestHandler.loadData<Any> {
            load { ApiHub.INSTANCE.logout(LogoutBody(userId)) }
            onSuccess {
                data.setData(it)
            }
            onError {
                data.hasException(true)
            }
        }
        return data
    }

    fun logOff(userId: String): CommonLiveData<Any> {
        val data = CommonLiveData<Any>()
        RequestHandler.loadData<Any> {
            // This sends the same body as logout but calls the logoff endpoint.
            load { ApiHub.INSTANCE.logOff(LogoutBody(userId)) }
            onSuccess {
                data.setData(it)
            }
            onError {
                data.hasException(true)
            }
        }
        return data
    }

    /**
     * The caller's UserBean is sent unchanged as the whole request body, so every field set on it
     * reaches the server as is.
     */
    fun modifyUserProfile(bean: UserBean): CommonLiveData<Any> {
        val data = CommonLiveData<Any>()
        RequestHandler.loadData<Any> {
            load { ApiHub.INSTANCE.modifyUserProfile(bean) }
            onSuccess {
                data.setData(it)
            }
            onError { data.hasException(true) }
        }
        return data
    }

    fun setGreenKey(greenKey: String): CommonLiveData<UserBean> {
        val data = CommonLiveData<UserBean>()
        RequestHandler.loadData<UserBean> {
            load {
                // If UserProvider holds no user, userId falls back to an empty string and the
                // request is still sent rather than skipped.
                val userId = UserProvider.user?.userId ?: ""
                ApiHub.INSTANCE.setGreenKey(GreenKeyBody(userId, greenKey))
            }
            onSuccess {
                data.setData(it)
            }
            onError {
                data.hasException(true)
            }
        }
        return data
    }

    fun uploadFile(path: String): CommonLiveData<FileBean> {
        val data = CommonLiveData<FileBean>()
        RequestHandler.loadData<FileBean> {
            load {
                // File(path) does not check that the file exists; OkHttp reads its bytes only when
                // it writes the request body.
                val file = File(path)
                val requestBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                // The multipart field is named "file" and carries the file's own name, so a path
                // of /a/b/pic.jpg is sent with the filename pic.jpg.
                val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestBody)
                ApiHub.INSTANCE.uploadFile(body)
            }
            onSuccess {
                data.setData(it)
            }
            onError {
                data.hasException(true)
            }
        }
        return data
    }

    /**
     * This takes no arguments, so what the response holds depends only on the server.
     */
    fun checkVersion(): CommonLiveData<VersionBean> {
        val data = CommonLiveData<VersionBean>()
        RequestHandler.loadData<VersionBean> {
            load { ApiHub.INSTANCE.checkVersion() }
            onSuccess {
                data.setData(it)
            }
            onError {
                data.hasException(true)
            }
        }
        return data
    }

    fun sendCode(mobile: String): CommonLiveData<Any> {
        val data = CommonLiveData<Any>()
        RequestHandler.loadData<Any> {
            // The mobile number is passed straight to ApiHub rather than wrapped in a body class
            // as the other calls do.
            load { ApiHub.INSTANCE.sendCode(mobile) }
            onSuccess { data.setData(it) }
            onError { data.hasException(true) }
        }
        return data
    }

    fun resetPwd(mobile: String, pwd: String, code: String): CommonLiveData<Any> {
        val data = CommonLiveData<Any>()
        RequestHandler.loadData<Any> {
            // LoginBody is reused here with the mobile, the new password and the code sent to it.
            load { ApiHub.INSTANCE.resetPwd(LoginBody(mobile, pwd, code)) }
            onSuccess { data.setData(it) }
            onError { data.hasException(true) }
        }
        return data
    }
}
