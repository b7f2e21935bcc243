/*
 * Shows the account tab: each resume rebinds the current user from UserProvider and shows how many
 * search records the local database holds. `initial` sets an `isHuawei` flag from the install
 * channel, and `bindListeners` wires each row to a screen or an action. Rows tied to an account go
 * through `jumpLogic`, so logged-out users reach LoginActivity instead. Search history and
 * settings open without that check. The push switch only shows a toast, and `bindListeners` relies
 * on `requireView()`, which throws if the fragment has no view yet.
 */
package com.tortalia.klb.mine

import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.tortalia.fw.base.activities.WebViewActivity
import com.tortalia.fw.base.fragments.BaseFragment
import com.tortalia.fw.ext.toast
import com.tortalia.fw.utils.AppMarketUtil
import com.tortalia.fw.widgets.CommonShapeView
import com.tortalia.klb.R
import com.tortalia.klb.databinding.FragmentMineBinding
import com.tortalia.klb.db.AppDatabase
import com.tortalia.klb.home.PayActivity
import com.tortalia.klb.home.SearchHistoryActivity
import com.tortalia.klb.mine.activities.FeedbackActivity
import com.tortalia.klb.mine.activities.InputCodeActivity
import com.tortalia.klb.mine.activities.LoginActivity
import com.tortalia.klb.mine.activities.SettingActivity
import com.tortalia.klb.mine.activities.UserProfileActivity
import com.tortalia.klb.mine.activities.WantJoinActivity
import com.tortalia.klb.mine.viewmodels.MineViewModel
import com.tortalia.klb.provider.UserProvider

class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>() {

    companion object {
        fun newInstance(): MineFragment = MineFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun onResume() {
        super.onResume()
        // Rebinding here, not once in `initial`, makes changes from login, profile or payment
        // screens appear when the user comes back.
        mBinding.user = UserProvider.user
        // The count is queried directly, on every resume.
        val totalNum = AppDatabase.getInstance().searchUserDao().countAll()
        // A count of 5 shows as "5条". The safe call skips the update if the layout has no such
        // view.
        requireView().findViewById<TextView>(R.id.tvSearchNum)?.text = "" + totalNum + "条"
    }

    override fun initial() {
        // If `mContext` is null, `isHuawei` is never assigned here and keeps whatever default the
        // binding has.
        mContext?.let {
            mBinding.isHuawei = AppMarketUtil.getChannel(it) == "huawei"
        }
        showAd()
    }

    override fun bindListeners() {
        requireView().findViewById<CommonShapeView>(R.id.cs_total_num).setOnClickListener {
            jumpActivity(Intent(activity, SearchHistoryActivity::class.java))
        }
        // Nothing is stored or sent in this listener. Toggling only shows an on or off toast.
        requireView().findViewById<SwitchCompat>(R.id.sc_switch).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                toast("已开启推送")
            } else {
                toast("已关闭推送")
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.ll_user_info).setOnClickListener {
            jumpLogic(UserProfileActivity::class.java)
        }
        requireView().findViewById<CommonShapeView>(R.id.text_recharge).setOnClickListener {
            jumpLogic(PayActivity::class.java)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_input_code).setOnClickListener {
            jumpLogic(InputCodeActivity::class.java)
        }
        requireView().findViewById<TextView>(R.id.text_open).setOnClickListener {
            jumpLogic(PayActivity::class.java)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_want_join).setOnClickListener {
            jumpLogic(WantJoinActivity::class.java)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_contact).setOnClickListener {
            // `startActivity` throws ActivityNotFoundException when no installed app handles this
            // URI scheme. The catch turns that into a "not installed" toast instead of a crash.
            try {
                val uri = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                toast("未安装QQ")
            }
        }

        requireView().findViewById<LinearLayout>(R.id.ll_read).setOnClickListener {
            WebViewActivity.start(mContext, "新手必读", "http://203.0.113.10:8084/about.html")
        }
        requireView().findViewById<LinearLayout>(R.id.ll_video_tutorial).setOnClickListener {
            WebViewActivity.start(mContext, "新手必读", "http://203.0.113.10:8084/about.html")
        }
        requireView().findViewById<LinearLayout>(R.id.ll_share).setOnClickListener {

        }
        requireView().findViewById<LinearLayout>(R.id.ll_feedback).setOnClickListener {
            jumpLogic(FeedbackActivity::class.java)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_setting).setOnClickListener {
            jumpActivity(SettingActivity::class.java)
        }
    }

    // Sends users who are not logged in to the login screen instead
    private fun jumpLogic(clazz: Class<*>) {
        // Login state is read on each click, not when the listener is bound, so logging in or out
        // takes effect on the next tap.
        jumpActivity(if (!UserProvider.isLogin()) LoginActivity::class.java else clazz)
    }

    private fun showAd() {
    }
}
