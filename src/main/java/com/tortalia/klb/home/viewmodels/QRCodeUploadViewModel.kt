/*
 * Sends an image upload and a WeChat QR save request to ApiHub through RequestHandler, and hands
 * each outcome back in a CommonLiveData made fresh for each call. Both methods follow one pattern:
 * the request runs in load, success stores the response with setData, and any error only sets
 * hasException to true. Observers must check that flag before reading the value. The class keeps
 * no state between calls.
 */
package com.tortalia.klb.home.viewmodels

import com.tortalia.fw.base.beans.CommonLiveData
import com.tortalia.fw.base.vm.BaseViewModel
import com.tortalia.fw.network.core.RequestHandler
import com.tortalia.klb.bean.FileBean
import com.tortalia.klb.body.QrBody
import com.tortalia.klb.repositories.ApiHub
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class QRCodeUploadViewModel : BaseViewModel() {

    /**
     * 上传图片
     * @param file 图片文件
     * @return 上传结果
     */
    fun uploadFile(
        file: File
    ): CommonLiveData<FileBean> {
        val commonLiveData = CommonLiveData<FileBean>()
        RequestHandler.loadData<FileBean> {
            load {
                // 以 image/* 类型构建文件请求体
                val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                // The form part is named "file" and carries the local file's own name as its file
                // name.
                val multipartBodyPart = MultipartBody.Part.createFormData("file", file.name, requestFile)
                ApiHub.INSTANCE.uploadFile(multipartBodyPart)
            }
            onSuccess {
                commonLiveData.setData(it)
            }
            onError {
                commonLiveData.hasException(true)
            }
        }
        return commonLiveData
    }

    /**
     * 保存微信二维码
     *
     * @param qrBody 二维码内容
     */
    fun saveChatQr(
        qrBody: QrBody
    ): CommonLiveData<Any> {
        val commonLiveData = CommonLiveData<Any>()
        RequestHandler.loadData<Any> {
            load {
                ApiHub.INSTANCE.saveWeChatQr(qrBody)
            }
            onSuccess {
                commonLiveData.setData(it)
            }
            onError {
                commonLiveData.hasException(true)
            }
        }
        return commonLiveData
    }
}
