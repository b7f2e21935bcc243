/*
 * Shows a centred popup with a title, a message and one confirm button. The chained setters store
 * the texts and an action, and initPopupContent applies them once, so they must be called before
 * the content is built.
 */
package com.tortalia.fw.widgets

import android.content.Context
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.tortalia.fw.R
import com.tortalia.fw.databinding.PopupSingleButtonBinding

class SingleButtonDialog(context: Context) : CenterPopupView(context) {
    private var mTitle: String? = null
    private var mContent: String? = null
    private var mButtonText: String? = null
    /**
     * This defaults to a no-op, so confirming without calling setOncClickListener just dismisses
     * the popup.
     */
    private var mBlock: () -> Unit = { }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_single_button
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val binding: PopupSingleButtonBinding? = DataBindingUtil.bind(centerPopupContainer[0])
        binding?.let {
            // Each text replaces the layout's text only when its setter was called; otherwise the
            // layout's own text stays.
            mTitle?.let { binding.textTitle.text = it }
            mContent?.let { binding.textContent.text = it }
            mButtonText?.let { binding.textConfirm.text = it }

            // The popup is dismissed before the block runs, so the action runs after the dismiss
            // request.
            binding.textConfirm.setOnClickListener {
                dismiss()
                mBlock()
            }
        }
    }

    fun setTitle(title: String): SingleButtonDialog {
        mTitle = title
        return this
    }

    fun setContent(content: String): SingleButtonDialog {
        mContent = content
        return this
    }

    fun setButtonText(text: String): SingleButtonDialog {
        mButtonText = text
        return this
    }

    fun setOncClickListener(block: () -> Unit): SingleButtonDialog {
        mBlock = block
        return this
    }
}
