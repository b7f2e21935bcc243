/*
 * Lets the user choose one of the listed goods, shows the privilege set matching its position, and
 * starts payment for it through AliPayUtil. bindListeners binds the goods list and the province
 * selection to the layout, then auto-refreshes, which runs onRefresh to load the goods and check
 * the first one. onItemClick moves the checked flag, updates the total, toggles the edition card
 * and province row, and swaps the privilege list. The pay button builds an order for the checked
 * item and keeps it in orderInfo, so a later event with what 12000 can refresh the cached user and
 * update that order before the screen closes.
 */
package com.tortalia.klb.home

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.base.activities.WebViewActivity
import com.tortalia.fw.base.adapters.CommonAdapter
import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.fw.base.beans.LocationBean
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.fw.common.event.MessageEvent
import com.tortalia.fw.ext.toast
import com.tortalia.fw.utils.AliPayUtil
import com.tortalia.fw.utils.DecimalUtil
import com.tortalia.fw.utils.StatusBarUtil
import com.tortalia.fw.widgets.CommonShapeView
import com.tortalia.fw.widgets.GridLayoutDialog
import com.tortalia.klb.R
import com.tortalia.klb.bean.GoodsInfo
import com.tortalia.klb.bean.OrderInfo
import com.tortalia.klb.bean.PrivilegeBean
import com.tortalia.klb.databinding.ActivityPayBinding
import com.tortalia.klb.home.viewmodels.PayViewModel
import com.tortalia.klb.provider.UserProvider

class PayActivity : BaseAppCompatActivity<ActivityPayBinding, PayViewModel>(), CommonAdapter.OnItemClickListener, OnRefreshListener {

    /**
     * Set only by the pay button's order result; onMessageEvent reads orderId from it, so an event
     * arriving before any order is built updates nothing.
     */
    var orderInfo: OrderInfo? = null
    /**
     * Bound to the layout as items; every element is cast to GoodsInfo, so only GoodsInfo may be
     * added here.
     */
    val mItems = ObservableArrayList<BaseBean>()
    /**
     * Three fixed privilege lists; the list at index i is shown when the goods item at position i
     * is checked, so the goods list and these sets are matched by position.
     */
    private val mPrivileges = ArrayList<List<PrivilegeBean>>()
    /**
     * Backing list of the privilege RecyclerView adapter; it is refilled in place so the adapter
     * keeps the same list instance.
     */
    private val mPrivilegeItems = ArrayList<PrivilegeBean>()
    /**
     * Holds the provinces last picked in the grid dialog; bound to the layout as provinces.
     */
    val chooseProvince = ObservableArrayList<BaseBean>()

