/*
 * Runs the payment screen's four network requests: user info, goods list, order creation and order
 * update. Each method makes a new CommonLiveData for the caller to observe and starts a
 * RequestHandler.loadData request with showDialog set to false. On success the response goes to
 * setData, and on error hasException(true) is set instead. The user id is read from UserProvider,
 * and these methods keep no state between calls.
 */
package com.tortalia.klb.home.viewmodels

import com.tortalia.fw.base.beans.CommonLiveData
import com.tortalia.fw.base.vm.BaseViewModel
import com.tortalia.fw.network.core.RequestHandler
import com.tortalia.klb.bean.GoodsInfo
import com.tortalia.klb.bean.OrderInfo
import com.tortalia.klb.bean.UserBean
import com.tortalia.klb.body.OrderBody
import com.tortalia.klb.provider.UserProvider
import com.tortalia.klb.repositories.ApiHub

class PayViewModel : BaseViewModel() {

    fun getUserInfo(): CommonLiveData<UserBean> {
        val result = CommonLiveData<UserBean>()
        // If there is no user or the userId is null, no request starts, so the returned LiveData
        // gets neither data nor an exception flag.
        UserProvider.getUser()?.userId?.let {
            RequestHandler.loadData<UserBean> {
                showDialog { false }

                load { ApiHub.INSTANCE.queryUserInfoById(it) }

                onSuccess {
                    result.setData(it)
                }

                onError {
                    // Failure only sets the exception flag, so observers must check it rather than
                    // wait for data.
                    result.hasException(true)
                }
            }
        }
        return result
    }

    fun getGoodsList(): CommonLiveData<List<GoodsInfo>> {
        val result = CommonLiveData<List<GoodsInfo>>()
        RequestHandler.loadData<List<GoodsInfo>> {
            showDialog { false }

            load { ApiHub.INSTANCE.getGoodsList() }

            onSuccess {
                result.setData(it)
            }

            onError {
                result.hasException(true)
            }
        }
        return result
    }

    fun buildOrder(goodsId: Long): CommonLiveData<OrderInfo> {
        val result = CommonLiveData<OrderInfo>()
        RequestHandler.loadData<OrderInfo> {
            showDialog { false }

            load {
                // A missing user becomes an empty userId, orderId is sent empty, and goodsId alone
                // names what is ordered.
                ApiHub.INSTANCE.buildOrderParam(
                    OrderBody(
                        userId = UserProvider.getUser()?.userId ?: "",
                        orderId = "",
                        goodsId = goodsId
                    )
                )
            }

            onSuccess {
                result.setData(it)
            }

            onError {
                result.hasException(true)
            }
        }
        return result
    }

    fun updateOrder(orderId: String): CommonLiveData<OrderInfo> {
        val result = CommonLiveData<OrderInfo>()
        RequestHandler.loadData<OrderInfo> {
            showDialog { false }

            load {
                // goodsId is fixed at 0L here, so only userId and orderId carry data for the
                // update.
                ApiHub.INSTANCE.updateOrder(
                    OrderBody(
                        userId = UserProvider.getUser()?.userId ?: "",
                        orderId = orderId,
                        goodsId = 0L
                    )
                )
            }

            onSuccess {
                result.setData(it)
            }

            onError {
                result.hasException(true)
            }
        }
        return result
    }

}
