package com.tortalia.klb

import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.tortalia.fw.base.activities.GuideActivity
import com.tortalia.fw.common.cache.CacheManager

/**
 * Launcher. The first run asks for agreement; agreeing stores first_opened=false (App.onCreate
 * reads it back), starts the SDKs and goes on: to the guide once, later to the main screen.
 */
class SplashActivity : com.tortalia.fw.base.activities.SplashActivity() {

    override fun initial() {
        if (CacheManager.hasKey("first_opened")) {
            enter()
            return
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(AgreementPopup())
            .show()
    }

    private fun enter() {
        jumpActivityThenKill(if (CacheManager.hasKey("is_entered")) MainActivity::class.java else GuideActivity::class.java)
    }

    inner class AgreementPopup : CenterPopupView(this@SplashActivity) {

        override fun getImplLayoutId() = R.layout.popup_agreement

        override fun initPopupContent() {
            super.initPopupContent()
            centerPopupContainer.findViewById<View>(R.id.text_cancel).setOnClickListener {
                dismiss()
                finish()
            }
            centerPopupContainer.findViewById<View>(R.id.text_confirm).setOnClickListener {
                dismiss()
                CacheManager.put("first_opened", false)
                App.initOtherSdk()
                enter()
            }
        }
    }
}
