/*
 * Reports whether the system location service is on, and offers a confirm dialog that leads to the
 * location settings screen.
 */
package com.tortalia.fw.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener

object LocationUtil {

    fun isLocationEnabled(context: Context?): Boolean {
        val locationMode: Int
        val locationProviders: String
        // From KitKat the LOCATION_MODE setting decides; if the setting is missing, location
        // counts as off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            locationMode = try {
                Settings.Secure.getInt(context?.contentResolver, Settings.Secure.LOCATION_MODE)
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return false
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        } else {
            // Older releases store the allowed providers as a string, and a null or empty string
            // means none are enabled.
            locationProviders = Settings.Secure.getString(context?.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
            return !TextUtils.isEmpty(locationProviders)
        }
    }

    fun openGPS(context: Context?, requestCode: Int) {
        // The dialog asks whether to turn on the location service; only confirming opens the
        // settings.
        val customModalDialog = XPopup.Builder(context).asConfirm("提示", "是否开启定位服务", OnConfirmListener {
            // The result returns to the activity's onActivityResult with requestCode, so context
            // must be an AppCompatActivity for the cast to succeed.
            val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            (context as AppCompatActivity).startActivityForResult(locationIntent, requestCode)
        })
        customModalDialog.show()
    }
}
