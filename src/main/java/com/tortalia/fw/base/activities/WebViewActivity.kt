/*
 * Shows a web page in an embedded AgentWeb view, with the title and URL taken from the launching
 * intent. initial builds the view and loads the URL, and bindListeners then adds a long-press
 * handler that saves a pressed image to the gallery through Glide. Key and back events go to the
 * web view before the activity, and the view is cleared and destroyed when the activity ends.
 */
package com.tortalia.fw.base.activities

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.LinearLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.just.agentweb.AgentWeb
import com.tortalia.fw.R
import com.tortalia.fw.base.vm.BaseViewModel
import com.tortalia.fw.databinding.ActivityWebviewBinding
import com.tortalia.fw.ext.toast
import com.tortalia.fw.loader.GlideApp
import java.io.File

class WebViewActivity : BaseAppCompatActivity<ActivityWebviewBinding, BaseViewModel>() {

    /**
     * Stays null until initial runs, so every later use goes through safe calls except onKeyDown.
     */
    private var mAgentWeb: AgentWeb? = null
    private var mName: String? = null
    private var mUrl: String? = null

    companion object {
        /**
         * Nothing starts when context is null; the title goes under "data" and the URL under
         * "url", the keys initial reads back.
         */
        fun start(context: Context?, title: String?, url: String?) {
            context?.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("data", title)
                    .putExtra("url", url)
            )
        }
    }

    override fun getLayoutId() = R.layout.activity_webview

    override fun initial() {
        super.initial()
        mName = intent.getStringExtra("data")
        mName?.let { setTitleText(it) }
        mUrl = intent.getStringExtra("url")
        // The web view fills the container and is built here, before
        // bindListeners reads it.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById<LinearLayout>(R.id.container),
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .go(mUrl)
    }

    override fun bindListeners() {
        // Returning true consumes every long press, so the web view's default long-press handling
        // never runs.
        mAgentWeb?.webCreator?.webView?.setOnLongClickListener {
            saveImage()
            true
        }
    }

    private fun saveImage() {
        // The hit test describes the last touched element; only plain images and linked images go
        // on, and for these extra holds the image URL.
        val result = mAgentWeb?.webCreator?.webView?.hitTestResult
        if (result?.type == WebView.HitTestResult.IMAGE_TYPE ||
            result?.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
        ) {
            val extra = result.extra
            GlideApp.with(this)
                .asFile()
                .load(extra)
                .addListener(object : RequestListener<File> {
                    override fun onResourceReady(
                        resource: File?,
                        model: Any?,
                        target: Target<File>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The downloaded file is decoded to a bitmap and inserted into the system
                        // gallery, titled with the app name plus a fixed suffix and described by
                        // the file name.
                        MediaStore.Images.Media.insertImage(
                            contentResolver,
                            BitmapFactory.decodeFile(resource?.absolutePath),
                            getString(R.string.app_name) + "会员收款码",
                            resource?.name
                        )
                        // The listener may run off the main thread, so the toast is posted to the
                        // UI thread; returning true keeps Glide from also notifying the target.
                        runOnUiThread { toast("保存成功，请去相册查看") }
                        return true
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves the failure to Glide's normal handling, and no
                        // message is shown.
                        return false
                    }
                })
                .submit()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The web view gets the key first; the non-null assertion throws if a key arrives before
        // initial has run.
        return if (mAgentWeb!!.handleKeyEvent(keyCode, event) || super.onKeyDown(
                keyCode,
                event
            )
        ) {
            true
        } else false
    }

    override fun onBackPressed() {
        // back() returns false when the web view has no page history left, and only then does the
        // activity close.
        if (mAgentWeb?.back() == false) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.clearWebCache()
        mAgentWeb?.destroy()
    }
}
