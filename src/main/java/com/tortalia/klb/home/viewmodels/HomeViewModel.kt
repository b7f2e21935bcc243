/*
 * Holds the home screen's view state and starts its network loads. Each getter creates a new
 * CommonLiveData, passes RequestHandler.loadData a load block that calls ApiHub.INSTANCE, and
 * returns the holder at once, so the list arrives later through onSuccess. On failure, the
 * resource, notice and category loads set hasException on their holder, while the banner load sets
 * nothing.
 */
package com.tortalia.klb.home.viewmodels

import android.content.Context
import com.tortalia.fw.base.beans.CommonLiveData
import com.tortalia.fw.base.vm.BaseViewModel
import com.tortalia.fw.common.picker.PickerManager
import com.tortalia.fw.network.core.RequestHandler
import com.tortalia.klb.bean.BannerBean
import com.tortalia.klb.bean.CategoryBean
import com.tortalia.klb.bean.ResourceBean
import com.tortalia.klb.db.entity.SearchUser
import com.tortalia.klb.repositories.ApiHub

class HomeViewModel : BaseViewModel() {
    var pageIndex = 0
    var source = SearchUser.TYPE_SOURCE_BAIDU

    //采集地址
    val address = CommonLiveData<String>()

    //搜索关键字
    val keyword = CommonLiveData<String>()

    //手机类型
    val mobileType = CommonLiveData<Int>()

    //状态
    val state = CommonLiveData<Int>()

    //采集列表内容
    var liveData = CommonLiveData<MutableList<SearchUser>>()

    //采集列表数量
    val total = CommonLiveData<Int>()

    var sourceMap = mutableMapOf(SearchUser.TYPE_SOURCE_BAIDU to "百度采集", SearchUser.TYPE_SOURCE_QQ to "腾讯采集", SearchUser.TYPE_SOURCE_AMAP to "高德采集")
    /**
     * stateMap has keys 0 to 2 only, so looking up any other key returns null.
     */
    var stateMap = mutableMapOf(0 to "开始检索", 1 to "检索中...", 2 to "已暂停")


    /**首页轮播*/
    fun getBannerList() = CommonLiveData<MutableList<BannerBean>>().also {
        // Every call makes a new holder, so callers must observe the instance returned. Calling
        // again starts another request and leaves earlier holders unchanged.
        RequestHandler.loadData<MutableList<BannerBean>> {
            // This load has no onError, so a failed load leaves data unset and hasException
            // untouched.
            showDialog { false }
            load { ApiHub.INSTANCE.getBannerList() }
            onSuccess { list -> it.data = list }
        }
    }

    /**首页资源列表*/
    fun getResourceList(page: Int) = CommonLiveData<MutableList<ResourceBean>>().also {
        RequestHandler.loadData<MutableList<ResourceBean>> {
            showDialog { false }
            load { ApiHub.INSTANCE.getResourceList(page) }
            onSuccess { list -> it.data = list }
            onError { _ -> it.hasException(true) }
        }
    }

    /**首页消息列表*/
    fun getNoticeList() = CommonLiveData<MutableList<String>>().also {
        RequestHandler.loadData<MutableList<String>> {
            showDialog { false }
            load { ApiHub.INSTANCE.getNoticeList() }
            onSuccess { list -> it.data = list }
            onError { _ -> it.hasException(true) }
        }
    }

    /**首页菜单*/
    fun getCategoryList() = CommonLiveData<MutableList<CategoryBean>>().also {
        RequestHandler.loadData<MutableList<CategoryBean>> {
            showDialog { false }
            load { ApiHub.INSTANCE.getHomeCategoryList() }
            onSuccess { list -> it.data = list }
            onError { _ -> it.hasException(true) }
        }
    }

    /**采集地址*/
    fun showAddress(context: Context) {
        // The picked value goes into the shared address field, not into a new holder as the
        // getters do.
        PickerManager.showAddress(context) { address.data = it }
    }
}
