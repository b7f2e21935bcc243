/*
 * Builds the settings screen: it shows the size of the local image cache and, when a user is
 * logged in, reveals the password, account-deregistration and logout rows. initial() fills the
 * data-bound cacheSize text and sets row visibility, and bindListeners() attaches one click
 * handler per row. Destructive actions go through a confirm dialog, then call the view model,
 * clear the local session and close the screen. The version row observes a check result, compares
 * version codes, and can lead to downloading and installing a new package.
 */
package com.tortalia.klb.mine.activities

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.tortalia.fw.base.activities.AgreementActivity
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.base.activities.WebViewActivity
import com.tortalia.fw.ext.showUpdateDialog
import com.tortalia.fw.ext.toast
import com.tortalia.fw.loader.DownloadManager
import com.tortalia.fw.loader.GlideApp
import com.tortalia.fw.utils.FileUtil
import com.tortalia.fw.utils.InstallUtils
import com.tortalia.fw.utils.LoggerUtil
import com.tortalia.klb.R
import com.tortalia.klb.databinding.ActivitySettingBinding
import com.tortalia.klb.mine.viewmodels.UserViewModel
import com.tortalia.klb.provider.UserProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.utils.ScreenUtils
import java.io.File

/**
 * 设置主界面
 */
class SettingActivity : BaseAppCompatActivity<ActivitySettingBinding, UserViewModel>() {
    override fun initial() {
        titleText = "设置"
        // Points at the folder name Glide uses by default for its disk cache, so the size shown
        // matches what the clear action removes.
        val cacheFile = File(cacheDir.toString() + "/image_manager_disk_cache")
        mBinding.cacheSize = FileUtil.formatSize(FileUtil.getFileSize(cacheFile.absolutePath))
        // Only logged-in users get these three rows made visible; otherwise they keep the
        // visibility the layout gives them.
        if (UserProvider.isLogin()) {
            findViewById<LinearLayout>(R.id.ll_modify_password).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_destory).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.btn_logout).visibility = View.VISIBLE
        }
    }

    override fun bindListeners() {
        findViewById<LinearLayout>(R.id.ll_about_we).setOnClickListener {
            // Opens the about page inside the in-app web view, with the title as the first text
            // argument.
            WebViewActivity.start(mContext, "关于我们", "http://203.0.113.16:8084/about.html")
        }
        findViewById<LinearLayout>(R.id.ll_destory).setOnClickListener {
            // The dialog is capped at 75% of the screen width, for example 810 px on a 1080 px
            // wide screen.
            XPopup.Builder(this)
                .maxWidth((ScreenUtils.getScreenSize(this)[0] * 0.75).toInt())
                .asConfirm("提示", "确认注销帐号？"
                ) {
                    // The server call is only made when a user object exists, and its result is
                    // not waited on. The local session is cleared and the screen closed in every
                    // case.
                    val user = UserProvider.user
                    if (user != null) mViewModel.logOff(user.userId)
                    UserProvider.logout()
                    finish()
                }.show()
        }
        findViewById<LinearLayout>(R.id.ll_modify_password).setOnClickListener {
            jumpActivity(ModifyPasswordActivity::class.java)
        }
        // 清理图片等本地缓存
        findViewById<LinearLayout>(R.id.ll_clear).setOnClickListener {
            XPopup.Builder(this)
                .maxWidth((ScreenUtils.getScreenSize(this)[0] * 0.75).toInt())
                .asConfirm("提示", "是否要清理图片、视频等本地缓存？清理后可释放更多缓存空间。"
                ) {
                    // Glide's clearDiskCache must not run on the main thread, so it runs on the IO
                    // dispatcher. The coroutine then resumes on the main thread to update the
                    // binding and toast. The label is set to a fixed "0M" rather than measured
                    // again.
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            GlideApp.get(mContext).clearDiskCache()
                        }
                        mBinding.cacheSize = "0M"
                        toast("缓存已清理")
                    }
                }.show()
        }
        findViewById<LinearLayout>(R.id.ll_version).setOnClickListener {
            // The result is observed for this activity's lifecycle, so the callback stops when the
            // screen is destroyed.
            mViewModel.checkVersion().observe(this, {
                // A failed check is logged, but the user sees the same message as when no update
                // exists.
                if (it.hasException) {
                    LoggerUtil.e(TAG, "检查版本出错")
                    toast("当前已是最新版本")
                } else {
                    // A null value ends the callback silently.
                    it.value ?: return@observe
                    val versionData = it.value
                    val versionCode: Int =
                        packageManager.getPackageInfo(packageName, 0).versionCode
                    // An update is offered only when the remote code is higher. For example,
                    // remote 12 against installed 11 shows the dialog, while 11 against 11 shows
                    // nothing.
                    if (versionData.versionCode > versionCode) {
                        showUpdateDialog(
                            content = versionData.content,
                            isForce = versionData.isForce
                        ) {
                            // Download callbacks are wrapped in runOnUiThread before touching the
                            // loading UI. The progress values are not displayed; only a fixed
                            // message is shown.
                            DownloadManager.download(
                                this@SettingActivity, versionData.apkUrl,
                                onStart = {
                                    runOnUiThread {
                                        showLoading("开始下载")
                                    }
                                },
                                onProgress = { progress, totalSize ->
                                    runOnUiThread {
                                        showLoading("正在下载中...")
                                    }
                                },
                                onComplete = { file ->
                                    runOnUiThread {
                                        dismissLoading()
                                    }
                                    if (file != null)
                                        InstallUtils.startInstall(mContext as AppCompatActivity, file)
                                }
                            )
                        }
                    }
                }
            })
        }
        findViewById<LinearLayout>(R.id.ll_user_agreement).setOnClickListener {
            // The agreement text comes from a string resource, not from a web page.
            AgreementActivity.start(this, "用户协议",
                    getString(R.string.user_agreement))
        }

        findViewById<LinearLayout>(R.id.ll_privacy_policy).setOnClickListener {
            WebViewActivity.start(this, "隐私政策", "https://static.example/privacy_policy.html")
        }

        findViewById<AppCompatButton>(R.id.btn_logout).setOnClickListener {
            XPopup.Builder(this)
                    .maxWidth((ScreenUtils.getScreenSize(this)[0] * 0.75).toInt())
                    .asConfirm("提示", "确认退出当前登录帐号？"
                    ) {
                        val user = UserProvider.user
                        // This works like deregistration above, but calls the view model's logout.
                        if (user != null) mViewModel.logout(user.userId)
                        UserProvider.logout()
                        finish()
                    }.show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }
}
