/*
 * Runs the login screen. It checks the phone number, requests an SMS code and locks the request
 * button behind a countdown started at 60, switches between the password and code forms, and logs
 * in through UserViewModel. Views are looked up by id each time they are used, not through the
 * binding. A login that succeeds for an account that is not blocked stores the user and its token
 * in CacheManager, then replaces this screen with MainActivity. A blocked account stays on this
 * screen and sees a toast.
 */
package com.tortalia.klb.mine.activities

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.tortalia.fw.base.activities.AgreementActivity
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.base.activities.WebViewActivity
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.fw.ext.hideKeyboard
import com.tortalia.fw.ext.toast
import com.tortalia.fw.utils.RxCountDown
import com.tortalia.fw.utils.StringUtil
import com.tortalia.klb.MainActivity
import com.tortalia.klb.R
import com.tortalia.klb.databinding.ActivityLoginBinding
import com.tortalia.klb.mine.viewmodels.UserViewModel

/**
 * 账号密码登录
 *
 */
class LoginActivity : BaseAppCompatActivity<ActivityLoginBinding, UserViewModel>() {
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun bindListeners() {
        // 隐私政策
        findViewById<TextView>(R.id.tv_privacy_policy).setOnClickListener {
            WebViewActivity.start(
                this,
                "隐私政策",
                "https://static.example/privacy_policy.html"
            )
        }
        // 用户协议
        findViewById<TextView>(R.id.tv_user_agree).setOnClickListener {
            AgreementActivity.start(this, "用户协议", getString(R.string.user_agreement))
        }
        // 获取验证码
        findViewById<TextView>(R.id.text_get_captcha).setOnClickListener {
            // login() runs the same two checks, empty first and then format, so a number must pass
            // both before a code is sent or a login is tried.
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.edit_mobile).text)) {
                toast("手机号不能为空")
                return@setOnClickListener
            }

            if (!StringUtil.isMobile(findViewById<EditText>(R.id.edit_mobile).text)) {
                toast("手机号格式有误，请确认后再输")
                return@setOnClickListener
            }

            // The button is disabled before the request, and the countdown starts at once without
            // waiting for the send result. A failed send only shows a toast, and the button stays
            // disabled until the countdown reaches 0.
            findViewById<TextView>(R.id.text_get_captcha).isEnabled = false
            mViewModel.sendCode(findViewById<EditText>(R.id.edit_mobile).text.toString()).observe(this) {
                if (it.hasException) toast("验证码发送失败")
            }
            startCountDown()
        }
        // 注册
        findViewById<TextView>(R.id.text_register).setOnClickListener {
            jumpActivity(RegisterActivity::class.java)
        }
        // 忘记密码
        findViewById<TextView>(R.id.text_forget).setOnClickListener {
            jumpActivity(ResetPwdActivity::class.java)
        }
        // 验证码登録/密码登录
        findViewById<TextView>(R.id.text_captcha_login).setOnClickListener {
            // The toggle label always names the other mode: it reads "验证码登录" while the password
            // form is shown.
            if (findViewById<LinearLayout>(R.id.pwd_container).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.pwd_container).visibility = View.GONE
                findViewById<LinearLayout>(R.id.captcha_container).visibility = View.VISIBLE
                findViewById<TextView>(R.id.text_captcha_login).text = "密码登录"
            } else {
                findViewById<LinearLayout>(R.id.pwd_container).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.captcha_container).visibility = View.GONE
                findViewById<TextView>(R.id.text_captcha_login).text ="验证码登录"
            }
        }
        // 登录
        findViewById<AppCompatButton>(R.id.btn_login).setOnClickListener {
            // Either form logs in: login() sends the password and the code, and either one may match.
            login()
        }
    }

    /**
     * Each value the countdown emits is written into the code button's label. When it emits 0, the
     * original label returns and the button, which the click handler disabled, is enabled again.
     */
    private fun startCountDown() {
        RxCountDown
            .start(60)
            .subscribe({
                findViewById<TextView>(R.id.text_get_captcha).text = "${it}秒重新获取"
                if (it == 0) {
                    findViewById<TextView>(R.id.text_get_captcha).text = "获取验证码"
                    findViewById<TextView>(R.id.text_get_captcha).isEnabled = true
                }
            })
            .let {
                // The subscription is added to mCompositeDisposable with the activity's other
                // subscriptions instead of being discarded.
                mCompositeDisposable.add(it)
            }
    }

    /**
     * The checks run in order: empty number, number format, then the agreement checkbox. The first
     * one that fails shows a toast and returns before any request is made. All three fields are
     * sent as typed, so the field of the hidden form is sent too, possibly empty.
     */
    private fun login() {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.edit_mobile).text)) {
            toast("手机号不能为空")
            return
        }

        if (!StringUtil.isMobile(findViewById<EditText>(R.id.edit_mobile).text)) {
            toast("手机号格式有误，请确认后再输")
            return
        }
        val isChecked = findViewById<CheckBox>(R.id.cb_agree).isChecked

        // 判断用户是否同意协议
        if (!isChecked) {
            hideKeyboard(findViewById<EditText>(R.id.edit_password))
            toast("请先勾选同意")
            return
        }

        mViewModel.login(
            mobile = findViewById<EditText>(R.id.edit_mobile).text.toString(),
            pwd = findViewById<EditText>(R.id.edit_password).text.toString(),
            code = findViewById<EditText>(R.id.edit_code).text.toString(),
        ).observe(this) {
            // value is read only when hasException is false.
            if (!it.hasException) {
                // 用户被封禁不能进入应用
                if (it.value.isAccountBlocked) {
                    toast("该账号已被封禁")
                    return@observe
                }
                // The user object and token are cached before jumpActivityThenKill, so both are
                // stored by the time MainActivity starts. A blocked account returns before this
                // point and leaves the cache untouched.
                CacheManager.put("user_cache_key", it.value)
                CacheManager.putString("token", it.value.token)
                jumpActivityThenKill(MainActivity::class.java)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initial() {
    }

    override fun isImmerse(): Boolean = true
}
