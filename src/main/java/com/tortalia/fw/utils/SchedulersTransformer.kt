package com.tortalia.fw.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object SchedulersTransformer {

    /**
     * Subscribes on the IO scheduler and delivers on the main thread.
     */
    fun <T : Any> applySchedulers() = ObservableTransformer<T, T> {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
