/*
 * Searches for nearby points of interest through ApiHub and turns each result with a phone number
 * into a SearchUser record. The request runs inside launchOnUITryCatch, which comes through
 * SearchHistoryViewModel. The holder is returned at once and is filled when the call completes.
 */
package com.tortalia.klb.nearby.viewmodels

import com.tortalia.fw.base.beans.CommonLiveData
import com.tortalia.klb.db.entity.SearchUser
import com.tortalia.klb.home.viewmodels.SearchHistoryViewModel
import com.tortalia.klb.repositories.ApiHub

class NearViewModel : SearchHistoryViewModel() {
    fun queryNearByRange(
        keywords: String,
        location: String,
        radius: Int,
        page: Int
    ): CommonLiveData<List<SearchUser>> {
        val result = CommonLiveData<List<SearchUser>>()
        launchOnUITryCatch {
            // Falls back to a fixed coordinate when no location is given; only POIs with a phone number are kept
            val r = ApiHub.INSTANCE.queryByNearRange(
                keywords = keywords,
                location = location.ifBlank { "114.410215,30.492388" },
                radius = radius,
                page = page
            )?.pois?.filter { it?.tel != null && it.tel.toString().trim().isNotEmpty() && it.tel.toString() != "[]"}?.map {
                SearchUser.newInstance(
                    "",
                    it.pname,
                    it.cityname,
                    it.address.toString(),
                    it.name,
                    it.tel.toString(),
                    1,
                    it.location
                )
            }
            // If the response or its POI list is null, the safe calls make r null, and null is
            // published.
            result.setData(r)
        }
        return result
    }
}
