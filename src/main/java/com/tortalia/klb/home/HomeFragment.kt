/*
 * Drives the home screen: initial() observes view-model streams for banners, notices, the address
 * and categories, and bindListeners() hands the lists and click listeners to the layout. Resource
 * rows arrive page by page through fetchData, which the refresh layout calls; the autoRefresh at
 * the end of initial() triggers the first page load. mItems holds fixed suggestion labels,
 * mCategories backs the category grid, mItemsAll holds the resource rows and mPageIndex tracks the
 * page last requested. Taps are routed to other activities, and some routes first require login or
 * a VIP check.
 */
package com.tortalia.klb.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tortalia.fw.base.adapters.CommonAdapter
import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.fw.base.beans.LiveData
import com.tortalia.fw.base.fragments.BaseFragment
import com.tortalia.fw.ext.hideKeyboard
import com.tortalia.fw.ext.toast
import com.tortalia.fw.base.activities.WebViewActivity
import com.tortalia.fw.base.adapters.banner.CommonBannerAdapter
import com.tortalia.fw.loader.ImageLoaderManager
import com.tortalia.fw.utils.LoggerUtil
import com.tortalia.fw.utils.StringUtil
import com.tortalia.fw.utils.ToastUtil
import com.tortalia.fw.widgets.SingleButtonDialog
import com.tortalia.fw.widgets.marquee.SwitcherItem
import com.tortalia.fw.widgets.marquee.TextSwitcherView
import com.tortalia.klb.App
import com.tortalia.klb.R
import com.tortalia.klb.bean.BannerBean
import com.tortalia.klb.bean.CategoryBean
import com.tortalia.klb.bean.LableBean
import com.tortalia.klb.bean.ResourceBean
import com.tortalia.klb.databinding.FragmentHomeBinding
import com.tortalia.klb.home.viewmodels.HomeViewModel
import com.tortalia.klb.mine.activities.LoginActivity
import com.tortalia.klb.provider.UserProvider
import com.tortalia.klb.resource.activities.ResourceReleaseActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener
import java.io.File

