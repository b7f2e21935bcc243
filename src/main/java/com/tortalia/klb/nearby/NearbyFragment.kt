/*
 * Shows a searchable list of nearby results, lets the user call or copy a listed number, and hands
 * the whole list to the view model for saving to contacts or exporting to a spreadsheet. The
 * search button, pull-to-refresh and load-more all go through fetchData, which reads the keyword
 * and radius, points the HTTP helper at the map host and appends or replaces results in mItems.
 * mItems is bound to the layout, so list changes show up without manual adapter calls. The
 * flPermissions overlay carries a usage explanation while a permission request is pending.
 */
package com.tortalia.klb.nearby

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tortalia.fw.base.adapters.CommonAdapter
import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.fw.base.beans.Content
import com.tortalia.fw.base.beans.LiveData
import com.tortalia.fw.base.beans.PageStateBean
import com.tortalia.fw.base.fragments.BaseFragment
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.fw.common.event.LocationEvent
import com.tortalia.fw.ext.hideKeyboard
import com.tortalia.fw.ext.toast
import com.tortalia.fw.network.core.HttpUrlHelper
import com.tortalia.fw.utils.StatusBarUtil
import com.tortalia.fw.utils.StringUtil
import com.tortalia.fw.utils.ToastUtil
import com.tortalia.klb.App
import com.tortalia.klb.R
import com.tortalia.klb.databinding.FragmentNearbyBinding
import com.tortalia.klb.db.entity.SearchUser
import com.tortalia.klb.nearby.viewmodels.NearViewModel

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NearbyFragment : BaseFragment<FragmentNearbyBinding, NearViewModel>(), View.OnClickListener, OnRefreshLoadMoreListener, CommonAdapter.OnItemClickListener {

    /**
     * Page number for the search query; it is reset to 1 on refresh and incremented on load-more.
     */
    private var mPageIndex = 1
    /**
     * Bound to the layout in initial, so changes here redraw the list; the click handlers cast its
     * items to SearchUser.
     */
    private val mItems = ObservableArrayList<BaseBean>()

    override fun onResume() {
        super.onResume()
        // Hides the permission explanation overlay, which may have been left showing by a request
        // made before the fragment was paused.
        mBinding.flPermissions.visibility = View.GONE
    }

    companion object {
        fun newInstance(): NearbyFragment {
            return NearbyFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LocationEvent) {
        requireView().findViewById<TextView>(R.id.tvAddress)?.text = CacheManager.getString("user_address")
    }

    override fun initial() {
        StatusBarUtil.setPaddingSmart(mContext, requireView().findViewById<LinearLayout>(R.id.root))
        // The list must be bound before any fetch fills mItems.
        mBinding.items = mItems
        mBinding.itemClickListener = this
        requireView().findViewById<TextView>(R.id.tvAddress)?.text = CacheManager.getString("user_address")
        requireView().findViewById<Button>(R.id.btnSearch).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnExport).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnAddBook).setOnClickListener(this)
        mBinding.refreshContainer.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nearby
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSearch -> {
                val address = requireView().findViewById<TextView>(R.id.tvAddress).text
                // A blank address means no location is cached yet, so this branch asks for
                // location permission instead of searching.
                if (address.isNullOrBlank()) {
                    mBinding.flPermissions.visibility = View.VISIBLE
                    mBinding.tvPermiss.text = "定位权限使用说明:\n用于获取当前经纬度，位置信息，按当前位置搜索周边信息"
                    RxPermissions(this)
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(object : Consumer<Boolean> {
                            override fun accept(granted: Boolean) {
                                // Only a granted request hides the overlay; if permission is
                                // denied, the overlay stays visible until onResume.
                                if (granted) {// 有定位权限
                                    mBinding.flPermissions.visibility = View.GONE
                                    App.startLocation()
                                } else {
                                    // 无定位权限
                                    ToastUtil.show("请开启位置权限")
                                }
                            }
                        })
                } else {
                    fetchData(true)
                }
            }
            R.id.btnAddBook -> {
                if (mItems.isEmpty()) {
                    ToastUtil.show("不能为空")
                    return
                }
                // The cast assumes every item is a SearchUser. Every contact gets position 0.
                val allContent = (mItems as List<SearchUser>).map { Content(it.name, it.phoneNum, 0) }
                mBinding.tvPermiss.text = "通讯录权限使用说明:\n用于存储手机号到手机通讯录"
                // The overlay is passed along so the view model can show or hide it around its own
                // permission request.
                mViewModel.saveToContacts(allContent, requireActivity(), mBinding.flPermissions)
            }
            R.id.btnExport -> {
                if (mItems.isEmpty()) {
                    ToastUtil.show("不能为空")
                    return
                }
                mBinding.tvPermiss.text = "存储写入权限使用说明:\n用于导出表格存储到手机sdcard下"
                // Passes the live list rather than a copy.
                mViewModel.insertExcel(mItems as MutableList<SearchUser>, requireActivity(), mBinding.flPermissions)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fetchData(false)
    }

    private fun fetchData(refresh: Boolean) {
        val query = requireView().findViewById<EditText>(R.id.edit_query)?.text.toString()
        if (query.isBlank()) {
            toast("请输入关键词")
            // Both indicators are finished so that neither spinner stays stuck when the search is
            // refused.
            mBinding.refreshContainer.refreshLayout.finishRefresh()
            mBinding.refreshContainer.refreshLayout.finishLoadMore()
            return
        }
        // Refresh restarts at page 1 and load-more asks for the next page, so page 2 becomes 3.
        mPageIndex = if (refresh) 1 else mPageIndex + 1


        // 半径

        val range = when (requireView().findViewById<RadioGroup>(R.id.radio).checkedRadioButtonId) {
            R.id.btn_three -> 3000
            R.id.btn_eight -> 8000
            R.id.btn_ten -> 10000
            else -> 5000
        }

        showLoading()
        hideKeyboard(requireView().findViewById<EditText>(R.id.edit_query))
        // The request goes to the map host, and onPause switches the base URL back.
        HttpUrlHelper.changeHttpUrl("restapi.amap.com", "http")
        // Each call attaches a new observer bound to the view lifecycle, so earlier observers stay
        // attached until the view is destroyed.
        mViewModel.queryNearByRange(query, CacheManager.getString("location"), range, mPageIndex).observe(viewLifecycleOwner, object : Observer<LiveData<List<SearchUser>>> {
            override fun onChanged(data: LiveData<List<SearchUser>>) {
                dismissLoading()
                // On failure the list is emptied, while the count label and empty-state image are
                // left unchanged.
                if (data.hasException) {
                    mItems.clear()
                } else {
                    if (refresh)
                        // Load-more keeps the existing rows and appends page N's rows after them.
                        mItems.clear()
                    data.value?.let { mItems.addAll(it) }
                    if (mItems.isEmpty())
                        // The empty-state image is set only when the list ends up empty; it is
                        // never reset here when results arrive.
                        mBinding.pageState = PageStateBean(resId = R.mipmap.search_list, text = "暂无搜索")
                    requireView().findViewById<TextView>(R.id.tvResultSize)?.text = "搜索到：${mItems.size}条"
                }
            }
        })
        // The pull indicators are finished as soon as the request is issued; the loading dialog
        // covers the wait for data.
        mBinding.refreshContainer.refreshLayout.finishRefresh()
        mBinding.refreshContainer.refreshLayout.finishLoadMore()
    }

    override fun onPause() {
        super.onPause()
        // Switches the HTTP helper away from the map host when the fragment stops being active.
        HttpUrlHelper.changeHttpUrl("http://203.0.113.10:8084/".replace("http://", ""), "http")// 切换回原来的url
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onItemClick(view: View, position: Int) {
        // Option index 0 places a call, and any other index copies the number.
        XPopup.Builder(activity).asCenterList("联系方式", listOf("打电话给他", "加他微信").toTypedArray(), object : OnSelectListener{
            override fun onSelect(index: Int, text: String?) {
                // The non-VIP case returns before any item is read.
                if (!App.getInstance().checkIsVip(requireActivity())){
                    return
                }
                // The position is read when the option is selected, not when the popup opens.
                val searchUser = mItems[position] as SearchUser
                val phone = searchUser.phoneNum
                if (index == 0) {
                    StringUtil.callPhone(activity, phone)
                } else {
                    toast("已复制")
                    StringUtil.copy(activity, phone)
                    // The named app is launched only if the package manager resolves a launch
                    // intent for it; otherwise only the copy happens.
                    val launchIntent = activity?.packageManager?.getLaunchIntentForPackage("com.tencent.mm")
                    if (launchIntent != null) startActivity(launchIntent)
                }
            }
        }).show()
    }
}
