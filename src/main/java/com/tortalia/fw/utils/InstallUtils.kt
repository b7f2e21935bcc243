/*
 * Starts installing an APK file through _XUpdate.startInstallApk, always on the UI thread. From
 * Android O the app also needs permission to install packages from unknown sources, so when
 * canRequestPackageInstalls is false it first requests REQUEST_INSTALL_PACKAGES. Installation then
 * starts only if the callback reports every permission granted; otherwise nothing happens.
 */
package com.tortalia.fw.utils

import android.Manifest
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.tortalia.fw.ext.requestPermissions
import com.xuexiang.xupdate._XUpdate
import java.io.File

object InstallUtils {

    fun startInstall(activity: AppCompatActivity, file: File) {
        activity.runOnUiThread {
            // Below Android O this per-app check does not exist, so installation starts at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val haveInstallPermission: Boolean = activity.packageManager.canRequestPackageInstalls()
                if (haveInstallPermission) {
                    //安装应用的逻辑
                    _XUpdate.startInstallApk(activity, file)
                } else {
                    //请求安装未知应用来源的权限
                    activity.requestPermissions(arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES)) { _, allGranted ->
                        if (allGranted) {
                            //安装应用的逻辑
                            _XUpdate.startInstallApk(activity, file)
                        }
                    }
                }
            } else {
                //安装应用的逻辑
                _XUpdate.startInstallApk(activity, file)
            }
        }
    }


}
