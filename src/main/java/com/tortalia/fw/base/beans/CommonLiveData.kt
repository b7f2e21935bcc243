package com.tortalia.fw.base.beans

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData holding a LiveData result. Values are set at once on the main thread and
 * posted from any other thread.
 */
class CommonLiveData<T> : MutableLiveData<LiveData<T>>() {

    /**
     * The current value; assigning it works like setData.
     */
    var data: T?
        get() = value?.value
        @JvmName("assignData") set(v) = setData(v)

    @Suppress("UNCHECKED_CAST")
    fun setData(data: T?) = update(LiveData(data as T))

    /**
     * Publishes a result without a value, flagged as failed when hasException is true.
     */
    @Suppress("UNCHECKED_CAST")
    fun hasException(hasException: Boolean) = update(LiveData(null as T, hasException))

    private fun update(result: LiveData<T>) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = result else postValue(result)
    }
}
