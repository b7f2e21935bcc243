/*
 * Drives a home screen made of a banner, a scrolling notice line, a category grid, a row of
 * suggestion labels and a paged list of resources, plus a search form and shortcut buttons.
 * initial() subscribes to the view model's banner, notice, category and address data and ends by
 * starting an automatic refresh of the resource list. That refresh reaches onRefresh through the
 * listener bindListeners() registers, and fetchData then loads page 1 into mItemsAll. The fragment
 * is itself the click, item-click, child-click and refresh/load-more listener. onClick keeps the
 * phone-type filter in mobileType and sends it, with the chosen city and the query text, to the
 * search screen.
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
import com.tortalia.fw.base.activities.WebViewActivity
import com.tortalia.fw.base.adapters.CommonAdapter
import com.tortalia.fw.base.adapters.banner.CommonBannerAdapter
import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.fw.base.beans.LiveData
import com.tortalia.fw.base.fragments.BaseFragment
import com.tortalia.fw.ext.hideKeyboard
import com.tortalia.fw.ext.toast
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
import com.tortalia.klb.databinding.NewFragmentHomeBinding
import com.tortalia.klb.home.viewmodels.HomeViewModel
import com.tortalia.klb.mine.activities.LoginActivity
import com.tortalia.klb.provider.UserProvider
import com.tortalia.klb.resource.activities.ResourceReleaseActivity
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import java.io.File

class NewHomeFragment : BaseFragment<NewFragmentHomeBinding, HomeViewModel>(), View.OnClickListener, CommonAdapter.OnItemClickListener,
    OnRefreshListener, OnRefreshLoadMoreListener, CommonAdapter.OnItemChildClickListener {

    companion object {
        fun newInstance(): NewHomeFragment {
            return NewHomeFragment()
        }
    }

    /**
     * Search filter sent as the mobileType extra. onClick sets it to 0, 1 or 2 when the all,
     * mobile or tel tab is tapped, and it starts at 1, the same value the tv_mobile tab sets.
     */
    var mobileType = 1 //手机号1，固话2，全号：0

    /**
     * Holds the suggestion labels added in initial() and is bound to the layout as items.
     * onItemClick reads it by position for taps in recycler_view_suggest and casts each entry to
     * LableBean.
     */
    private val mItems = ObservableArrayList<BaseBean>()
    /**
     * Resource rows for the paged list, bound to the layout as itemsAll. fetchData clears or
     * extends it, and onItemChildClick reads it by position.
     */
    private val mItemsAll = ObservableArrayList<BaseBean>()
    /**
     * Backing list of the category adapter, so a grid position in onItemClick indexes straight
     * into it.
     */
    private val mCategories = ArrayList<CategoryBean>()
    /**
     * Page number of the most recent resource request, starting from 1.
     */
    private var mPageIndex = 1

    override fun onResume() {
        super.onResume()
        // The notice switcher plays while the fragment is resumed and is stopped in onPause. The
        // nullable lookup skips the call when the view is not found.
        requireView().findViewById<TextSwitcherView?>(R.id.text_switcherView)?.startPlay()

    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<TextSwitcherView?>(R.id.text_switcherView)?.stopPlay()
    }

    override fun initial() {

        // Gives address a starting city. The search branch of onClick refuses to run while address
        // holds no value.
        mViewModel.address.setData("武汉市")

        // If loading fails, the error is only logged and the banner keeps whatever adapter it
        // already had.
        mViewModel.getBannerList().observe(this, Observer<LiveData<List<BannerBean>>> { data ->
            if (data.hasException) {
                LoggerUtil.e(TAG, "banner加载出错")
                return@Observer
            }

            // Every getBannerList emission builds a fresh adapter and replaces the one already on the
            // banner.
            val bannerAdapter = CommonBannerAdapter<Any?>(R.layout.item_banner, data.value)
            val bannerView = requireView().findViewById<Banner<Any?, CommonBannerAdapter<Any?>>>(R.id.banner)
            bannerView.setAdapter(bannerAdapter)

            bannerAdapter.setOnBannerListener(object : OnBannerListener<Any?> {
                override fun OnBannerClick(data: Any?, position: Int) {
                    // The cast relies on the adapter being built from getBannerList's BannerBean
                    // list. A banner opens its webUrl with an empty title only when it is both
                    // enabled and marked as able to jump.
                    val bannerBean = data as BannerBean
                    if (bannerBean.isEnabled && bannerBean.canJump) {
                        WebViewActivity.start(mContext, "", bannerBean.webUrl)
                    }
                }
            })
        })


        // Fixed suggestion keywords. Tapping one in recycler_view_suggest copies its title into
        // the search box.
        val labels = arrayListOf(
            LableBean("汽修"),
            LableBean("服装"),
            LableBean("餐饮"),
            LableBean("教育"),
            LableBean("金融"),
            LableBean("门窗"),
            LableBean("房产"),
            LableBean("装修")
        )
        mItems.addAll(labels)

        // Writes each address value into tvAddress, so a city chosen later through showAddress
        // also appears there.
        mViewModel.address.observeForever {
            mBinding.tvAddress.text = it.value.toString()
        }

        // If loading fails, the whole notice container is hidden. Otherwise each string becomes
        // one SwitcherItem whose content embeds the name in a fixed congratulation sentence.
        mViewModel.getNoticeList().observe(this, Observer<LiveData<List<String>>> {
            if (it.hasException) {
                val layout = requireView().findViewById<LinearLayout>(R.id.ll_notice_container)
                layout.visibility = View.GONE
            } else {
                requireView().findViewById<TextSwitcherView>(R.id.text_switcherView)
                    .setSwitcherLayout(R.layout.item_switcher_view)

                //执行数据
                requireView().findViewById<TextSwitcherView>(R.id.text_switcherView).setData(it.value.map { item ->
                    SwitcherItem(
                        content = "恭喜用户${item}，开通会员，享受更多服务"
                    )
                })
            }
        })

        // The category grid gets its own list and adapter; itemsAll holds the resource rows.
        mBinding.recyclerViewAll.adapter = CommonAdapter<ViewDataBinding, CategoryBean>(intArrayOf(R.layout.item_category), mCategories)
            .apply { setOnItemClickListener(this@NewHomeFragment) }
        // Each successful emission is appended to mCategories, followed by a full redraw. On error
        // the grid keeps its current rows.
        mViewModel.getCategoryList().observe(this, Observer<LiveData<List<CategoryBean>>> {
            if (it.hasException) return@Observer
            mCategories.addAll(it.value)
            mBinding.recyclerViewAll.adapter?.notifyDataSetChanged()
        })

        // Starts the first load of the resource list without a pull gesture.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
    }

    /**
     * Passes these same list instances to the binding, so fetchData's clear and addAll calls act
     * on the lists the layout was given. Load-more is switched on here, because paging depends on
     * onLoadMore.
     */
    override fun bindListeners() {
        with(mBinding) {

            this.items = mItems
            this.itemsAll = mItemsAll
            refreshLayout.setEnableLoadMore(true)

            //一级item的子条目点击
            itemClickListener = this@NewHomeFragment

            //二级item的子条目点击
            itemChildClickListener = this@NewHomeFragment

            //刷新加载更多
            refreshLayout.setOnRefreshLoadMoreListener(this@NewHomeFragment)

        }

        mBinding.tvAddress.setOnClickListener(this)
        mBinding.tvAll.setOnClickListener(this)
        mBinding.tvMobile.setOnClickListener(this)
        mBinding.tvTel.setOnClickListener(this)
        mBinding.tvStartSearch.setOnClickListener(this)
        //发布资源
        mBinding.btnFloat.setOnClickListener(this)
        //视频去水印
        mBinding.scVideoParse.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WebViewActivity.start(mContext, "视频去水印", "https://unwatermarker.cn")
            }
        })
        //集市变更
        mBinding.scPoster.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                jumpActivity(MarketChangeActivity::class.java)
            }
        })
    }

    /**
     * The three filter tabs act as one choice. Each branch sets mobileType, paints the chosen tab
     * white with black text, and paints the other two transparent with white text. The colours are
     * only updated when mContext is not null, but mobileType changes either way.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //全部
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
            //手机号码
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
            //固定电话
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
            //地址
            R.id.tv_address -> {
                // Closes the keyboard before the view model shows its address picker.
                hideKeyboard(mBinding.editQuery)
                mContext?.let { mViewModel.showAddress(it) }
            }
            //发布资源
            R.id.btn_float -> {
                // Users who are not logged in are sent to login instead of the release screen.
                if (UserProvider.isLogin()) {
                    jumpActivity(ResourceReleaseActivity::class.java)
                } else {
                    jumpActivity(LoginActivity::class.java)
                }
            }
            //开始搜索
            R.id.tv_start_search -> {
                // The checks run in order: login, then a non-empty query, then a chosen city. The
                // first failure returns, so a logged-out user goes to login even when the query is
                // empty.
                if (!UserProvider.isLogin()) {
                    jumpActivity(LoginActivity::class.java)
                    return
                }

                if (mBinding.editQuery.text.isEmpty()
                ) {
                    ToastUtil.show("请输入关键词")
                    return
                }

                if (mViewModel.address.value?.value == null) {
                    ToastUtil.show("请选择搜索地址")
                    return
                }

                // The search screen receives type fixed at 1, the current mobileType, the city
                // taken from address and the query text as keyWords.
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
     * One listener serves three lists, so the clicked view's parent decides which one was tapped.
     * In recycler_view, position 0 opens the promotion screen, 1 opens visitor source, 2 opens
     * market change, and any higher position opens visitor source after a VIP check.
     */
    override fun onItemClick(view: View, position: Int) {
        val parent = view.parent
        if (parent == requireView().findViewById<RecyclerView>(R.id.recycler_view)) {
            when (position) {
                0 -> {
                    jumpActivity(PromotionActivity::class.java)
                }

                1 -> {
                    jumpActivity(VisitorSourceActivity::class.java)
                }

                2 -> {
                    jumpActivity(MarketChangeActivity::class.java)
                }

                else -> {
                    // When checkIsVip returns false, the tap ends here. When mContext is null, no
                    // check is made and the jump still happens.
                    mContext?.let {
                        if (!App.getInstance().checkIsVip(it)) {
                            return
                        }
                    }
                    jumpActivity(VisitorSourceActivity::class.java)
                }
            }
        } else if (parent == requireView().findViewById<RecyclerView>(R.id.recycler_view_all)) {

            // A category marked isVip needs a passing VIP check first. It then shows a one-button
            // dialog, and tapping the button tries to open a chat link. Any exception from
            // starting that activity is swallowed.
            val categoryBean = mCategories[position]
            if (categoryBean.isVip) { //vip需要开通会员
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
                                    try {
                                        val uri =
                                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789")
                                        val intent = Intent(Intent.ACTION_VIEW, uri)
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                    }
                                }
                        )
                        .show()
                }
            } else {
                // Non-VIP categories pass their grid position as type. For example, tapping the
                // third category sends type 2.
                val intent = Intent(activity, SearchCommontActivity::class.java)
                intent.putExtra("type", position)
                jumpActivity(intent)
            }
        } else if (parent == requireView().findViewById<RecyclerView>(R.id.recycler_view_suggest)) {
            // Copies the label into the search box and puts the cursor at its end. For example, a
            // two-character label sets the selection to 2.
            val lableBean = mItems[position] as LableBean
            mBinding.editQuery.setText(lableBean.title)
            mBinding.editQuery.setSelection(lableBean.title.length)
        }
    }

    /**
     * The refresh layout's load-more gesture fetches the next page while keeping the current rows.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fetchData(false)
    }

    /**
     * Both a pull-to-refresh and the autoRefresh in initial() land here and restart at page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData(true)
    }

    //获取数据 refresh 是否刷新&重置分页
    private fun fetchData(refresh: Boolean) {
        // A refresh restarts at page 1, and each load-more asks for the next page. For example, a
        // refresh followed by two load-mores requests pages 1, 2 and 3. The index advances before
        // the response arrives, and a failed load-more steps it back.
        mPageIndex = if (refresh) 1 else mPageIndex + 1
        // Each call observes the LiveData returned for that page. Both finish calls run whichever
        // gesture started the load, so the layout's indicator stops in every outcome.
        mViewModel.getResourceList(mPageIndex).observe(this, Observer<LiveData<List<ResourceBean>>> {
            // An error on refresh clears the whole list; on load-more the rows already shown stay.
            if (it.hasException) {
                // For example, after pages 1 and 2 have loaded, a load-more sets the index to 3.
                // If that request fails, the index steps back to 2, so the next load-more asks for
                // page 3 again.
                if (refresh) mItemsAll.clear() else mPageIndex--
            } else {
                if (refresh) {
                    mItemsAll.clear()
                }
                mItemsAll.addAll(it.value)
            }
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        })
    }

    override fun onItemChildClick(view: View, position: Int) {
        // Positions past the end of mItemsAll are ignored. Every other row is cast to
        // ResourceBean.
        if (position >= mItemsAll.size) {
            return
        }

        val resourceBean = mItemsAll[position] as ResourceBean

        when (view.id) {
            com.tortalia.fw.R.id.image -> {
                val imgUrl = resourceBean.url
                // Only a non-empty url that starts with "http" opens the viewer. Any other value
                // ends the tap without a response.
                if (imgUrl.isNullOrEmpty()) {
                    return
                }

                if (imgUrl.startsWith("http") || imgUrl.startsWith("https")) {
                    // Shows the tapped ImageView's picture full screen with XPopup. The loader
                    // fetches the image through ImageLoaderManager using the uri's string form.
                    XPopup.Builder(mContext)
                        .asImageViewer(
                            view as ImageView, imgUrl, false,
                            -1,
                            -1,
                            -1,
                            false, object : XPopupImageLoader {
                                override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
                                    ImageLoaderManager.with(mContext)
                                        .load(uri.toString())
                                        .into(imageView)
                                }

                                override fun getImageFile(context: Context, uri: Any): File? {
                                    // Returns a File built from the uri string treated as a path.
                                    return File(uri.toString())
                                }
                            })
                        .show()
                } else {
                    return
                }
            }

            R.id.layout_imovie -> {
                // content is used directly as the URI for an ACTION_VIEW intent. When no app
                // handles it, the tap does nothing.
                try {
                    val uri = Uri.parse(resourceBean.content)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
            R.id.text_copy -> {
                // Copies the row's wechatAccount to the clipboard, then confirms with a toast.
                StringUtil.copy(mContext, resourceBean.wechatAccount)
                toast("已复制到剪切板")
            }
            R.id.tv_mobile -> {
                // Hands the row's mobile number to StringUtil.callPhone.
                StringUtil.callPhone(mContext, resourceBean.mobile)
            }
        }
    }

    /**
     * Layout that BaseFragment inflates for this screen, whose binding is NewFragmentHomeBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.new_fragment_home
    }
}
