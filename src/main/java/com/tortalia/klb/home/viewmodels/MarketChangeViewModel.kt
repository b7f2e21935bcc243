/*
 * Fetches one page of QR code entries and returns a live data holder that is filled when the
 * request finishes.
 */
package com.tortalia.klb.home.viewmodels

import com.tortalia.fw.base.beans.CommonLiveData
import com.tortalia.fw.base.vm.BaseViewModel
import com.tortalia.fw.network.core.RequestHandler
import com.tortalia.klb.bean.QrBean
import com.tortalia.klb.repositories.ApiHub

class MarketChangeViewModel : BaseViewModel() {


    fun getList(page: Int): CommonLiveData<List<QrBean>> {
        val data = CommonLiveData<List<QrBean>>()
        RequestHandler.loadData<List<QrBean>> {

            // The request runs with no loading dialog.
            showDialog { false }

            load {
                ApiHub.INSTANCE.getQRCodeList(page)
            }

            onSuccess {
                data.data = it
            }

            onError {
                // On failure the data is never set; observers see only the exception flag.
                data.hasException(true)
            }

        }
        return data
    }
}
