/*
 * Sets up process-wide services when the application starts and keeps a static handle to the
 * running instance. onCreate stores the instance first. It then sets up logging, the network base
 * URL, the city database, the default pull-to-refresh views, the cache and update checks. Location
 * and channel setup in initOtherSdk runs from onCreate only when the stored first_opened flag
 * decodes to false. Each successful location fix is written to the cache and announced with a
 * LocationEvent. checkIsVip gates member-only features behind a blocking dialog.
 */
package com.tortalia.klb

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tencent.mmkv.MMKV
import com.tortalia.fw.common.cache.CacheFactory
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.fw.common.event.LocationEvent
import com.tortalia.fw.db.CityDBManager
import com.tortalia.fw.network.core.RetrofitManager
import com.tortalia.fw.network.core.XUpdateHttpService
import com.tortalia.fw.utils.AppMarketUtil
import com.tortalia.fw.widgets.SingleButtonDialog
import com.tortalia.klb.home.PayActivity
import com.tortalia.klb.mine.activities.LoginActivity
import com.tortalia.klb.provider.UserProvider
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils
import org.greenrobot.eventbus.EventBus

class App : Application() {

    companion object {
        /**
         * Set at the start of onCreate; getInstance and initOtherSdk read it, so calling them
         * before the application is created throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: App

        fun getInstance() = instance

        /**
         * Stays null until initOtherSdk runs, and startLocation does nothing while it is null.
         */
        var aMapLocationClient: AMapLocationClient? = null


        fun initOtherSdk() {
            AppMarketUtil.getChannel(instance)
            aMapLocationClient = AMapLocationClient(instance)

            //设置定位回调监听
            aMapLocationClient?.setLocationListener {
                // A failed fix (no permission, no signal) keeps the cached location.
                if (it.errorCode != AMapLocation.LOCATION_SUCCESS) return@setLocationListener
                // Stored longitude first, so longitude 113.26 and latitude 23.13 give the string
                // "113.26,23.13".
                CacheManager.putString("location", "${it.longitude},${it.latitude}")
                CacheManager.putString("user_address", it.poiName.toString())
                // The event carries no data, so subscribers read the new values from the two cache
                // keys written just above.
                EventBus.getDefault().post(LocationEvent())
            }

            //初始化定位参数
            aMapLocationClient?.setLocationOption(AMapLocationClientOption().apply {
                locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
            })

            // Runs only after the listener and options are set, so the first result reaches the
            // listener with the chosen purpose.
            startLocation()
        }

        /**
         * 开始定位
         */
        fun startLocation() {
            if (aMapLocationClient != null) {
                //启动定位
                aMapLocationClient?.stopLocation()
                aMapLocationClient?.startLocation()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned before any other setup because initOtherSdk, called at the end of onCreate,
        // reads the companion's instance.
        instance = this

        Logger.addLogAdapter(AndroidLogAdapter())

        RetrofitManager.instance.initial("http://203.0.113.10:8084/")
        CityDBManager.getInstance().init(this)
        initialRefresh()
        // The cache is built before the CacheManager lookup below reads the first_opened key.
        CacheFactory.build(this)
        initXUpdate()

        AppMarketUtil.getChannel(this)

        // A missing key gives null, a stored true gives true and a stored false gives false. Only
        // false starts the location setup here, so both null and true skip it.
        val isFirstOpen = if (CacheManager.hasKey("first_opened"))
            Gson().fromJson(MMKV.defaultMMKV().decodeString("first_opened"), Boolean::class.java)
        else null

        if (isFirstOpen == false) {
            initOtherSdk()
        }
    }

    //刷新组件
    private fun initialRefresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.colorPrimaryDark, R.color.colorPrimary)
            // The accent color is resolved from the Application context rather than the refresh
            // layout's context.
            MaterialHeader(context).setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent))
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }

    //App升级
    private fun initXUpdate() {
        XUpdate.get()
                .debug(true)
                .isWifiOnly(true)               //只在wifi下检查版本更新
                .isGet(true)                    //使用get请求检查版本
                .isAutoMode(true)               //自动模式
                .param("versionCode", UpdateUtils.getVersionCode(this))//设置公共请求参数
                .param("appKey", packageName)
                .setOnUpdateFailureListener { e ->
                    //忽略错误码2004
                    if (e.code != 2004) {
                        e.printStackTrace()
                    }
                }
                .supportSilentInstall(false)     //不支持静默安装
                .setIUpdateHttpService(XUpdateHttpService())
                .init(this)
    }

    /**
     * Returns true only when the cached user exists and isVip is true. Otherwise it shows a dialog
     * that neither the back key nor an outside tap can dismiss, and returns false at once without
     * waiting for it. context must be an Activity, because the button handler casts it in order to
     * finish the screen.
     */
    fun checkIsVip(context: Context): Boolean {
        if (UserProvider.getUser()?.isVip != true) {
            XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                            SingleButtonDialog(context)
                                    .setContent("当前功能为会员专享，如需使用请先开通会员")
                                    .setButtonText("确定")
                                    ?.setOncClickListener {
                                        context.startActivity(
                                                Intent(
                                                        context,
                                                        if (UserProvider.isLogin()) PayActivity::class.java else LoginActivity::class.java
                                                )
                                        )
                                        (context as Activity).finish()
                                    }
                    ).show()
            return false
        }
        return true
    }
}
