/*
 * Collects business listings from one of three map search services page by page, filters them by
 * phone-number type, and saves them through the app database. The UI sets keyword, address,
 * mobileType and source, then calls query. query points the HTTP base URL at the chosen provider
 * and starts a fetcher that calls itself for each next page. Each page updates liveData and total.
 * A run ends by setting state to 0 once the page cursor passes the reported result count, or stops
 * early when state reads 2.
 */
package com.tortalia.klb.home.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import com.tortalia.fw.base.beans.CommonLiveData
import com.tortalia.fw.base.vm.BaseViewModel
import com.tortalia.fw.common.picker.PickerManager
import com.tortalia.fw.network.core.HttpUrlHelper
import com.tortalia.fw.utils.PinyinUtil
import com.tortalia.fw.utils.StringUtil
import com.tortalia.klb.db.AppDatabase
import com.tortalia.klb.db.entity.SearchUser
import com.tortalia.klb.repositories.ApiHub

class CommonSearchViewModel : BaseViewModel() {

	val address = CommonLiveData<String>()
	val keyword = CommonLiveData<String>()
	val mobileType = CommonLiveData<Int>() //0全部，1只含手机号，其他不含手机号
	val state = CommonLiveData<Int>() //0开始检索，1检索中，2已暂停

	/**
	 * Page cursor shared by all three fetchers. query resets it only for Tencent; Baidu sends it
	 * unchanged and Amap sends it plus one.
	 */
	var pageIndex = 0
	var source = SearchUser.TYPE_SOURCE_BAIDU //0百度，1高德，2腾讯

	var liveData = CommonLiveData<List<SearchUser>>()
	val total = CommonLiveData<Int>()

	/**
	 * Each value is stored as the source label on every saved record and is also the key passed to
	 * the DAO count.
	 */
	var sourceMap = mutableMapOf(SearchUser.TYPE_SOURCE_BAIDU to "百度采集", SearchUser.TYPE_SOURCE_QQ to "腾讯采集", SearchUser.TYPE_SOURCE_AMAP to "高德采集")

	var stateMap = mutableMapOf(0 to "开始检索", 1 to "检索中...", 2 to "已暂停")

	fun showAddress(context: Context) {
		PickerManager.showAddress(context) {
			address.setData(it)
		}
	}

	/**
	 * Any other source value falls back to Baidu without calling changeHttpUrl, so the request
	 * uses whichever host was set last.
	 */
	fun query(): CommonLiveData<List<SearchUser>> {
		return when (source) {
			SearchUser.TYPE_SOURCE_BAIDU -> {
				HttpUrlHelper.changeHttpUrl("api.map.baidu.com", "http")
				queryByBaidu()
			}
			SearchUser.TYPE_SOURCE_AMAP -> {
				HttpUrlHelper.changeHttpUrl("restapi.amap.com", "http")
				queryByAmap()
			}
			SearchUser.TYPE_SOURCE_QQ -> {
				HttpUrlHelper.changeHttpUrl("apis.map.qq.com")
				pageIndex = 1
				queryByTencent()
			}
			else -> {
				queryByBaidu()
			}
		}
	}

	@SuppressLint("DefaultLocale")
	private fun queryByBaidu(): CommonLiveData<List<SearchUser>> {
		launchOnUITryCatch {
			val response = ApiHub.INSTANCE.queryByBaidu(
				keyword.value?.value ?: "",
				address.value?.value ?: "",
				pageNum = pageIndex
			)

			var list: List<SearchUser>? = null
			if (response != null && response.results != null) {
				// Drops entries whose telephone is blank or the literal "[]", then applies the
				// mobileType rule in checkedMobile.
				list = response.results?.filter { it.telephone.trim().isNotEmpty() && it.telephone != "[]" && checkedMobile(it.telephone) }?.map {
					val firstLetter = PinyinUtil.getFirstLetter(it.name)
					SearchUser(firstLetter, sourceMap[source], it.province, it.city, it.address, it.name, it.telephone, mobileType.value?.value, "${it.location.lat},${it.location.lng}")
					SearchUser.newInstance(sourceMap[source], it.province, it.city, it.address, it.name, it.telephone, mobileType.value?.value, "${it.location.lat},${it.location.lng}")
				}
			}

			if (list != null)
				AppDatabase.getInstance().searchUserDao().insertOrUpdate(list)
			// total is the stored row count for this source, not the size of this page.
			sourceMap[source]?.let {
				total.setData(AppDatabase.getInstance().searchUserDao().count(it))
			}
			liveData.setData(list)

			// Pages are taken as 20 records each. With total 45, pages 0 through 3 are requested;
			// after page 3, 60 is not below 45, so state returns to 0.
			if (pageIndex * 20 < response.total) {
				// The pause check comes before the increment here, so a paused Baidu run keeps
				// pageIndex on the page already fetched. The Tencent and Amap fetchers advance it
				// first.
				if (state.value?.value == null || state.value?.value != 2) {
					pageIndex++
					queryByBaidu()
				}
			} else {
				state.setData(0)
			}
		}
		return liveData
	}

