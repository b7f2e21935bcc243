/*
 * Exports search results to an Excel file and shares it, writes contact entries into the phone
 * book, and lets the user pick a list filter. The export and import entry points follow the same
 * path: they check VIP status, show the optional view group, request runtime permissions, and then
 * hide the view and open a confirm popup if the permissions are granted. The filter choice is
 * published through a live-data field for observers.
 */
package com.tortalia.klb.home.viewmodels

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.base.beans.CommonLiveData
import com.tortalia.fw.base.beans.Content
import com.tortalia.fw.base.vm.BaseViewModel
import com.tortalia.fw.utils.ContentHelper
import com.tortalia.fw.utils.ToastUtil
import com.tortalia.klb.App
import com.tortalia.klb.db.entity.SearchUser
import com.tortalia.klb.utils.ExcelUtil

import me.jessyan.autosize.utils.ScreenUtils

import java.io.File

open class SearchHistoryViewModel : BaseViewModel() {

    /**
     * Holds the label text chosen in showFilter, not its position.
     */
    val filter = CommonLiveData<String>()

    fun insertExcel(list: List<SearchUser>, activity: FragmentActivity, viewGroup: ViewGroup? = null) {
        // Returns without doing anything when the VIP check fails.
        if (!App.getInstance().checkIsVip(activity)) return
        // The view group is hidden only when the permissions are granted. If they are denied, it
        // stays visible alongside the toast.
        viewGroup?.visibility = View.VISIBLE
        RxPermissions(activity).request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe {
            if (it) {
                viewGroup?.visibility = View.GONE
                // The popup width is capped at 75% of the screen width, so a 1080px-wide screen
                // gives at most 810px.
                XPopup.Builder(activity)
                    .maxWidth((ScreenUtils.getScreenSize(activity)[0] * 0.75).toInt())
                    .asConfirm("提示", "确定导出Excle到手机吗") {
                        // The empty check runs only after the user confirms, so the confirm popup
                        // appears even for an empty list.
                        if (list.isEmpty()) {
                            ToastUtil.show("未查询到手机号")
                            return@asConfirm
                        }
                        ExcelUtil.exportExcel(activity, list)
                        // The shared stream is the fixed file named in the success toast, not a
                        // value returned by the export.
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.type = "application/vnd.ms-excel"
                        // The authority is the package name plus ".fileProvider". It must match
                        // the declared provider, or getUriForFile throws IllegalArgumentException.
                        shareIntent.putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider",
                                File(Environment.getExternalStorageDirectory(), "AndroidExcel/mobile.xls"))
                        )
                        // Lets the app chosen in the share sheet read the content URI.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        activity.startActivity(Intent.createChooser(shareIntent, "发送..."))
                        ToastUtil.show("导出成功!请到/sdcard/AndroidExcel/mobile.xls路径下查看~")
                    }
                    .show()
            } else {
                viewGroup?.visibility = View.VISIBLE
                ToastUtil.show("请打开手机设置开启权限")
            }
        }
    }

    /**
     * Applies the same VIP and permission gating as insertExcel, but requests only WRITE_CONTACTS.
     */
    fun saveToContacts(list: List<Content>, activity: FragmentActivity, viewGroup: ViewGroup? = null) {
        if (!App.getInstance().checkIsVip(activity)) return
        viewGroup?.visibility = View.VISIBLE
        RxPermissions(activity).request(
            Manifest.permission.WRITE_CONTACTS
        ).subscribe {
            if (it) {
                viewGroup?.visibility = View.GONE
                toContacts(list, activity)
            } else {
                viewGroup?.visibility = View.VISIBLE
                ToastUtil.show("请打开手机设置开启权限")
            }
        }
    }

    private fun toContacts(list: List<Content>, activity: FragmentActivity) {
        XPopup.Builder(activity)
            .maxWidth((ScreenUtils.getScreenSize(activity)[0] * 0.75).toInt())
            .asConfirm("提示", "确定导入通讯录吗") {
                if (list.isEmpty()) {
                    ToastUtil.show("未查询到手机号")
                    return@asConfirm
                }
                (activity as BaseAppCompatActivity<*, *>).showLoading("正在导入...")
                // The batch insert runs off the main thread. Its callback then switches back to
                // the UI thread for the toast and to dismiss the loading view.
                Thread {
                    ContentHelper.batchAddContact(activity, list) {
                        activity.runOnUiThread {
                            ToastUtil.show("导入成功")
                            (activity as BaseAppCompatActivity<*, *>).dismissLoading()
                        }
                    }
                }.start()
            }
            .show()
    }

    /**
     * Selecting an option only stores its text in filter. Applying the filter is left to whoever
     * observes that field.
     */
    fun showFilter(activity: AppCompatActivity) {
        XPopup.Builder(activity).asCenterList(
            "筛选条件",
            listOf(
                "全部",
                "只显示手机号",
                "只显示座机"
            ).toTypedArray(),
            OnSelectListener { position, text ->
                filter.data = text
            })
            .show()
    }
}
