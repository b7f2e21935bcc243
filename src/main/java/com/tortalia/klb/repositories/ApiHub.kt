package com.tortalia.klb.repositories

import com.tortalia.fw.network.core.BaseResponse
import com.tortalia.fw.network.core.RetrofitManager
import com.tortalia.klb.bean.BannerBean
import com.tortalia.klb.bean.CategoryBean
import com.tortalia.klb.bean.FileBean
import com.tortalia.klb.bean.GoodsInfo
import com.tortalia.klb.bean.OrderInfo
import com.tortalia.klb.bean.PayBean
import com.tortalia.klb.bean.QrBean
import com.tortalia.klb.bean.ResourceBean
import com.tortalia.klb.bean.UserBean
import com.tortalia.klb.bean.VersionBean
import com.tortalia.klb.body.FeedBackBody
import com.tortalia.klb.body.GreenKeyBody
import com.tortalia.klb.body.LoginBody
import com.tortalia.klb.body.LogoutBody
import com.tortalia.klb.body.OrderBody
import com.tortalia.klb.body.QrBody
import com.tortalia.klb.body.RegisterBody
import com.tortalia.klb.body.ResourceReleaseBody
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The app's backend. Its own calls answer in the envelope; the map providers' place searches
 * (reached after HttpUrlHelper switches the host) answer in the provider's own JSON.
 */
interface ApiHub {

    companion object {
        val INSTANCE: ApiHub by lazy { RetrofitManager.instance.create(ApiHub::class.java) }
    }

    @POST("user/login")
    suspend fun login(@Body body: LoginBody): BaseResponse<UserBean>

    @POST("user/register")
    suspend fun register(@Body body: RegisterBody): BaseResponse<UserBean>

    /** Sends a verification code to the mobile by SMS. */
    @POST("user/sendCode")
    suspend fun sendCode(@Query("mobile") mobile: String): BaseResponse<Any>

    @POST("user/resetPwd")
    suspend fun resetPwd(@Body body: LoginBody): BaseResponse<Any>

    @POST("user/logout")
    suspend fun logout(@Body body: LogoutBody): BaseResponse<Any>

    @POST("user/logoff")
    suspend fun logOff(@Body body: LogoutBody): BaseResponse<Any>

    @GET("user/info")
    suspend fun queryUserInfoById(@Query("userId") userId: String): BaseResponse<UserBean>

    @POST("user/update")
    suspend fun modifyUserProfile(@Body body: UserBean): BaseResponse<Any>

    @POST("user/greenKey")
    suspend fun setGreenKey(@Body body: GreenKeyBody): BaseResponse<UserBean>

    /** data true = the key has expired */
    @POST("user/checkKeyExpire")
    suspend fun checkKeyExpire(@Body body: GreenKeyBody): BaseResponse<Boolean>

    @GET("app/version")
    suspend fun checkVersion(): BaseResponse<VersionBean>

    @GET("pay/source")
    suspend fun getPaySource(): BaseResponse<PayBean>

    @GET("banner/list")
    suspend fun getBannerList(): BaseResponse<MutableList<BannerBean>>

    @GET("notice/list")
    suspend fun getNoticeList(): BaseResponse<MutableList<String>>

    @GET("category/home")
    suspend fun getHomeCategoryList(): BaseResponse<MutableList<CategoryBean>>

    /** page counts from 1 */
    @GET("resource/list")
    suspend fun getResourceList(@Query("page") page: Int): BaseResponse<MutableList<ResourceBean>>

    @POST("resource/release")
    suspend fun resourceRelease(@Body body: ResourceReleaseBody): BaseResponse<Any>

    @GET("wechatQr/list")
    suspend fun getQRCodeList(@Query("page") page: Int): BaseResponse<List<QrBean>>

    @POST("wechatQr/save")
    suspend fun saveWeChatQr(@Body body: QrBody): BaseResponse<Any>

    /** The part is named "file"; path is the URL the upload is served at. */
    @Multipart
    @POST("file/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): BaseResponse<FileBean>

    /** Prices in fen */
    @GET("goods/list")
    suspend fun getGoodsList(): BaseResponse<List<GoodsInfo>>

    @POST("order/build")
    suspend fun buildOrderParam(@Body body: OrderBody): BaseResponse<OrderInfo>

    @POST("order/update")
    suspend fun updateOrder(@Body body: OrderBody): BaseResponse<OrderInfo>

    @POST("feedback/add")
    suspend fun feedBack(@Body body: FeedBackBody): BaseResponse<Any>

    /** Baidu place search (host api.map.baidu.com); page_num counts from 0. */
    @GET("place/v2/search")
    suspend fun queryByBaidu(
        @Query("query") query: String,
        @Query("region") region: String,
        @Query("page_num") pageNum: Int,
        @Query("page_size") pageSize: Int = 20
    ): BaiduPlaceResult

    /** Amap keyword search (host restapi.amap.com) */
    @GET("v3/place/text")
    suspend fun queryByAmap(
        @Query("keywords") keywords: String,
        @Query("city") city: String,
        @Query("children") children: Int,
        @Query("page") pageNum: Int
    ): AmapPoiResult

    /** Amap search around location "lng,lat" within radius metres (host restapi.amap.com) */
    @GET("v3/place/around")
    suspend fun queryByNearRange(
        @Query("keywords") keywords: String,
        @Query("location") location: String,
        @Query("radius") radius: Int,
        @Query("page") page: Int
    ): AmapPoiResult

    /** Tencent place search (host apis.map.qq.com); boundary "region(city,0)", page_index from 1 */
    @GET("ws/place/v1/search")
    suspend fun queryByQQ(
        @Query("keyword") keyword: String,
        @Query("boundary") boundary: String,
        @Query("page_index") pageIndex: Int,
        @Query("page_size") pageSize: Int = 20
    ): QQPlaceResult
}

data class LatLng(val lat: Double = 0.0, val lng: Double = 0.0)

/** Baidu omits telephone where a place has none, so every field has a default. */
data class BaiduPlace(
    val name: String = "",
    val telephone: String = "",
    val province: String = "",
    val city: String = "",
    val address: String = "",
    val location: LatLng = LatLng()
)

data class BaiduPlaceResult(val status: Int, val total: Int, val results: List<BaiduPlace>?)

/** Amap gives an empty array for a missing tel or address, hence Any. */
data class AmapPoi(
    val name: String,
    val tel: Any?,
    val pname: String,
    val cityname: String,
    val address: Any?,
    val location: String
)

data class AmapPoiResult(val status: String, val count: String, val pois: List<AmapPoi>?)

data class QQAdInfo(val province: String, val city: String)

data class QQPlace(val title: String, val tel: String?, val address: String?, val ad_info: QQAdInfo, val location: LatLng)

data class QQPlaceResult(val status: Int, val count: Int, val data: List<QQPlace>?)
