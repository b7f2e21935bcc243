package com.tortalia.fw.network.core

import com.tortalia.fw.network.interceptor.BasicParamsInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the app's Retrofit. initial() only builds it; the cache (MMKV) is read per request by
 * BasicParamsInterceptor, not here.
 */
class RetrofitManager private constructor() {
    private lateinit var mRetrofit: Retrofit

    /**
     * The host switch runs before BasicParamsInterceptor, which rewrites the place-search host
     * last.
     */
    fun initial(baseUrl: String) {
        val client = OkHttpClient.Builder()
            .addInterceptor(HttpUrlHelper)
            .addInterceptor(BasicParamsInterceptor())
            .build()
        mRetrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(service: Class<T>): T = mRetrofit.create(service)

    companion object {
        val instance: RetrofitManager by lazy { RetrofitManager() }
    }
}
