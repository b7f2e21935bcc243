/*
 * Rewrites every outgoing request before passing it down the chain. The host in the URL is swapped
 * one way or the other depending on whether the URL contains the place-search path. Form-encoded
 * bodies are rebuilt and re-posted to the new URL. All other requests instead get the token,
 * device id and agreement headers added. The two branches are exclusive, so form posts never
 * receive those headers.
 */
package com.tortalia.fw.network.interceptor

import com.tortalia.fw.common.cache.CacheManager
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class BasicParamsInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val httpUrl = request.url.toString()
        // Exactly one direction of replacement runs per request; if the URL holds neither host, it
        // passes through unchanged.
        var newUrl = if (httpUrl.contains("v3/place")) {
            httpUrl.replace("203.0.113.16:8084", "restapi.amap.com:80")
        } else {
            httpUrl.replace("restapi.amap.com:80", "203.0.113.16:8084")
        }

        val requestBody = request.body
        // Only form bodies take this branch; JSON, multipart or bodyless requests fall to the
        // header branch.
        if (requestBody is FormBody) {
            val builder = FormBody.Builder()
            // The submitted fields are carried over first, so the rebuilt body keeps them.
            for (index in 0 until requestBody.size) {
                builder.addEncoded(requestBody.encodedName(index), requestBody.encodedValue(index))
            }
            val body = builder.build()
            val signList = ArrayList<String>()
            for (index in 0 until body.size) {
                if (body.value(index).isNotEmpty()) {
                    signList.add("${body.name(index).toUpperCase()}=${body.value(index)}")
                }
            }
            val signValue = StringBuilder()
            for (value in signList) {
                signValue.append(value)
            }

            val formBody = builder.build()
            // post() sets the method to POST, whatever the original method was.
            request =
                request.newBuilder().url(newUrl)
                    .post(formBody).build()
        }else{
            // Headers.Builder.add appends, so a request that already carries one of these headers
            // ends up with two values for it.
            val headerBuilder = request.headers.newBuilder()
            headerBuilder.add("token", CacheManager.getString("token"))
            headerBuilder.add("deviceId", CacheManager.getString("deviceid"))
            headerBuilder.add("agreeId", "1")
            // newBuilder keeps the original method and body here; only the URL and headers change.
            request =
                request.newBuilder().url(newUrl).headers(headerBuilder.build())
                    .build()
        }
        return chain.proceed(request)
    }
}