    override fun initial() {
        // A user already flagged as VIP gets no pay button, so the later click listener finds
        // nothing to attach to.
        if (UserProvider.user?.isVip == true) {
            findViewById<CommonShapeView>(R.id.btnPay).visibility = View.GONE
        }
        StatusBarUtil.setPaddingSmart(this, findViewById(R.id.ll_top_container))
        initialPrivilegeData()
        // initialPrivilegeData must run before this, or mPrivileges.first() would have no element
        // to read.
        findViewById<RecyclerView>(R.id.recycler_view_privilege).adapter = CommonAdapter<ViewDataBinding, PrivilegeBean>(
            intArrayOf(R.layout.item_vip_privilege),
            mPrivilegeItems.apply { addAll(mPrivileges.first()) }
        )
        // Each click builds a new dialog from a fresh getProvinces list, so no earlier dialog
        // state carries over.
        findViewById<LinearLayout>(R.id.ll_province)?.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(
                    GridLayoutDialog(
                        this, getProvinces()
                    ).apply {
                        // The dialog's result replaces the whole selection: it is cleared first,
                        // and a picked list of size 0 leaves it empty.
                        setItemClickProvider { list ->
                            chooseProvince.clear()
                            if (list.size > 0) {
                                chooseProvince.addAll(list)
                            }
                        }
                    }
                ).show()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_pay

    override fun isImmerse(): Boolean = true

    override fun isDarkStatusBar(): Boolean = false

    override fun bindListeners() {
        super.bindListeners()
        setTitleText("购买VIP")
        setRightText("VIP介绍")
        setRightListener {
            WebViewActivity.start(mContext, "VIP介绍", "http://203.0.113.16:8084/vip_explain.html")
        }
        // Binding the live lists lets later clear and addAll calls in onRefresh and the dialog
        // reach the layout without rebinding.
        mBinding.items = mItems
        mBinding.provinces = chooseProvince
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(this)
        mBinding.itemClickListener = this
        findViewById<CommonShapeView?>(R.id.btnPay)?.setOnClickListener {
            // Takes the first checked goods item; with nothing checked, no order is requested.
            val selected: GoodsInfo? = mItems.map { it as GoodsInfo }.firstOrNull { it.checked }
            if (selected != null) {
                // Only a result without an exception is used; a failed build leaves orderInfo
                // unchanged and starts no payment.
                mViewModel.buildOrder(selected.id).observe(this) { result ->
                    if (result.hasException.not()) {
                        orderInfo = result.value
                        orderInfo?.order?.let { order ->
                            AliPayUtil.aliPay(this, order)
                        }
                    }
                }
            }
        }
        // Triggers onRefresh through the refresh layout, which performs the first goods load.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
    }

    override fun onMessageEvent(event: MessageEvent?) {
        super.onMessageEvent(event)
        // Only events with what 12000 are handled; any other value just goes to the base handler.
        if (event?.what == 12000) {
            mViewModel.getUserInfo().observe(this) { result ->
                if (result.hasException.not() && result.value != null) {
                    // Caches the fetched user under a fixed key only when the call succeeded and
                    // returned a value.
                    CacheManager.put("user_cache_key", result.value)
                }
            }
            // Without a stored orderId the order update is skipped and the activity stays open.
            orderInfo?.orderId?.let { orderId ->
                mViewModel.updateOrder(orderId).observe(this) { result ->
                    if (result.hasException) {
                        toast("服务器异常")
                    } else {
                        // The screen closes only after the order update succeeds; on failure a
                        // toast is shown and it stays.
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Rechecks the whole list so exactly one item, the one at position, ends up checked.
     */
    override fun onItemClick(view: View, position: Int) {
        mItems.map { it as GoodsInfo }.forEachIndexed { i, info ->
            info.checked = position == i
            if (info.checked) {
                // For the checked item, the total shows its specialPrice formatted by DecimalUtil.
                findViewById<TextView>(R.id.tvTotalAmount).text = "${DecimalUtil.format(info.specialPrice)}"
                findViewById<CardView>(R.id.card_view_multiple).visibility = if (info.isEdition) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.ll_province).visibility = if (info.isPerson) View.VISIBLE else View.GONE

                mPrivilegeItems.clear()
                // Uses position to pick the privilege set, e.g. clicking the second item (position
                // 1) shows mPrivileges[1], where every privilege is unlimited.
                mPrivilegeItems.addAll(mPrivileges[position])
                findViewById<RecyclerView>(R.id.recycler_view_privilege).adapter?.notifyDataSetChanged()
            }
        }
        // The goods adapter is refreshed once after the loop so all changed checked flags redraw
        // together.
        findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()
    }

    /**
     * Refresh finishes whether or not the load failed; only a successful result replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getGoodsList().observe(this) { result ->
            refreshLayout.finishRefresh()
            if (result.hasException.not()) {
                mItems.clear()
                mItems.addAll(result.value)
                // Assumes at least one goods item is returned; the first is checked by default and
                // its price fills the total.
                mItems.map { it as GoodsInfo }.first().apply {
                    checked = true
                    findViewById<TextView>(R.id.tvTotalAmount).text = "${DecimalUtil.format(specialPrice)}"
                }
            }
        }
    }

    /**
     * Builds three privilege sets in display order; the first caps several items, e.g. 1000 SMS
     * per day, while the second and third are identical and unlimited.
     */
    private fun initialPrivilegeData() {
        mPrivileges.add(
            arrayListOf(
                PrivilegeBean(R.mipmap.ic_vip_privilege_cjky, "超级客源", "限5个省份"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_qwcj, "全网采集", "不限制"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_dxqf, "短信群发", "1000条/天"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_tcky, "同城客源", "不限制"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_zskf, "专属客服", "1对1专属客服"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_wgg, "无广告", "无任何广告"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_sjdc, "数据导出", "1万/天"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_zshz, "专属徽章", "尊贵VIP身份"),
            )
        )
        mPrivileges.add(
            arrayListOf(
                PrivilegeBean(R.mipmap.ic_vip_privilege_cjky, "超级客源", "不限制"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_qwcj, "全网采集", "不限制"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_dxqf, "短信群发", "不限制"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_tcky, "同城客源", "不限制"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_zskf, "专属客服", "1对1专属客服"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_wgg, "无广告", "无任何广告"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_sjdc, "数据导出", "不限制数量"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_zshz, "专属徽章", "尊贵VIP身份"),
            )
        )
        mPrivileges.add(
            arrayListOf(
                PrivilegeBean(R.mipmap.ic_vip_privilege_cjky, "超级客源", "不限制"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_qwcj, "全网采集", "不限制"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_dxqf, "短信群发", "不限制"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_tcky, "同城客源", "不限制"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_zskf, "专属客服", "1对1专属客服"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_wgg, "无广告", "无任何广告"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_sjdc, "数据导出", "不限制数量"),
                PrivilegeBean(R.mipmap.ic_vip_privilege_zshz, "专属徽章", "尊贵VIP身份"),
            )
        )
    }

    /**
     * Returns a new list on each call, so the dialog cannot change a shared copy.
     */
    fun getProvinces(): ArrayList<LocationBean> {
        return arrayListOf(
            LocationBean("湖北"),
            LocationBean("黑龙江"),
            LocationBean("内蒙古"),
            LocationBean("辽宁"),
            LocationBean("广东"),
            LocationBean("新疆"),
            LocationBean("河南"),
            LocationBean("陕西"),
            LocationBean("西藏"),
            LocationBean("山东"),
            LocationBean("上海"),
            LocationBean("上海"),
            LocationBean("贵州"),
            LocationBean("江苏"),
            LocationBean("重庆"),
            LocationBean("湖南"),
            LocationBean("安徽"),
            LocationBean("福建"),
            LocationBean("海南"),
            LocationBean("江西"),
            LocationBean("台湾"),
            LocationBean("浙江"),
            LocationBean("河北"),
            LocationBean("青海"),
            LocationBean("广西"),
            LocationBean("澳门"),
            LocationBean("香港"),
            LocationBean("宁夏"),
            LocationBean("山西"),
            LocationBean("北京"),
            LocationBean("云南"),
            LocationBean("甘肃"),
            LocationBean("四川"),
            LocationBean("吉林"),
            LocationBean("天津")
        )
    }
}
