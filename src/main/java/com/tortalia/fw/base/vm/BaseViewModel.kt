package com.tortalia.fw.base.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tortalia.fw.utils.LoggerUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Runs block on the main thread in viewModelScope, so it is cancelled with the view model. An
     * exception is logged and ends the block.
     */
    fun launchOnUITryCatch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(Dispatchers.Main) {
        try {
            block()
        } catch (e: Exception) {
            LoggerUtil.e(this@BaseViewModel.javaClass.simpleName, e.toString())
        }
    }
}
