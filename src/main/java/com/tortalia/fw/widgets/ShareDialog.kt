/*
 * Shows a bottom sheet of four share targets and reports the tapped one to an optional listener as
 * a SHARE_PLATFORM constant. Each tap dismisses the popup before notifying the listener.
 */
package com.tortalia.fw.widgets

import android.content.Context
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.tortalia.fw.R
import com.tortalia.fw.databinding.PopupShareBinding

class ShareDialog(context: Context) : BottomPopupView(context) {
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // This binds the first child of the container, which is the inflated popup_share layout.
        // If binding yields null, no click handlers are set and taps do nothing.
        val binding: PopupShareBinding? = DataBindingUtil.bind(bottomPopupContainer[0])
        binding?.llWechat?.setOnClickListener {
            dismiss()
            mOnItemClickListener?.onItemClick(SHARE_PLATFORM_WECHAT)
        }
        binding?.llWechatTimeline?.setOnClickListener {
            dismiss()
            mOnItemClickListener?.onItemClick(SHARE_PLATFORM_WECHAT_TIMELINE)
        }
        binding?.llQq?.setOnClickListener {
            dismiss()
            mOnItemClickListener?.onItemClick(SHARE_PLATFORM_QQ)
        }
        binding?.llSina?.setOnClickListener {
            dismiss()
            mOnItemClickListener?.onItemClick(SHARE_PLATFORM_SINA)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener): ShareDialog {
        mOnItemClickListener = onItemClickListener
        return this
    }

    interface OnItemClickListener {
        /**
         * Receives a SHARE_PLATFORM value from 0 to 3 rather than a list position.
         */
        fun onItemClick(position: Int)
    }

    /**
     * These are the codes passed to onItemClick, one for each share row.
     */
    companion object {
        const val SHARE_PLATFORM_WECHAT = 0X00
        const val SHARE_PLATFORM_WECHAT_TIMELINE = 0X01
        const val SHARE_PLATFORM_QQ = 0X02
        const val SHARE_PLATFORM_SINA = 0X03
    }
}
