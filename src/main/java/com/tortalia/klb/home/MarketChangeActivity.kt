/*
 * Shows a paged, three-column grid of QrBean poster images backed by MarketChangeViewModel.
 * Pull-to-refresh and load-more both go through fetchData, which tracks mPageIndex and fills the
 * observable list bound to the layout. Tapping a poster opens a popup image viewer. Its save
 * action requires login and VIP, then storage permission, and then downloads the image with Glide
 * and inserts it into the device's image gallery. The header upload button is also VIP-gated.
 */
package com.tortalia.klb.home

import android.content.Context
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.base.adapters.CommonAdapter
import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.fw.base.beans.LiveData
import com.tortalia.fw.ext.requestPermissions
import com.tortalia.fw.ext.toast
import com.tortalia.fw.loader.GlideApp
import com.tortalia.fw.loader.ImageLoaderManager
import com.tortalia.fw.widgets.CommonShapeView
import com.tortalia.fw.widgets.DialogAsImageViewer
import com.tortalia.klb.App
import com.tortalia.klb.R
import com.tortalia.klb.bean.QrBean
import com.tortalia.klb.databinding.ActivityMarketChangeBinding
import com.tortalia.klb.home.viewmodels.MarketChangeViewModel
import com.tortalia.klb.mine.activities.LoginActivity
import com.tortalia.klb.provider.UserProvider
import java.io.File

class MarketChangeActivity : BaseAppCompatActivity<ActivityMarketChangeBinding, MarketChangeViewModel>(),
    CommonAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    override fun getLayoutId(): Int = R.layout.activity_market_change

    /**
     * Bound to the layout as items; onItemClick casts every entry to QrBean.
     */
    var list = ObservableArrayList<BaseBean>()
    override fun initial() {
        super.initial()
        setTitleText("获客海报")
        mBinding.refreshContainer.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.items = list
        mBinding.itemClickListener = this
        mBinding.refreshContainer.refreshLayout.setOnRefreshLoadMoreListener(this)
        // Fires onRefresh, which loads page 1; the listener must be set first, as on the line
        // above.
        mBinding.refreshContainer.refreshLayout.autoRefresh()

        findViewById<CommonShapeView>(R.id.btn_download).setOnClickListener {
            if (!App.getInstance().checkIsVip(this)) {
                return@setOnClickListener
            }
            requestPermissions(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) { _, _ ->

            }
        }

        // Opens QRCodeUploadActivity only when checkIsVip returns true.
        findViewById<CommonShapeView>(R.id.btn_upload).setOnClickListener {
            if (!App.getInstance().checkIsVip(this)) {
                return@setOnClickListener
            }

            jumpActivity(QRCodeUploadActivity::class.java)

        }

    }

    /**
     * position indexes list and also picks the URL that the save action downloads.
     */
    override fun onItemClick(view: View, position: Int) {
        val builder = XPopup.Builder(this)
        var viewer = DialogAsImageViewer(this)
        viewer.setSaveClick {

            // A logged-out user is sent to LoginActivity and nothing is saved.
            if (!UserProvider.isLogin()) {
                jumpActivity(LoginActivity::class.java)
            } else {
                //判断是否vip
                if (App.getInstance().checkIsVip(viewer.context)) {
                    requestPermissions(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) { _, granted ->
                        if (granted) {
                            download((list[position] as QrBean).getUrl)
                        }
                    }


                }
            }


        }
        // Passes the tapped cell's image view and the poster URL to the viewer.
        viewer.setSingleSrcView(
            view.findViewById<ImageView>(com.tortalia.fw.R.id.image),
            (list[position] as QrBean).getUrl
        )

        viewer.setXPopupImageLoader(object : XPopupImageLoader {
            override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
                ImageLoaderManager
                    .with(mContext)
                    .load(uri.toString())
                    .into(imageView)
            }

            // Treats the URI string as a local path; nothing is fetched here.
            override fun getImageFile(context: Context, uri: Any): File? {
                return File(uri.toString())
            }
        })
        builder.asCustom(viewer).show()

    }

    /**
     * The page counter, starting at 1. A refresh resets it to 1 and load-more moves it to 2. If
     * that load fails, it goes back to 1.
     */
    private var mPageIndex = 1
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fetchData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData(true)
    }

    private fun fetchData(refresh: Boolean) {
        // Refresh restarts at page 1; load-more advances the page before the request is made, and
        // steps it back if the request fails.
        mPageIndex = if (refresh) 1 else mPageIndex + 1
        // Each call observes the newly returned LiveData, tied to this activity's lifecycle.
        mViewModel.getList(mPageIndex).observe(this, object : Observer<LiveData<List<QrBean>>> {
            override fun onChanged(t: LiveData<List<QrBean>>) {
                // On success a refresh replaces the list while load-more appends. A failed refresh
                // leaves both the list and the page unchanged.
                if (!t.hasException) {
                    val data = t.value
                    if (refresh) {
                        list.clear()
                    }
                    list.addAll(data)
                } else if (!refresh) {
                    mPageIndex--
                }
                // Both finish calls run on success and failure alike, so whichever indicator is
                // active always stops.
                mBinding.refreshContainer.refreshLayout.finishRefresh()
                mBinding.refreshContainer.refreshLayout.finishLoadMore()
            }
        })
    }

    fun download(url: String) {
        // downloadOnly fetches the image into a File. On success the file is decoded and inserted
        // into MediaStore, using the current time in milliseconds as both title and description.
        GlideApp.with(mContext).downloadOnly().load(url).addListener(object : RequestListener<File> {
            // A failure returns true and shows no message to the user.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<File>?,
                isFirstResource: Boolean
            ): Boolean = true

            override fun onResourceReady(
                resource: File?,
                model: Any?,
                target: Target<File>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                MediaStore.Images.Media.insertImage(
                    contentResolver,
                    BitmapFactory.decodeFile(resource?.absolutePath),
                    System.currentTimeMillis().toString(),
                    System.currentTimeMillis().toString()
                )
                runOnUiThread {
                    toast("下载完成 ，已保存相册")
                }
                // Returning true marks the result as handled by this listener.
                return true

            }
        }).submit()
    }

}
