/*
 * Searches the locally stored users by part of a phone number as the user types, and offers to
 * call or copy a tapped result's number. The text listener replaces the Room query on each change,
 * and its results fill the observable list bound to the layout. Tapping an item opens a popup with
 * two options, and either action goes ahead only when App's VIP check passes.
 */
package com.tortalia.klb.home

import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.base.adapters.CommonAdapter
import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.fw.base.vm.BaseViewModel
import com.tortalia.fw.ext.toast
import com.tortalia.fw.utils.StringUtil
import com.tortalia.fw.widgets.CustomEditText
import com.tortalia.klb.App
import com.tortalia.klb.R
import com.tortalia.klb.databinding.ActivitySearchActivityBinding
import com.tortalia.klb.db.AppDatabase
import com.tortalia.klb.db.entity.SearchUser

class SearchActivity : BaseAppCompatActivity<ActivitySearchActivityBinding, BaseViewModel>(),
    CommonAdapter.OnItemClickListener {

    /**
     * Holds the SearchUser rows of the current query; onItemClick casts its items back to
     * SearchUser.
     */
    var list: ObservableArrayList<BaseBean> = ObservableArrayList()
    /**
     * The current keyword query, kept so its observer can be removed before the next query
     * replaces it.
     */
    private var query: LiveData<List<SearchUser>>? = null

    override fun initial() {
        super.initial()
        mBinding.items = list
        mBinding.itemClickListener = this
        // Each text change clears the list, stops observing the previous query and queries again,
        // so results always match the current text.
        findViewById<CustomEditText>(R.id.editQuery)?.addTextChangedListener { keyword ->
            list.clear()
            query?.removeObservers(this)
            // The keyword is wrapped in % so it matches anywhere in phoneNum: "12" becomes "%12%",
            // which matches both 512 and 1203. Empty text gives "%%", which matches every non-null
            // number, up to 200 rows.
            query = AppDatabase.getInstance().searchUserDao()
                .queryLike("%${keyword}%")
            query?.observe(this, Observer {
                // Results are appended to the list that was cleared just before this query
                // started.
                list.addAll(it)
            })
        }
        findViewById<TextView>(R.id.tvCancel)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun onItemClick(view: View, position: Int) {
        XPopup.Builder(this)
            .asCenterList(
                "联系方式",
                listOf(
                    "打电话给他",
                    "加他微信"
                ).toTypedArray(),
                object : OnSelectListener {
                    override fun onSelect(index: Int, text: String?) {
                        // When the VIP check fails, the chosen option does nothing.
                        if(!App.getInstance().checkIsVip(this@SearchActivity)){
                            return
                        }
                        // The tapped row is read when an option is chosen, not when the popup
                        // opened.
                        val searchUser = list[position] as SearchUser
                        // Index 0 calls the number. Index 1 copies it and then launches the app
                        // for the package named below, when it is there, so the number can be
                        // pasted there.
                        if (index == 0) {
                            StringUtil.callPhone(this@SearchActivity, searchUser.phoneNum)
                        } else {
                            toast("已复制")
                            StringUtil.copy(this@SearchActivity, searchUser.phoneNum)
                            // This is null when no app with that package is installed, and then
                            // only the copy happens.
                            val intent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
                            intent?.let { startActivity(it) }
                        }
                    }
                }
            )
            .show()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_activity
    }

}
