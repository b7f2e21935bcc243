/*
 * Holds the state of a screen that fills a list of random mobile numbers and then lets the user
 * export it to an Excel file or write it into the device contacts. The user picks a city (area)
 * and a count (number) through pickers, then startSearchPhone builds contentList and pushes it to
 * result. insertExcel and saveToContacts both read that shared contentList, so they have something
 * to act on only after a search has run. Contact writes and deletes run on a plain background
 * thread and report back on the UI thread through the activity's loading dialog.
 */
package com.tortalia.klb.home.viewmodels

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.fw.base.beans.CommonLiveData
import com.tortalia.fw.base.beans.Content
import com.tortalia.fw.base.vm.BaseViewModel
import com.tortalia.fw.common.picker.PickerManager
import com.tortalia.fw.utils.ContentHelper
import com.tortalia.fw.utils.ToastUtil
import com.tortalia.klb.App
import com.tortalia.klb.R
import com.tortalia.klb.db.entity.SearchUser
import com.tortalia.klb.utils.ExcelUtil

import me.jessyan.autosize.utils.ScreenUtils

import java.io.File
import java.util.Random

class VisitorSourceViewModel : BaseViewModel() {
    /**
     * Set by the address picker; startSearchPhone only checks that it holds a value before
     * generating.
     */
    val area = CommonLiveData<String>()
    /**
     * Holds one of the counts offered by showNumber; when empty, startSearchPhone falls back to
     * 100.
     */
    val number = CommonLiveData<String>()
    val result = CommonLiveData<List<BaseBean>>()

    /**
     * Shared by the search, export and contact methods; it is cleared and refilled on each search,
     * so later exports always use the latest batch.
     */
    var contentList = ArrayList<Content>()

    /**
     * One three-digit entry is picked at random per number; since "147" appears twice, it is drawn
     * twice as often as any other entry.
     */
    var operator = arrayListOf("134", "135", "136", "137", "138", "139", "147", "150", "151", "152", "157", "158", "159", "170", "172", "178", "182", "183", "184", "187", "188", "198", "131", "132", "145", "155", "156", "166", "175", "176", "185", "186", "133", "153", "173", "177", "180", "181", "147", "199")

    fun showAddress(context: Context) {
        PickerManager.showAddress(context) { s ->
            area.setData(s)
        }
    }

    fun showNumber(context: Context) {
        val counts = listOf("100", "200", "300", "500", "800")
        // The list index maps straight back into counts, so the stored text is always one of the
        // five listed values.
        XPopup.Builder(context).asCenterList("生成数量", counts.toTypedArray(), OnSelectListener { position, text ->
            number.setData(counts[position])
        }).show()
    }

    // Eight random digits appended after the operator prefix
    private fun getEndMobile(): String {
        val str = "0,1,2,3,4,5,6,7,8,9"
        val split = str.split(",")
        val random = Random()
        var endNumber = ""
        for (index in 0..7) {
            // ushr(1) clears the sign bit, so the value is non-negative and the remainder lands in
            // 0..9; for example, a shifted value of 1234567 gives index 7.
            var i = (random.nextInt().ushr(1)) % 10
            if (i > 10) {
                i = 0
            }
            endNumber += split[i]
        }
        return endNumber
    }

    private fun getMobilePhone(): String {
        // With 40 entries in operator, nextInt(operator.size) returns 0..39, and the 3-digit entry
        // plus 8 digits gives an 11-digit string.
        var prefix = operator[kotlin.random.Random.nextInt(operator.size)]
        return prefix + getEndMobile()
    }

    fun startSearchPhone() {
        if (area.value == null) {
            ToastUtil.show("请选择城市")
            return
        }
        contentList.clear()
        // Any stored value goes through toInt, so only numeric text is valid here; with no
        // selection, 100 numbers are made.
        val count = number.value?.let { it.value.toInt() } ?: 100
        for (index in 0 until count) {
            val mobilePhone = getMobilePhone()
            // The running index becomes the third Content field, so entries are numbered 0 to
            // count-1 in generation order.
            contentList.add(Content("客流宝", mobilePhone, index))
            // Runs after every add, so observers are notified count times per search rather than
            // once at the end.
            result.setData(contentList)
        }
    }


