/*
 * Exposes three ApiHub requests (a paged resource list, a file upload and a resource release) as
 * observable holders. Each method builds a fresh CommonLiveData and gives RequestHandler.loadData
 * a block whose load step makes the call. It then returns the holder: on success setData stores
 * the response, and on failure only hasException(true) is set.
 */
package com.tortalia.klb.resource.viewmodels

import com.tortalia.fw.base.beans.CommonLiveData
import com.tortalia.fw.base.vm.BaseViewModel
import com.tortalia.fw.network.core.RequestHandler
import com.tortalia.klb.body.ResourceReleaseBody
import com.tortalia.klb.bean.FileBean
import com.tortalia.klb.bean.ResourceBean
import com.tortalia.klb.repositories.ApiHub
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ResourceViewModel : BaseViewModel() {

    fun getResourceList(page: Int): CommonLiveData<List<ResourceBean>> {
        val data = CommonLiveData<List<ResourceBean>>()
        RequestHandler.loadData<List<ResourceBean>> {
            // Only the list request sets showDialog, passing false; the other two leave it unset.
            showDialog { false }
            load { ApiHub.INSTANCE.getResourceList(page) }
            onSuccess { data.setData(it) }
            // The error itself is dropped, so observers learn only that the request failed.
            onError { data.hasException(true) }
        }
        return data
    }

    fun uploadFile(path: String): CommonLiveData<FileBean> {
        val data = CommonLiveData<FileBean>()
        RequestHandler.loadData<FileBean> {
            load {
                // The File is built inside load, so path is not touched until the handler runs
                // this step.
                val file = File(path)
                val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
                ApiHub.INSTANCE.uploadFile(part)
            }
            onSuccess { data.setData(it) }
            onError { data.hasException(true) }
        }
        return data
    }

    fun release(
        content: String,
        industry: String,
        city: String,
        wechat: String,
        url: String?,
        userId: String
    ): CommonLiveData<Any> {
        val data = CommonLiveData<Any>()
        RequestHandler.loadData<Any> {
            load {
                // url may be null and goes into the release body unchanged.
                ApiHub.INSTANCE.resourceRelease(ResourceReleaseBody(content, industry, city, wechat, url, userId))
            }
            onSuccess { data.setData(it) }
            onError { data.hasException(true) }
        }
        return data
    }

}
