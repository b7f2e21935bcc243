/*
 * Shows a title and content passed in as intent extras. start() packs them as "title" and "data",
 * and initial() reads them back with a default title and empty content, then hands the content to
 * the WebView's loadIntroduce extension.
 */
package com.tortalia.fw.base.activities

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import com.tortalia.fw.R
import com.tortalia.fw.base.vm.BaseViewModel
import com.tortalia.fw.databinding.ActivityAgreementBinding
import com.tortalia.fw.ext.loadIntroduce

class AgreementActivity : BaseAppCompatActivity<ActivityAgreementBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.activity_agreement

    override fun initial() {
        setTitleText(intent.getStringExtra("title") ?: "用户协议")

        val webView = findViewById<WebView>(R.id.webView)
        webView.loadIntroduce(intent.getStringExtra("data") ?: "")
    }

    private fun fetchData(page: Int) {
    }

    companion object {
        fun start(context: Context?, title: String, content: String?) {
            // A null context makes this a no-op, since the whole call is guarded by the safe call.
            context?.startActivity(Intent(context, AgreementActivity::class.java).putExtra("title", title).putExtra("data", content))
        }
    }
}
