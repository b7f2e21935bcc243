/*
 * Drives a registration screen. The captcha button checks the mobile number, asks UserViewModel to
 * send a code and starts a countdown that relabels the button and enables it again at zero. The
 * register button checks the agreement box, mobile and password, then register() checks the number
 * again and submits id, mobile and password. Results arrive as observed values carrying a
 * hasException flag, and the countdown subscription is kept in mCompositeDisposable from the base
 * class.
 */
package com.tortalia.klb.mine.activities

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.tortalia.fw.base.activities.AgreementActivity
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.base.activities.WebViewActivity
import com.tortalia.fw.ext.toast
import com.tortalia.fw.utils.RxCountDown
import com.tortalia.fw.utils.StatusBarUtil
import com.tortalia.fw.utils.StringUtil
import com.tortalia.klb.R
import com.tortalia.klb.databinding.ActivityRegisterBinding
import com.tortalia.klb.mine.viewmodels.UserViewModel
import io.reactivex.rxjava3.functions.Consumer

class RegisterActivity : BaseAppCompatActivity<ActivityRegisterBinding, UserViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun initial() {
        StatusBarUtil.setPaddingSmart(this, toolbar)
    }

    override fun isImmerse(): Boolean {
        return true
    }

    override fun bindListeners() {
        tv_privacy_policy.setOnClickListener {
            WebViewActivity.start(this, "隐私政策", "https://img.example/privacy_policy.html")
        }

        tv_user_agree.setOnClickListener {
            AgreementActivity.start(this, "用户协议", getString(R.string.user_agreement))
        }

        text_get_captcha.setOnClickListener {
            // TextUtils.isEmpty is true for null or zero length, so an empty field stops here
            // before the format check.
            if (TextUtils.isEmpty(edit_mobile.text)) {
                toast("手机号不能为空")
                return@setOnClickListener
            }
            if (!StringUtil.isMobile(edit_mobile.text)) {
                toast("手机号格式有误，请确认后再输")
                return@setOnClickListener
            }

            // Disabling blocks repeated requests. startCountDown enables it again when the count
            // reaches zero.
            text_get_captcha.isEnabled = false
            // Only a failure is reported. The countdown starts at once without waiting for this
            // result, so the button stays disabled for the whole count even when sending fails.
            mViewModel.sendCode(edit_mobile.text.toString()).observe(this) { if (it.hasException) toast("验证码发送失败") }
            startCountDown()
        }

        btn_register.setOnClickListener {
            // The agreement box is checked first: with it unchecked and every field empty, only
            // the agreement toast appears.
            if (!cb_agree.isChecked) {
                toast("请先勾选同意")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(edit_mobile.text.toString())) {
                toast("手机号不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(edit_password.text.toString())) {
                toast("密码不能为空")
                return@setOnClickListener
            }
            // register() repeats the empty check and adds the format check that this handler
            // skips; the password is only checked for being empty.
            register()
        }
    }

    /**
     * 开始倒数
     */
    private fun startCountDown() {
        // Each value emitted by RxCountDown.start(60) is shown as the seconds left. Only an
        // emission of 0 restores the label and enables the button, so the button stays disabled
        // until the stream emits 0.
        mCompositeDisposable.add(RxCountDown.start(60)
            .subscribe(Consumer {
                text_get_captcha.text = "${it}秒重新获取"
                // The null check guards the boxed value handed to the Consumer before it is
                // compared with 0.
                if (it != null && it == 0) {
                    text_get_captcha.text = "获取验证码"
                    text_get_captcha.isEnabled = true
                }
            }))
    }

    private fun register() {
        if (TextUtils.isEmpty(edit_mobile.text)) {
            toast("手机号不能为空")
            return
        }

        if (!StringUtil.isMobile(edit_mobile.text)) {
            toast("手机号格式有误，请确认后再输")
            return
        }

        // edit_id is sent as typed and is never validated, so it may be an empty string. Only
        // success is handled, by a toast and finish(); a failed result shows nothing here.
        mViewModel.register(edit_id.text.toString(), edit_mobile.text.toString(),
            edit_password.text.toString()).observe(this, Observer {
            if (!it.hasException) {
                toast("注册成功，返回登录！")
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

// The views of activity_register, looked up by id.
private val RegisterActivity.toolbar get() = findViewById<View>(R.id.toolbar)
private val RegisterActivity.tv_privacy_policy get() = findViewById<View>(R.id.tv_privacy_policy)
private val RegisterActivity.tv_user_agree get() = findViewById<View>(R.id.tv_user_agree)
private val RegisterActivity.text_get_captcha get() = findViewById<TextView>(R.id.text_get_captcha)
private val RegisterActivity.btn_register get() = findViewById<View>(R.id.btn_register)
private val RegisterActivity.cb_agree get() = findViewById<CheckBox>(R.id.cb_agree)
private val RegisterActivity.edit_id get() = findViewById<EditText>(R.id.edit_id)
private val RegisterActivity.edit_mobile get() = findViewById<EditText>(R.id.edit_mobile)
private val RegisterActivity.edit_password get() = findViewById<EditText>(R.id.edit_password)
