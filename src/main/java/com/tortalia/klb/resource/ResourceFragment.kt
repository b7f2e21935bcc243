/*
 * Shows a paged list of resources in a pull-to-refresh layout, filling an observable list that the
 * layout binds to as items. Every load goes through fetchData, which asks ResourceViewModel for
 * one page and either replaces the list (refresh) or appends to it (load more), keeping mPageIndex
 * in step with the last page requested. A refresh starts from initial, from a pull gesture, or
 * from message 13001, which ResourceReleaseActivity posts after a successful release. Child clicks
 * on an item copy its WeChat account, dial its mobile number or open its image in a viewer. The
 * floating button sends the user to login or to the release screen.
 */
package com.tortalia.klb.resource

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tortalia.fw.base.adapters.CommonAdapter
import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.fw.base.beans.PageStateBean
import com.tortalia.fw.base.fragments.BaseFragment
import com.tortalia.fw.common.event.MessageEvent
import com.tortalia.fw.ext.toast
import com.tortalia.fw.loader.ImageLoaderManager
import com.tortalia.fw.utils.StatusBarUtil
import com.tortalia.fw.utils.StringUtil
import com.tortalia.klb.R
import com.tortalia.klb.bean.ResourceBean
import com.tortalia.klb.databinding.FragmentResouceBinding
import com.tortalia.klb.mine.activities.LoginActivity
import com.tortalia.klb.provider.UserProvider
import com.tortalia.klb.resource.activities.ResourceReleaseActivity
import com.tortalia.klb.resource.viewmodels.ResourceViewModel
import java.io.File

class ResourceFragment : BaseFragment<FragmentResouceBinding, ResourceViewModel>(), OnRefreshLoadMoreListener, CommonAdapter.OnItemChildClickListener
{
    /**
     * 当前列表请求的页码
     */
    private var mPageIndex: Int = 1

    /**
     * 需要加载的内容列表，通过下拉刷新或者加载更多逐步加载后会追加其中
     */
    private var mObservableArrayList = ObservableArrayList<BaseBean>()

    companion object
    {
        /**
         * 该 Fragment 不需要传递任何的参数，因此使用 new 构造器即可
         */
        fun newInstance(): ResourceFragment
        {
            return ResourceFragment()
        }
    }

    override fun initial()
    {
        StatusBarUtil.setPaddingSmart(mContext, requireView().findViewById<TextView>(R.id.text_title))
        mBinding.items = mObservableArrayList
        // autoRefresh reports through the OnRefreshLoadMoreListener registered in bindListeners,
        // which leads to onRefresh and fetchData(true) for page 1.
        mBinding.refreshContainer.refreshLayout.autoRefresh()
    }

    override fun bindListeners()
    {
        mBinding.setItemChildClickListener(this)
        mBinding.refreshContainer.refreshLayout.setOnRefreshLoadMoreListener(this)

        requireView().findViewById<FloatingActionButton>(R.id.btn_float).setOnClickListener {
            // The release screen is opened only when UserProvider reports a login; otherwise the
            // login screen is opened.
            if (!UserProvider.isLogin())
            {
                jumpActivity(LoginActivity::class.java)
            } else
            {
                jumpActivity(ResourceReleaseActivity::class.java)
            }
        }
    }

    override fun onMessageEvent(event: MessageEvent?)
    {
        // A null event is ignored; any code other than 13001 falls through the when without
        // effect.
        if (event == null) return

        when (event.what)
        {
            // 资源发布成功后刷新列表
            13001 ->
            {
                // Reloads from page 1, so the new resource appears with the rest of the list.
                fetchData(true)
            }
        }
    }

    override fun onItemChildClick(view: View, position: Int)
    {
        // 若点击位置超出列表数量，直接退出该函数
        if (position >= mObservableArrayList.size) return

        // Each list item must be a ResourceBean; any other BaseBean here would fail this cast with
        // a ClassCastException.
        val bean = mObservableArrayList[position] as ResourceBean

        when (view.id)
        {
            R.id.text_copy ->
            {
                // 复制微信号码
                StringUtil.copy(mContext, bean.wechatAccount)
                toast("已复制到剪切板")
            }
            R.id.tv_mobile ->
            {
                // 拨打联系电话
                StringUtil.callPhone(mContext, bean.mobile)
            }
            R.id.image ->
            {
                // 预览图片
                val url = bean.url
                // Only URLs starting with http open the viewer; a null, empty or local path does
                // nothing on click.
                if (!url.isNullOrEmpty() && (url.startsWith("http") || url.startsWith("https")))
                {
                    XPopup.Builder(mContext).asImageViewer(view as ImageView,
                        url,
                        false,
                        -1,
                        -1,
                        -1,
                        false,
                        object : XPopupImageLoader {
                            override fun loadImage(position: Int, uri: Any, imageView: ImageView)
                            {
                                // The viewer loads images through the same ImageLoaderManager the
                                // list uses, with the uri given as a string.
                                ImageLoaderManager.with(mContext).load(uri.toString()).into(imageView)
                            }

                            override fun getImageFile(context: Context, uri: Any): File
                            {
                                return File(uri.toString())
                            }
                        }).show()
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout)
    {
        fetchData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout)
    {
        fetchData(false)
    }

    /**
     * 获取资源列表数据
     *
     * @param refresh 是否为刷新数据；true 下拉刷新数据；false 加载更多数据
     */
    private fun fetchData(refresh: Boolean)
    {
        mPageIndex = if (refresh) 1 else (mPageIndex + 1)

        // Each call observes a new LiveData with this fragment as lifecycle owner.
        mViewModel.getResourceList(mPageIndex).observe(this, Observer {
            if (it.hasException)
            {
                // 列表加载异常; a failed load more asks for the same page next time
                if (!refresh) mPageIndex--
                mBinding.pageState = PageStateBean(text = "加载出错")
            } else
            {
                if (refresh)
                {
                    // The list is cleared only after a refresh succeeds, so a failed refresh keeps
                    // the items already shown.
                    mObservableArrayList.clear()
                }
                mObservableArrayList.addAll(it.value)

                // The empty state is set only when the whole list is empty, so a load more that
                // returns nothing after earlier pages leaves the list as it is.
                if (mObservableArrayList.isEmpty())
                {
                    mBinding.pageState = PageStateBean(text = "暂无任何资源，赶紧去发布吧")
                }
            }
            // Both calls run whatever the mode and outcome, so the spinner that started, refresh
            // or load more, always stops.
            mBinding.refreshContainer.refreshLayout.finishRefresh()
            mBinding.refreshContainer.refreshLayout.finishLoadMore()
        })
    }

    override fun getLayoutId(): Int
    {
        return R.layout.fragment_resouce
    }
}
