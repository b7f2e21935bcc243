/*
 * Downloads an update file for XUpdate: download reports onStart at once, then a coroutine on
 * Dispatchers.IO fetches the URL, streams the body to path/fileName, and ends in onSuccess, or in
 * onError for any exception.
 */
package com.tortalia.fw.network.core

import com.xuexiang.xupdate.proxy.IUpdateHttpService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * XUpdate's HTTP layer on OkHttp. The download runs on an IO thread, and so do its callbacks.
 */
class XUpdateHttpService : IUpdateHttpService {
    private val mClient = OkHttpClient()

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        callback.onStart()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val file = File(path, fileName)
                // use closes the response on every path, including the throw for a non-2xx code,
                // which the catch turns into onError.
                mClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw Exception("HTTP ${response.code}")
                    val body = response.body!!
                    val total = body.contentLength()
                    // Creates missing parent directories, without which opening the output stream
                    // would fail.
                    file.parentFile?.mkdirs()
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                            var done = 0L
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                // For a 2,000-byte body after 500 bytes, onProgress gets 0.25 and
                                // 2000; an unknown length of -1 skips progress.
                                if (total > 0) callback.onProgress(done.toFloat() / total, total)
                            }
                        }
                    }
                }
                callback.onSuccess(file)
            } catch (e: Exception) {
                callback.onError(e)
            }
        }
    }
}
