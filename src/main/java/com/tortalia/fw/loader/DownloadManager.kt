/*
 * Downloads a file from an http url with XUpdate into a cache directory and passes the library's
 * start, progress, completion and error events on to the caller's lambdas. Invalid urls stop
 * before any request is made.
 */
package com.tortalia.fw.loader

import android.content.Context
import com.tortalia.fw.utils.LoggerUtil
import com.tortalia.fw.utils.ToastUtil
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.service.OnFileDownloadListener
import java.io.File

/**
 * 文件下载管理器
 */
object DownloadManager {

    private var TAG: String = "DownloadManager"


    /**
     * 下载
     * @param savePath 缓存路径
     */
    fun download(context: Context,
                 url: String,
                 savePath: String? = context.externalCacheDir?.absolutePath?:context.cacheDir.absolutePath,
                 onStart: () -> Unit = {},
                 onProgress: ((Float, Long) -> Unit)? = null,
                 onComplete: (File?) -> Unit = {}) {
        // Any url that begins with http passes, https included. An empty url or another scheme is
        // logged and toasted, and the method returns without calling any callback.
        if (url.isEmpty() || !(url.startsWith("http") || url.startsWith("https"))) {
            LoggerUtil.e(TAG, "download url $url")
            ToastUtil.show("下载出错")
            return
        }
        // Each call builds a new XUpdate instance with savePath as its cache directory. By default
        // that is the external cache, or the internal cache when there is no external one.
        XUpdate.newBuild(context)
            .apkCacheDir(savePath)
            .build()
            .download(url, object : OnFileDownloadListener {
                override fun onStart() {
                    onStart.invoke()
                }
                override fun onProgress(progress: Float, total: Long) {
                    onProgress?.invoke(progress, total)
                }
                override fun onCompleted(file: File): Boolean {
                    onComplete.invoke(file)
                    return false
                }
                override fun onError(throwable: Throwable?) {
                    // Failures are printed and reported to the caller as a null file.
                    throwable?.printStackTrace()
                    onComplete.invoke(null)
                }
            })
    }
}
