/*
 * Collects feedback text and submits it when the title bar's right-hand "submit" action is tapped.
 * The result is observed through the view model's returned LiveData-style object.
 */
package com.tortalia.klb.mine.activities

import android.widget.EditText

import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.ext.toast
import com.tortalia.klb.R
import com.tortalia.klb.databinding.ActivityFeedbackBinding
import com.tortalia.klb.mine.viewmodels.FeedbackViewModel

class FeedbackActivity : BaseAppCompatActivity<ActivityFeedbackBinding, FeedbackViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initial() {
        setTitleText("意见反馈")
        setRightText("提交")
        setRightListener {
            // The text is sent as typed, and each tap starts a new request with its own observer.
            mViewModel.feedback(findViewById<EditText>(R.id.edit_content).text.toString()).observe(this) {
                // Only success closes the screen. On failure the typed text stays for a retry, and
                // a toast reports either outcome.
                if (!it.hasException) finish()
                toast(if (it.hasException) "反馈提交失败，请稍后再试" else "感谢您的反馈！！")
            }
        }
    }
}