	private fun queryByTencent(): CommonLiveData<List<SearchUser>> {//region(金汤街道,0)
		launchOnUITryCatch {
			val response = ApiHub.INSTANCE.queryByQQ(keyword.value?.value ?: "", "region(${address.value?.value ?: ""},0)", pageIndex = pageIndex)
			// A nonzero status sets state to 2, the same value the pause check reads, so the page
			// chain stops.
			if (response.status == 0) {
				var list: List<SearchUser>? = null
				if (response != null && response.data != null) {
					list = response.data?.filter { it.tel != null && it.tel.trim().isNotEmpty() && it.tel.trim() != "[]" && checkedMobile(it.tel) }?.map {
						SearchUser.newInstance(sourceMap[source], it.ad_info.province, it.ad_info.city, it.address.toString(), it.title, it.tel.toString(), mobileType.value?.value, "${it.location.lat},${it.location.lng}")
					}
				}

				if (list != null)
					AppDatabase.getInstance().searchUserDao().insertOrUpdate(list)

//				更新加载到的数据，然后如果大于20条数据就继续加载刷新列表
				sourceMap[source]?.let {
					total.setData(AppDatabase.getInstance().searchUserDao().count(it))
				}
				liveData.setData(list)

				if (pageIndex * 20 < response.count) {
					pageIndex++
					if (state.value?.value == null || state.value?.value != 2) {
						queryByTencent()
					}
				} else {
					state.setData(0)
				}

			} else {
				state.setData(2)
			}

		}
		return liveData
	}

	private fun queryByAmap(): CommonLiveData<List<SearchUser>> {
		launchOnUITryCatch {
			// Cursor 0 requests page 1, and children = 1 is sent with each request.
			val response = ApiHub.INSTANCE.queryByAmap(keywords = keyword.value?.value ?: "", city = address.value?.value
				?: "", children = 1, pageNum = pageIndex + 1)

			var list: List<SearchUser>? = null
			if (response != null && response.pois != null) {
				list = response.pois?.filter { it?.tel != null && it.tel.toString().trim().isNotEmpty() && it.tel.toString() != "[]" && checkedMobile(it.tel.toString()) }?.map {
					SearchUser.newInstance(sourceMap[source], it.pname, it.cityname, it.address.toString(), it.name, it.tel.toString(), mobileType.value?.value, it.location)
				}
			}

			if (list != null)
				AppDatabase.getInstance().searchUserDao().insertOrUpdate(list)
			sourceMap[source]?.let {
				total.setData(AppDatabase.getInstance().searchUserDao().count(it))
			}
			liveData.setData(list)

			if (pageIndex * 20 < response.count.toInt()) {
				pageIndex++
				if (state.value?.value == null || state.value?.value != 2) {
					queryByAmap()
				}
			} else {
				state.setData(0)
			}
		}
		return liveData
	}

	fun checkedMobile(phone: String): Boolean {
		// A null mobileType falls to the else branch, which keeps only numbers that
		// StringUtil.isMobile rejects.
		return when (mobileType.value?.value) {
			1 -> {//只含手机号
				StringUtil.isMobile(phone)
			}
			0 -> {//全部
				true
			}
			else -> {//不含手机号
				!StringUtil.isMobile(phone)
			}
		}
	}
}
