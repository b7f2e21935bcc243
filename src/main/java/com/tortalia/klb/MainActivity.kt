/*
 * Hosts the four bottom-navigation tabs and runs startup checks through MainViewModel's LiveData
 * results. initial caches a device id and resets the cached user's vip type when the key-expiry
 * check reports true. It also compares the server's version code with the installed one, then
 * offers a download and install. onResume refreshes the cached user each time the screen returns,
 * writing to the same user_cache_key that the expiry check updates. Tab selection switches the
 * status bar font so that only the second tab uses dark text.
 */
package com.tortalia.klb

import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.gyf.immersionbar.ImmersionBar
import com.tortalia.fw.base.activities.CommonBottomNavigationBarActivity
import com.tortalia.fw.base.fragments.BaseFragment
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.fw.loader.DownloadManager
import com.tortalia.fw.ext.showUpdateDialog
import com.tortalia.fw.utils.InstallUtils
import com.tortalia.fw.utils.LoggerUtil
import com.tortalia.klb.city.SameCityFragment
import com.tortalia.klb.home.NewHomeFragment
import com.tortalia.klb.mine.MineFragment
import com.tortalia.klb.nearby.NearbyFragment
import com.tortalia.klb.provider.UserProvider

class MainActivity : CommonBottomNavigationBarActivity<MainViewModel>() {

    fun getAndroidID(): String {
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // Falls back to "none" when the secure setting is null or equals the listed constant, so
        // the cached deviceid is never null.
        return if ("9774d56d682e549c" == androidId) "none" else androidId ?: "none"
    }

    override fun initial() {
        super.initial()
        CacheManager.putString("deviceid", getAndroidID())

        mViewModel.checkKeyExpire().observe(this, Observer {
            // Only a successful result of true changes the user. vipType 0 is then written back
            // under user_cache_key.
            if (!it.hasException && it.value!!) {
                UserProvider.getUser()?.let { it.vipType = 0; CacheManager.put("user_cache_key", it) }
            }
        })

        mViewModel.checkVersion().observe(this, Observer { data ->
            if (data.hasException) {
                LoggerUtil.e(TAG, "检查版本出错")
                return@Observer
            }
            val versionBean = data.value ?: return@Observer
            // An upgrade is offered only for a strictly newer code: server 12 against installed 11
            // shows the dialog, while 11 against 11 does nothing.
            if (versionBean.versionCode > packageManager.getPackageInfo(packageName, 0).versionCode) {
                showUpdateDialog(
                    content = versionBean.content,
                    isForce = versionBean.isForce,
                ) {
                    // The three callbacks mark start, progress and completion. Each UI change is
                    // posted with runOnUiThread so that the loading view is only touched on the
                    // main thread.
                    DownloadManager.download(this, versionBean.apkUrl, null, {
                        runOnUiThread { showLoading("开始下载") }
                    }, { current, total ->
                        runOnUiThread { showLoading("正在下载中...") }
                    }, {
                        runOnUiThread { dismissLoading() }
                        // The completed file may be null, and in that case loading is dismissed
                        // without starting an install.
                        it?.run { InstallUtils.startInstall(mContext as AppCompatActivity, it) }
                    })
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the cached user is replaced whenever the server returns a
        // non-null value.
        mViewModel.getUserInfo().observe(this, Observer {
            if (!it.hasException && it.value != null) {
                CacheManager.put("user_cache_key", it.value)
            }
        })
    }

    /**
     * Listed in the same order as getItems, so index 1 here is the 周边 tab.
     */
    override fun getFragments(): Array<BaseFragment<*, *>> {
        return arrayOf(
            NewHomeFragment.newInstance(),
            NearbyFragment.newInstance(),
            SameCityFragment.newInstance(),
            MineFragment.newInstance()
        )
    }

    override fun getItems(): Array<BottomNavigationItem> {
        return arrayOf(
            BottomNavigationItem(R.drawable.tab_home_selector, "首页"),
            BottomNavigationItem(R.drawable.tab_resource_selector, "周边"),
            BottomNavigationItem(R.drawable.tab_same_city_selector, "同城"),
            BottomNavigationItem(R.drawable.tab_mine_selector, "我的")
        )
    }

    override fun isImmerse(): Boolean {
        return true
    }

    override fun onTabSelected(position: Int) {
        super.onTabSelected(position)
        // Position 1 is NearbyFragment's tab. It gets dark status bar text, and every other tab
        // gets light text.
        if (position != 1) {
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }
    }
}