/**
 * 首页
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>(),
    View.OnClickListener,
    CommonAdapter.OnItemClickListener,
    OnRefreshListener,
    OnRefreshLoadMoreListener,
    CommonAdapter.OnItemChildClickListener {

    /**
     * Search filter sent as the "mobileType" extra: tv_all sets 0, tv_mobile 1 and tv_tel 2. It
     * stays 1 until one of those tabs is tapped.
     */
    var mobileType = 1
    /**
     * Suggestion labels, bound as items. onItemClick for recycler_view_suggest reads them by
     * position and casts each to LableBean, so only LableBean entries may be added.
     */
    private val mItems = ObservableArrayList<BaseBean>()
    /**
     * Resource rows, bound as itemsAll. fetchData clears and appends them, and onItemChildClick
     * casts each entry to ResourceBean.
     */
    private val mItemsAll = ObservableArrayList<BaseBean>()
    /**
     * Backing list of the category grid adapter. The category observer appends to it, and
     * onItemClick indexes it with the clicked grid position.
     */
    private val mCategories = ArrayList<CategoryBean>()

    /**
     * Page number of the resource request most recently made. fetchData sets it before each call.
     */
    private var mPageIndex: Int = 1

    companion object {

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun onResume() {
        super.onResume()
        // The notice marquee scrolls only while the fragment is resumed, because onPause stops it
        // again. If the view is not found, the safe call skips the start.
        requireView().findViewById<TextSwitcherView>(R.id.text_switcherView)?.let { it.startPlay() }
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<TextSwitcherView>(R.id.text_switcherView)?.let { it.stopPlay() }
    }

    override fun initial() {
        // On an error the banner area is left as it is and only a log line is written. Otherwise a
        // new adapter is built from the received list.
        mViewModel.getBannerList().observe(this, object : Observer<LiveData<List<BannerBean>?>> {
            override fun onChanged(data: LiveData<List<BannerBean>?>) {
                if (data.hasException) {
                    LoggerUtil.e(TAG, "banner加载出错")
                } else {
                    val banners = data.value!!
                    val bannerAdapter = CommonBannerAdapter<Any>(R.layout.item_banner, banners)

                    val banner = requireView().findViewById<Banner<Any, BannerAdapter<Any, *>>>(R.id.banner)
                    banner.apply {
                        adapter = bannerAdapter
                        bannerAdapter.setOnBannerListener(object : OnBannerListener<Any> {
                            override fun OnBannerClick(item: Any?, position: Int) {
                                // Every banner item is a BannerBean, because the adapter is built
                                // from the list banners. A tap opens the web page only when both
                                // isEnabled and canJump are set.
                                val bean = item as BannerBean
                                if (bean.isEnabled && bean.canJump) {
                                    WebViewActivity.start(mContext, "", bean.webUrl)
                                }
                            }
                        })
                    }
                }
            }
        })

        mItems.addAll(
            arrayListOf(
                LableBean("汽修"),
                LableBean("服装"),
                LableBean("餐饮"),
                LableBean("教育"),
                LableBean("金融"),
                LableBean("门窗"),
                LableBean("房产"),
                LableBean("装修")
            )
        )

        // Shows the chosen address. The search action later reads the same address.value to fill
        // the "city" extra.
        mViewModel.address.observe(viewLifecycleOwner, object : Observer<LiveData<String?>> {
            override fun onChanged(data: LiveData<String?>?) {
                mBinding.tvAddress.text = data!!.value.toString()
            }
        })

        // On an error the whole notice container is hidden. Otherwise the item layout is set on
        // the switcher before its data. Each entry is wrapped in a sentence: an entry "A" becomes
        // "恭喜用户A，开通会员，享受更多服务".
        mViewModel.getNoticeList().observe(this, object : Observer<LiveData<List<String?>?>?> {
            override fun onChanged(data: LiveData<List<String?>?>?) {
                if (data!!.hasException) {
                    val llNoticeContainer = requireView().findViewById<LinearLayout>(R.id.ll_notice_container)
                    llNoticeContainer.visibility = View.GONE
                } else {
                    requireView().findViewById<TextSwitcherView>(R.id.text_switcherView)
                        .setSwitcherLayout(R.layout.item_switcher_view)
                    requireView().findViewById<TextSwitcherView>(R.id.text_switcherView)
                        .setData(data.value!!.map {
                            SwitcherItem(
                                content = "恭喜用户" + it + "，开通会员，享受更多服务"
                            )
                        })
                }
            }
        })

        // The category grid gets its own list and adapter; itemsAll holds the resource rows.
        mBinding.recyclerViewAll.adapter = CommonAdapter<ViewDataBinding, CategoryBean>(intArrayOf(R.layout.item_category), mCategories)
            .apply { setOnItemClickListener(this@HomeFragment) }
        // New categories are appended, not swapped in, and the adapter is then told the whole set
        // changed. An error leaves the grid unchanged.
        mViewModel.getCategoryList().observe(this, object : Observer<LiveData<List<CategoryBean>?>> {
            override fun onChanged(data: LiveData<List<CategoryBean>?>) {
                if (data.hasException) return
                mCategories.addAll(data.value!!)
                mBinding.recyclerViewAll.adapter?.notifyDataSetChanged()
            }
        })

        // Starts the first load: the refresh layout calls onRefresh, which calls fetchData(true)
        // for page 1.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
    }

    /**
     * The layout receives both observable lists and both item listeners, and the refresh layout
     * reports pull-down and load-more to this fragment.
     */
    override fun bindListeners() {
        mBinding.items = mItems
        mBinding.itemsAll = mItemsAll
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.itemClickListener = this
        mBinding.itemChildClickListener = this
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.tvAddress.setOnClickListener(this)
        mBinding.tvAll.setOnClickListener(this)
        mBinding.tvMobile.setOnClickListener(this)
        mBinding.tvTel.setOnClickListener(this)
        mBinding.tvStartSearch.setOnClickListener(this)
        mBinding.btnFloat.setOnClickListener(this)
    }

    /**
     * Each tab sets mobileType and then styles itself with a white background and black text,
     * while the other two get a transparent background and white text. The colours are applied
     * only when mContext is non-null, but mobileType is set either way.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_all -> {
                mobileType = 0
                mContext?.let {
                    mBinding.tvAll.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
                    mBinding.tvMobile.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))
                    mBinding.tvTel.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))

                    mBinding.tvAll.setTextColor(ContextCompat.getColor(it, R.color.black))
                    mBinding.tvMobile.setTextColor(ContextCompat.getColor(it, R.color.white))
                    mBinding.tvTel.setTextColor(ContextCompat.getColor(it, R.color.white))
                }
            }
            R.id.tv_mobile -> {
                mobileType = 1
                mContext?.let {
                    mBinding.tvAll.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))
                    mBinding.tvMobile.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
                    mBinding.tvTel.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))

                    mBinding.tvAll.setTextColor(ContextCompat.getColor(it, R.color.white))
                    mBinding.tvMobile.setTextColor(ContextCompat.getColor(it, R.color.black))
                    mBinding.tvTel.setTextColor(ContextCompat.getColor(it, R.color.white))
                }
            }
            R.id.tv_tel -> {
                mobileType = 2
                mContext?.let {
                    mBinding.tvAll.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))
                    mBinding.tvMobile.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))
                    mBinding.tvTel.setBackgroundColor(ContextCompat.getColor(it, R.color.white))

                    mBinding.tvAll.setTextColor(ContextCompat.getColor(it, R.color.white))
                    mBinding.tvMobile.setTextColor(ContextCompat.getColor(it, R.color.white))
                    mBinding.tvTel.setTextColor(ContextCompat.getColor(it, R.color.black))
                }
            }
            // The keyboard is hidden before the address picker opens, so the picker is not
            // covered.
            R.id.tv_address -> {
                hideKeyboard(mBinding.editQuery)
                mContext?.let { mViewModel.showAddress(it) }
            }
            // Releasing a resource needs a logged-in user. Otherwise the login screen opens.
            R.id.btn_float -> {
                if (!UserProvider.isLogin()) {
                    jumpActivity(LoginActivity::class.java)
                } else {
                    jumpActivity(ResourceReleaseActivity::class.java)
                }
            }
            // The checks run in order (login, non-empty keyword, chosen address), and the first
            // one that fails stops the search. When all pass, the result screen gets type 1,
            // mobileType, city and keyWords.
            R.id.tv_start_search -> {
                if (!UserProvider.isLogin()) {
                    jumpActivity(LoginActivity::class.java)
                    return
                }

                if (mBinding.editQuery.text.isEmpty()) {
                    ToastUtil.show("请输入关键词")
                    return
                }

                // A null wrapper or a null string inside it both count as no address chosen.
                if (mViewModel.address.value?.value == null) {
                    ToastUtil.show("请选择搜索地址")
                    return
                }
                val intent = Intent(mContext, SearchResultActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("mobileType", mobileType)
                intent.putExtra("city", mViewModel.address.value?.value)
                intent.putExtra("keyWords", mBinding.editQuery.text.toString())
                jumpActivity(intent)
            }
        }
    }

    /**
     * One listener serves several lists, so the source list is found by comparing the clicked
     * view's parent with each RecyclerView by identity.
     */
    override fun onItemClick(view: View, position: Int) {
        val parent = view.parent
        if (parent === requireView().findViewById<RecyclerView>(R.id.recycler_view)) {
            // Positions 0, 1 and 2 open fixed screens. Any later position, for example 3, opens
            // VisitorSourceActivity only after checkIsVip passes and returns without navigating
            // when it fails.
            if (position == 0) {
                jumpActivity(PromotionActivity::class.java)
            } else if (position == 1) {
                jumpActivity(VisitorSourceActivity::class.java)
            } else if (position == 2) {
                jumpActivity(MarketChangeActivity::class.java)
            } else {
                mContext?.let {
                    if (!App.getInstance().checkIsVip(it)) {
                        return
                    }
                }
                jumpActivity(VisitorSourceActivity::class.java)
            }
        } else if (parent === requireView().findViewById<RecyclerView>(R.id.recycler_view_all)) {
            // A VIP category first needs checkIsVip to pass and then only shows a one-button
            // dialog. A non-VIP category opens the search screen.
            val bean = mCategories[position]
            if (bean.isVip) {
                mContext?.let {
                    if (!App.getInstance().checkIsVip(it)) {
                        return
                    }
                }
                mContext?.let {
                    XPopup.Builder(it)
                        .asCustom(
                            SingleButtonDialog(it)
                                .setContent("抱歉,当前站点采集功能需定制开发才能使用,\n如需要请联系我们QQ(123456789)")
                                .setButtonText("确定")
                                .setOncClickListener {
                                    // If no installed app handles the link, the exception is
                                    // caught and the button tap does nothing more.
                                    try {
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789")
                                            )
                                        )
                                    } catch (e: Exception) {

                                    }
                                }
                        )
                        .show()
                }
            } else {
                val intent = Intent(activity, SearchCommontActivity::class.java)
                // The clicked index itself is sent as "type", so reordering mCategories changes what
                // the search screen receives.
                intent.putExtra("type", position)
                jumpActivity(intent)
            }
        } else if (parent === requireView().findViewById<RecyclerView>(R.id.recycler_view_suggest)) {
            // Copies the tapped label into the query field and puts the cursor at its end. For
            // "汽修", whose length is 2, the selection is set to 2.
            val bean = mItems[position] as LableBean
            mBinding.editQuery.setText(bean.title)
            mBinding.editQuery.setSelection(bean.title.length)
        }
    }

    /**
     * Load-more asks fetchData for the next page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fetchData(false)
    }

    /**
     * Pull-down asks fetchData to start again from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData(true)
    }

    private fun fetchData(refresh: Boolean) {
        // Refresh resets to page 1, and each load-more moves one page on: 1, 2, 3. A failed
        // load-more steps the index back, so the next load-more asks for the same page.
        mPageIndex = if (refresh) 1 else mPageIndex + 1
        // Each call gets a LiveData for the requested page and observes it with this fragment as
        // owner.
        mViewModel.getResourceList(mPageIndex).observe(this, object : Observer<LiveData<List<ResourceBean?>?>?> {
            override fun onChanged(data: LiveData<List<ResourceBean?>?>?) {
                // A failed refresh empties the list; a failed load-more keeps the rows shown.
                if (data!!.hasException) {
                    if (refresh) mItemsAll.clear() else mPageIndex--
                } else {
                    if (refresh) {
                        mItemsAll.clear()
                    }
                    // After a refresh the cleared list takes page 1's rows. After a load-more the
                    // new page's rows follow the rows already shown.
                    mItemsAll.addAll(data.value!!)
                }
                // Both finish calls run whatever the mode and outcome, so the running indicator
                // always stops.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        })
    }

    /**
     * Positions past the end of the row list are ignored, so a stale index cannot throw.
     */
    override fun onItemChildClick(view: View, position: Int) {
        if (position >= mItemsAll.size) {
            return
        }
        val bean = mItemsAll[position] as ResourceBean
        when (view.id) {
            // The viewer opens only for a non-empty url that starts with "http", which also
            // matches "https" urls. The loader fetches by the uri string, and getImageFile wraps
            // that same string in a File.
            com.tortalia.fw.R.id.image -> {
                val url = bean.url
                if (!url.isNullOrEmpty() && (url.startsWith("http") || url.startsWith("https"))) {
                    val photoView = view as ImageView
                    XPopup.Builder(mContext)
                        .asImageViewer(photoView, url, false, -1, -1, -1, false,
                            object : XPopupImageLoader {
                                override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
                                    ImageLoaderManager.with(mContext!!).load(uri.toString()).into(imageView)
                                }

                                override fun getImageFile(context: Context, uri: Any): File? {
                                    return File(uri.toString())
                                }
                            })
                        .show()
                }
            }
            // This id belongs to a view inside a resource row, so the tap dials that row's mobile
            // number rather than switching the search tab.
            R.id.tv_mobile -> {
                StringUtil.callPhone(mContext, bean.mobile)
            }
            // Copies the row's wechatAccount to the clipboard and confirms it with a toast.
            R.id.text_copy -> {
                StringUtil.copy(mContext, bean.wechatAccount)
                toast("已复制到剪切板")
            }
            R.id.layout_imovie -> {
                // bean.content is opened as a URI by any app that handles ACTION_VIEW. When no app
                // handles it, the tap does nothing.
                try {
                    startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(bean.content)
                    ))
                } catch (e: Exception) {
                }
            }
        }
    }
}
