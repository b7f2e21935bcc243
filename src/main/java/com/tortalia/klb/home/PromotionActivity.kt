/*
 * Shows a list of resource items that supports pull-to-refresh and load-more, fetched page by page
 * from ResourceViewModel, and opens an item's image in a full-screen viewer when it is tapped.
 * initial binds the observable list to the layout and starts a refresh. Both refresh and load-more
 * end in fetchData, which observes a new LiveData per request and either replaces or extends the
 * list the binding displays. mPageIndex is the state the two paths share, and it decides which
 * page each request asks for.
 */
package com.tortalia.klb.home

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.base.adapters.CommonAdapter
import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.fw.base.beans.PageStateBean
import com.tortalia.fw.loader.ImageLoaderManager
import com.tortalia.klb.R
import com.tortalia.klb.bean.ResourceBean
import com.tortalia.klb.databinding.ActivityPromotionBinding
import com.tortalia.klb.resource.viewmodels.ResourceViewModel

import java.io.File

/**
 * 推广专区
 */
class PromotionActivity : BaseAppCompatActivity<ActivityPromotionBinding, ResourceViewModel>(),
    OnRefreshLoadMoreListener, CommonAdapter.OnItemChildClickListener {

    /**
     * Number of the page last requested; fetchData sets it before each request, and a failed
     * load-more restores it.
     */
    private var mPageIndex: Int = 1

    /**
     * Bound to the layout in initial; onItemChildClick casts its items to ResourceBean.
     */
    private var mItems: ObservableArrayList<BaseBean> = ObservableArrayList()

    override fun initial() {
        setTitleText("推广专区")
        mBinding.items = mItems
        // Starts the first load by triggering the refresh listener, which leads to
        // fetchData(true).
        mBinding.refreshContainer.refreshLayout.autoRefresh()
    }

    override fun bindListeners() {
        mBinding.refreshContainer.refreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.itemChildClickListener = this
    }

    override fun onItemChildClick(view: View, position: Int) {
        // Only taps on the view with the framework's image id open the viewer; other child clicks
        // are ignored.
        if (view.id == com.tortalia.fw.R.id.image) {
            // Ignores a position past the end of the current list, for example after a refresh has
            // replaced it.
            if (position >= mItems.size) return
            (mItems[position] as ResourceBean).let { bean ->
                val image = view as ImageView
                val url = bean.url
                // Only URLs beginning with http open the viewer; a null, empty or local value
                // returns without doing anything.
                if (url.isNullOrEmpty() || (!url.startsWith("http") && !url.startsWith("https"))) {
                    return
                }
                // The viewer opens from the tapped ImageView, and the loader object below tells it
                // how to load the image.
                XPopup.Builder(mContext).asImageViewer(
                    image,
                    url,
                    false,
                    -1,
                    -1,
                    -1,
                    false,
                    object : XPopupImageLoader {
                        override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
                            // uri is the url passed to the viewer, turned back into a string for
                            // the app's image loader.
                            ImageLoaderManager.with(mContext).load(uri.toString()).into(imageView)
                        }

                        override fun getImageFile(context: Context, uri: Any): File? {
                            return File(uri.toString())
                        }
                    }).show()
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
        // The index is incremented first and then overwritten on refresh. So refresh asks for page
        // 1, and load-more asks for the next page: after a refresh, two load-mores request pages 2
        // and 3. A failed load-more steps the index back.
        mPageIndex++
        if (refresh) {
            mPageIndex = 1
        }
        // Each request observes a new LiveData with this activity as owner, so callbacks stop once
        // the activity is destroyed.
        mViewModel.getResourceList(mPageIndex).observe(this, Observer { itResource ->
            if (itResource.hasException) {
                // On error the page shows an error state, and a failed refresh leaves the old
                // items in place.
                mBinding.pageState = PageStateBean(0, "加载出错")
                if (!refresh) mPageIndex--
            } else {
                if (refresh) {
                    // A refresh replaces the list, while a load-more appends to it.
                    mItems.clear()
                }
                mItems.addAll(itResource.value)
                // The empty message appears only when the whole list is empty, not when a single
                // load-more adds nothing.
                if (mItems.isEmpty()) {
                    mBinding.pageState = PageStateBean(0, "暂无任何推广资源哦")
                }
            }
            // Both finish calls run on every result, so whichever indicator is active, refresh or
            // load-more, stops.
            mBinding.refreshContainer.refreshLayout.finishRefresh()
            mBinding.refreshContainer.refreshLayout.finishLoadMore()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_promotion
    }
}
