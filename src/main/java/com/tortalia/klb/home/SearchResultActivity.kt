/*
 * Shows contact rows found for a keyword, city, contact filter and source that arrive as intent
 * extras, and lets the user call or copy a number from a tapped row. initial first enforces a
 * search counter stored under "search_number". It then pushes the extras into
 * CommonSearchViewModel, observes its total for the title's right text, wires a button to the
 * history screen and starts query. query appends each successful emission to list, which the
 * layout renders through the bound items.
 */
package com.tortalia.klb.home

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.tencent.mmkv.MMKV
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.base.adapters.CommonAdapter
import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.fw.base.beans.LiveData
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.fw.ext.toast
import com.tortalia.fw.network.core.HttpUrlHelper
import com.tortalia.fw.utils.StringUtil
import com.tortalia.klb.App
import com.tortalia.klb.R
import com.tortalia.klb.databinding.ActivitySearchResultBinding
import com.tortalia.klb.db.entity.SearchUser
import com.tortalia.klb.home.viewmodels.CommonSearchViewModel

class SearchResultActivity : BaseAppCompatActivity<ActivitySearchResultBinding, CommonSearchViewModel>(),CommonAdapter.OnItemClickListener {
    /**
     * Bound as the layout's items; rows are only appended here, never cleared, and onItemClick
     * casts entries to SearchUser.
     */
    var list:ObservableArrayList<BaseBean> = ObservableArrayList()

    /**
     * Each getter reads the intent on every access and falls back to 0 or an empty string when the
     * intent or the extra is missing.
     */
    private val type: Int
        get() = intent?.getIntExtra("type", 0) ?: 0
    private val mobileType: Int
        get() = intent?.getIntExtra("mobileType", 0) ?: 0
    private val city: String
            get() = intent?.getStringExtra("city") ?: ""
    private val keyWords: String
                get() = intent?.getStringExtra("keyWords") ?: ""
    override fun getLayoutId(): Int {
        return R.layout.activity_search_result
    }



    override fun initial() {
        super.initial()
        // The stored count is read back through Gson as an Int; a missing key leaves longKey
        // empty, and a null result turns into "null", so either case yields length 0.
        var longKey = "";
        if (CacheManager.hasKey("search_number")) {
            val length: Int? = Gson().fromJson(
               MMKV.defaultMMKV().decodeString("search_number"),
                Int::class.java
            )
            longKey = length.toString()
        }
        var length: Int = longKey.toIntOrNull() ?: 0
        // Example: a stored 10 passes and stores 11, while a stored 11 returns here for a non-VIP
        // before items, title or query are set up. The counter only rises when the search goes
        // ahead.
        if (length > 10 && !App.getInstance().checkIsVip(this@SearchResultActivity)) { //未开通会员,超过10次，无法查看
            return;
        }
        CacheManager.put("search_number",length + 1);
        mBinding.items = list
        mBinding.itemClickListener = this

        setTitleText("搜索结果")
        // The source, address, filter and keyword are set on the view model before query() runs at
        // the end of this method.
        mViewModel.source = type
        mViewModel.address.setData(city)
        mViewModel.mobileType.setData(mobileType)
        mViewModel.keyword.setData(keyWords)
        mViewModel.total.observe(this@SearchResultActivity, object : Observer<LiveData<Int>?> {
            override fun onChanged(data:  LiveData<Int>?) {
                data?.value?.let {
                    // The label shows the rows stored for this source.
                    setRightText("已采集" + it+"条")
                }
            }
        })
        findViewById<FloatingActionButton>(R.id.floatHistory)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                val intent: Intent = Intent(this@SearchResultActivity, SearchHistoryActivity::class.java)
                // If sourceMap has no entry for type, the source extra is sent as null.
                intent.putExtra("source",mViewModel.sourceMap[type])
                jumpActivity(intent)
            }
        })
        query()
    }

    fun query() {
        // Each emission appends to list rather than replacing it.
        mViewModel.query().observe(this@SearchResultActivity, object : Observer<LiveData<List<SearchUser>?>>{
            override fun onChanged(data: LiveData<List<SearchUser>?>?) {
                // Comparing with false also rejects a null wrapper, since null == false is false.
                if (data?.hasException == false) {
                    data.value?.let { list.addAll(it) }
                    // Scrolling happens only when at least two rows exist; with one row the index
                    // is 0 and the check fails.
                    val lastVisibleItem = list.size - 1
                    if (lastVisibleItem > 0) {
                        findViewById<RecyclerView?>(R.id.recyclerView)?.scrollToPosition(lastVisibleItem)
                    }
                }
            }
        })
    }



    override fun onItemClick(view: View, position: Int) {
        // The popup's option index 0 calls the row's number and index 1 copies it and tries to
        // open another app.
        XPopup.Builder(this@SearchResultActivity)
            .asCenterList("联系方式",
                arrayOf("打电话给他","加他微信"),
                object :OnSelectListener{
                    override fun onSelect(index: Int, text: String?) {
                        // The VIP check runs only after an option is picked, so a non-VIP choice
                        // does nothing.
                        if(!App.getInstance().checkIsVip(this@SearchResultActivity)){ //未开通会员
                            return;
                        }
                        val searchUser = list[position] as SearchUser
                        val phone = searchUser.phoneNum
                        if (index == 0) {
                            StringUtil.callPhone(this@SearchResultActivity,phone);
                        } else {
                            this@SearchResultActivity.toast("已复制");
                            StringUtil.copy(this@SearchResultActivity,phone);
                            // When that package has no launch intent, only the toast and copy take
                            // effect.
                            val weixinIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
                            // WeChat may not be installed
                            if (weixinIntent != null) {
                                startActivity(weixinIntent)
                            }
                        }
                    }
                }
            ).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // On leaving, the URL helper is given the address with its scheme stripped and "http"
        // passed separately as the scheme.
        HttpUrlHelper.changeHttpUrl(
            "http://203.0.113.16:8084/".replace("http://", ""),
            "http"
        );
    }
    private fun showAd(){
    }

}
