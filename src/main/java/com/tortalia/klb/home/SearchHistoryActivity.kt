/*
 * Shows the saved SearchUser records for the source given in the launching intent, one page at a
 * time, and lets the user page, filter and act on them. initial sets the filter, computes the page
 * count and loads page 0. searchPageIndex then queries the DAO for the current pageIndex and
 * filter, and copies the observed LiveData rows into list, which the layout binding renders. The
 * buttons act only on the rows currently in list: saving them to contacts, exporting a sheet or
 * sending one SMS to every number. The clear button instead deletes every record of the source. A
 * filter change restarts paging at the first page.
 */
package com.tortalia.klb.home

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import com.lxj.xpopup.XPopup
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.base.adapters.CommonAdapter
import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.fw.base.beans.Content
import com.tortalia.fw.ext.toast
import com.tortalia.fw.utils.StringUtil
import com.tortalia.fw.widgets.CommonShapeView
import com.tortalia.klb.App
import com.tortalia.klb.R
import com.tortalia.klb.databinding.ActivitySearchHistoryBinding
import com.tortalia.klb.db.AppDatabase
import com.tortalia.klb.db.entity.SearchUser
import com.tortalia.klb.home.viewmodels.SearchHistoryViewModel
import kotlin.math.ceil
import kotlin.math.max

class SearchHistoryActivity : BaseAppCompatActivity<ActivitySearchHistoryBinding, SearchHistoryViewModel>(),
    View.OnClickListener, CommonAdapter.OnItemClickListener {

    var list = ObservableArrayList<BaseBean>()

    var totalPage = 0
    /**
     * -1 means nothing is loaded yet; each forward call increments before querying, so the first
     * load queries page 0.
     */
    private var pageIndex = -1
    /**
     * Read from the intent on each access; a missing extra becomes an empty string, which is then
     * passed as-is to every DAO call.
     */
    private val source get() = intent?.getStringExtra("source") ?: ""
    private var pageData: LiveData<List<SearchUser>>? = null

    override fun onResume() {
        super.onResume()
        mBinding.flPermissions.visibility = View.GONE
    }

    override fun initial() {
        super.initial()
        setTitleText("采集记录")
        mViewModel.filter.setData("全部")
        // 300 records per page
        totalPage = max(ceil(AppDatabase.getInstance().searchUserDao().count(source).toDouble() / 300).toInt(), 1)
        list.clear()
        searchPageIndex()
        rightTextColor = Color.parseColor("#FD494B")

        mViewModel.filter.observeForever {
            rightText = it.value
            // Reset to -1 so that the increment inside searchPageIndex lands on page 0.
            pageIndex = -1
            searchPageIndex()
        }
        setRightListener {
            mViewModel.showFilter(this)
        }
    }

    override fun bindListeners() {
        super.bindListeners()
        mBinding.items = list
        mBinding.itemClickListener = this
        findViewById<CommonShapeView>(R.id.editQuery).setOnClickListener(this)
        findViewById<TextView>(R.id.tvPageUp).setOnClickListener(this)
        findViewById<TextView>(R.id.tvPageDown).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSaveBook).setOnClickListener(this)
        findViewById<TextView>(R.id.tvZzExcel).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSendSms).setOnClickListener(this)
        findViewById<TextView>(R.id.tvClear).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.editQuery -> {
                jumpActivity(Intent(this, SearchActivity::class.java))
            }
            R.id.tvPageUp -> {
                // Only page 0 is refused, and paging back decrements by one from there.
                if (pageIndex == 0) {
                    toast("已经第一页")
                    return
                }
                searchPageIndex(false)
            }
            R.id.tvPageDown -> {
                // With totalPage 3, page index 2 is the last page allowed; moving forward from it
                // is refused.
                if (pageIndex >= totalPage - 1) {
                    toast("已经最后一页")
                    return
                }
                searchPageIndex()
            }
            R.id.tvSaveBook -> {
                if (list.isNullOrEmpty()) return
                // Shadows the field, so the view model receives Content items built from the shown
                // rows, each cast to SearchUser.
                val list = list.map {
                    Content((it as SearchUser).name, it.phoneNum, 0)
                }
                mBinding.tvPermiss.text = "通讯录权限使用说明:\n用于存储手机号到手机通讯录"
                mViewModel.saveToContacts(list, this, mBinding.flPermissions)
            }
            R.id.tvZzExcel -> {
                if (list.isNullOrEmpty()) return
                mBinding.tvPermiss.text = "存储写入权限使用说明:\n用于导出表格存储到手机sdcard下"
                mViewModel.insertExcel(list as MutableList<SearchUser>, this, mBinding.flPermissions)
            }
            R.id.tvSendSms -> {
                if (list.isNullOrEmpty()) return
                if (!App.getInstance().checkIsVip(this)) return
                XPopup.Builder(this).asConfirm("提示", "确定群发短信吗") {
                    // Each number gets a trailing comma, so joining with an empty separator gives,
                    // for example, "111,222," with one comma after every number.
                    val phones = list.map {
                        "${(it as SearchUser).phoneNum},"
                    }
                    StringUtil.sendSMS(this, phones.joinToString(""))
                }.show()
            }
            R.id.tvClear -> {
                if (list.isNullOrEmpty()) return
                XPopup.Builder(this).asConfirm("提示", "确定清空采集吗") {
                    // Deletes every record of this source in the database, not just the shown
                    // page.
                    AppDatabase.getInstance().searchUserDao().deleteAllBySource(source)
                    list.clear()
                }.show()
            }
        }
    }

    private fun searchPageIndex(isNext: Boolean = true) {
        if (isNext) pageIndex++ else pageIndex--
        list.clear()
        // Maps the filter text to the type code passed to the DAO. Any other text, including the
        // default "全部", queries all types.
        val filter = when (mViewModel.filter.value?.value) {
            "只显示手机号" -> 1
            "只显示座机" -> 2
            else -> 0
        }
        val liveData = if (filter == 0) {
            AppDatabase.getInstance().searchUserDao().queryAllByMobileTypePage(source, pageIndex)
        } else {
            AppDatabase.getInstance().searchUserDao().queryByMobileTypePage(source, filter, pageIndex)
        }
        // Only the shown page stays observed, so an earlier page cannot replace its rows.
        pageData?.removeObservers(this)
        pageData = liveData
        liveData.observe(this) {
            // An empty or null result leaves list empty, because it was already cleared before the
            // query.
            if (it.isNullOrEmpty()) return@observe
            list.clear()
            list.addAll(it)
        }
    }

    override fun onItemClick(view: View, position: Int) {
        val items = arrayOf("打电话给他", "加他微信")
        XPopup.Builder(this).asCenterList("联系方式", items) { index, text ->
            if (!App.getInstance().checkIsVip(this)) return@asCenterList
            val phoneNum = (list[position] as SearchUser).phoneNum
            if (index == 0) {
                StringUtil.callPhone(this, phoneNum)
            } else {
                toast("已复制")
                StringUtil.copy(this, phoneNum)
                // The launch intent is null when no app with that package is installed; in that
                // case the number is only copied.
                val launchIntentForPackage =
                    packageManager.getLaunchIntentForPackage("com.tencent.mm")
                launchIntentForPackage?.let { startActivity(it) }
            }
        }.show()
    }

    override fun getLayoutId() = R.layout.activity_search_history

}
