package com.tortalia.fw.network.core

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Switches the scheme, host and port of every later request (RetrofitManager registers this
 * interceptor). Until the first switch, requests keep the base URL's host.
 */
object HttpUrlHelper : Interceptor {
    @Volatile
    private var mHost: HttpUrl? = null

    /**
     * host may carry a port ("host:8084"); without one the scheme's default port is used.
     */
    fun changeHttpUrl(host: String, scheme: String = "http") {
        mHost = "$scheme://$host/".toHttpUrl()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = mHost ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