    @SuppressLint("CheckResult")
    fun insertExcel(activity: AppCompatActivity, viewGroup: ViewGroup? = null) {
        // A failed VIP check returns silently here, and any message is left to checkIsVip.
        if (!App.getInstance().checkIsVip(activity)) {
            return
        }
        if (contentList.isEmpty()) {
            ToastUtil.show("未查询到手机号")
            return
        }
        // The optional viewGroup is shown while the permission request is pending and hidden once
        // access is granted; on denial it stays visible.
        if (viewGroup != null) {
            viewGroup.visibility = View.VISIBLE
        }
        var rxPermission = RxPermissions(activity)
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
            if (it) {
                if (viewGroup != null) {
                    viewGroup.visibility = View.GONE
                }
                XPopup.Builder(activity).maxWidth((ScreenUtils.getScreenSize(activity)[0] * 0.75).toInt())
                        .asConfirm("提示", "确定导出Excle到手机吗",
                                OnConfirmListener {
                                    val userList = ArrayList<SearchUser>()
                                    for (content in contentList) {
                                        // Each row carries only the app name and the phone number,
                                        // with the remaining text fields left empty.
                                        val user = SearchUser(
                                                "", "", "", "",
                                                "", activity.resources.getString(R.string.app_name),
                                                content.phone, 1, "")
                                        userList.add(user)
                                    }
                                    ExcelUtil.exportExcel(activity, userList)
                                    ToastUtil.show("导出成功!请到/sdcard/AndroidExcel/mobile.xls路径下查看~")
                                    val intent = Intent()
                                    intent.action = Intent.ACTION_SEND
                                    intent.type = "application/vnd.ms-excel"
                                    // The authority must match the FileProvider declared for this
                                    // package, and the file path must match where
                                    // ExcelUtil.exportExcel writes, or getUriForFile throws and no
                                    // share sheet opens.
                                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider",
                                            File(Environment.getExternalStorageDirectory(), "AndroidExcel/mobile.xls")))
                                    // Without this flag, the app chosen in the chooser could not
                                    // read the content URI.
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    activity.startActivity(Intent.createChooser(intent, "发送..."))
                                }).show()
            } else {
                ToastUtil.show("请打开手机设置开启权限")
            }
        }
    }

    @SuppressLint("CheckResult")
    fun saveToContacts(activity: AppCompatActivity, viewGroup: ViewGroup? = null) {
        if (!App.getInstance().checkIsVip(activity)) {
            return
        }
        // Unlike insertExcel, the empty-list check happens only after permission is granted,
        // inside toContacts.
        if (viewGroup != null) {
            viewGroup.visibility = View.VISIBLE
        }
        var rxPermission = RxPermissions(activity)
        rxPermission.request(Manifest.permission.WRITE_CONTACTS).subscribe {
            if (it) {
                if (viewGroup != null) {
                    viewGroup.visibility = View.GONE
                }
                toContacts(activity)
            } else {
                // Keeps the prompt view visible after a denial, so the user still sees it when
                // sent to settings.
                if (viewGroup != null) {
                    viewGroup.visibility = View.VISIBLE
                }
                ToastUtil.show("请打开手机设置开启权限")
            }
        }
    }

    private fun toContacts(activity: AppCompatActivity) {
        if (contentList.isEmpty()) {
            ToastUtil.show("未查询到手机号")
            return
        }
        val maxWidth = (ScreenUtils.getScreenSize(activity)[0] * 0.75).toInt()
        XPopup.Builder(activity).maxWidth(maxWidth).asConfirm("提示", "确定导入通讯录吗",
                OnConfirmListener {
                    // The caller must pass a BaseAppCompatActivity, otherwise this cast throws
                    // before the loading dialog appears.
                    val baseActivity = activity as BaseAppCompatActivity<*, *>
                    baseActivity.showLoading("正在导入...")
                    // Contact writes run off the main thread, so every UI change after them is
                    // posted back through runOnUiThread.
                    Thread(Runnable {
                        try {
                            // Success is reported only through the callback; an exception skips it
                            // and goes to the failure toast, and either path dismisses the loading
                            // dialog.
                            ContentHelper.batchAddContact(activity, contentList, {
                                activity.runOnUiThread {
                                    ToastUtil.show("导入成功!")
                                    baseActivity.dismissLoading()
                                }
                            })
                        } catch (e: Exception) {
                            activity.runOnUiThread {
                                ToastUtil.show("导入失败!")
                                baseActivity.dismissLoading()
                            }
                        }
                    }).start()
                }).show()
    }

    fun clearContacts(activity: AppCompatActivity) {
        val maxWidth = (ScreenUtils.getScreenSize(activity)[0] * 0.75).toInt()
        XPopup.Builder(activity).maxWidth(maxWidth).asConfirm("确定清理通讯录吗", "只清除本应用导入的联系人",
                OnConfirmListener {
                    val baseActivity = activity as BaseAppCompatActivity<*, *>
                    baseActivity.showLoading("正在删除中...")
                    Thread(Runnable {
                        try {
                            // Removes only raw contacts whose ACCOUNT_NAME equals this package
                            // name; marking the caller as a sync adapter makes the provider delete
                            // the rows outright instead of only flagging them as deleted.
                            baseActivity.contentResolver.delete(ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                                    .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build(), ContactsContract.RawContacts.ACCOUNT_NAME + "=?", arrayOf(baseActivity.packageName))
                            activity.runOnUiThread {
                                ToastUtil.show("已清理完毕!")
                                baseActivity.dismissLoading()
                            }
                        } catch (e: Exception) {
                            activity.runOnUiThread {
                                ToastUtil.show("清理失败!")
                                baseActivity.dismissLoading()
                            }
                        }
                    }).start()
                }).show()
    }
}
