/*
 * Drives a password reset screen. The captcha button asks UserViewModel to send a code to the
 * typed number and starts a countdown that relabels the button and enables it again at zero. The
 * confirm button requires a mobile number and a new password typed identically twice, then
 * modifyPwd() checks the number's format and submits mobile, new password and code. The result is
 * observed and its hasException flag decides between a failure toast and finishing the screen.
 */
package com.tortalia.klb.mine.activities

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.ext.toast
import com.tortalia.fw.utils.RxCountDown
import com.tortalia.fw.utils.StatusBarUtil
import com.tortalia.fw.utils.StringUtil
import com.tortalia.klb.R
import com.tortalia.klb.databinding.ActivityResetPwdBinding
import com.tortalia.klb.mine.viewmodels.UserViewModel
import io.reactivex.rxjava3.functions.Consumer

class ResetPwdActivity : BaseAppCompatActivity<ActivityResetPwdBinding, UserViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_reset_pwd

    override fun initial() {
        StatusBarUtil.setPaddingSmart(this, toolbar)
    }

    override fun isImmerse(): Boolean {
        return true
    }

    override fun bindListeners() {
        text_get_captcha.setOnClickListener {
            // The number is only checked for being empty.
            if (TextUtils.isEmpty(edit_mobile.text)) {
                toast("手机号不能为空")
                return@setOnClickListener
            }
            text_get_captcha.isEnabled = false
            mViewModel.sendCode(edit_mobile.text.toString()).observe(this) { if (it.hasException) toast("验证码发送失败") }
            startCountDown()
        }

        btn_confirm.setOnClickListener {
            if (TextUtils.isEmpty(edit_mobile.text.toString())) {
                toast("手机号不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(edit_new_pwd.text)) {
                toast("密码不能为空")
                return@setOnClickListener
            }
            // TextUtils.equals compares the characters of both fields, so "abc1" against "abc2"
            // stops here. The first field is already known to be non-empty, so two empty fields
            // never reach this check.
            if (!TextUtils.equals(edit_new_pwd.text, edit_new_pwd_again.text)) {
                toast("两次密码输入不一致，请确认后再输")
                return@setOnClickListener
            }

            // Checks run in order (mobile, password, match), and only the first failing one shows
            // a toast.
            modifyPwd()
        }
    }

    /**
     * 开始倒数
     */
    private fun startCountDown() {
        // Each emitted value is shown as the seconds left. Only an emission of 0 restores the
        // label and enables the button. The subscription goes into mCompositeDisposable together
        // with the screen's other subscriptions.
        mCompositeDisposable.add(RxCountDown.start(60)
            .subscribe(Consumer {
                text_get_captcha.text = "${it}秒重新获取"
                if (it != null && it == 0) {
                    text_get_captcha.text = "获取验证码"
                    text_get_captcha.isEnabled = true
                }
            }))
    }

    private fun modifyPwd() {
        if (TextUtils.isEmpty(edit_mobile.text)) {
            toast("手机号不能为空")
            return
        }

        // The format check runs only here, so a code can already have been requested for a number
        // that fails it.
        if (!StringUtil.isMobile(edit_mobile.text)) {
            toast("手机号格式有误，请确认后再输")
            return
        }

        // The argument order is mobile, new password, code. edit_code is not checked, so an empty
        // code is sent as an empty string.
        mViewModel.resetPwd(edit_mobile.text.toString(), edit_new_pwd.text.toString(), edit_code.text.toString())
            .observe(this, Observer {
                // On failure the observer toasts and returns. On success it shows the success
                // toast and then closes the screen.
                if (it.hasException) {
                    toast("密码修改失败")
                    return@Observer
                }
                toast("密码修改成功，返回登录！")
                if (!it.hasException) {
                    finish()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

// The views of activity_reset_pwd, looked up by id.
private val ResetPwdActivity.toolbar get() = findViewById<View>(R.id.toolbar)
private val ResetPwdActivity.text_get_captcha get() = findViewById<TextView>(R.id.text_get_captcha)
private val ResetPwdActivity.btn_confirm get() = findViewById<View>(R.id.btn_confirm)
private val ResetPwdActivity.edit_mobile get() = findViewById<EditText>(R.id.edit_mobile)
private val ResetPwdActivity.edit_code get() = findViewById<EditText>(R.id.edit_code)
private val ResetPwdActivity.edit_new_pwd get() = findViewById<EditText>(R.id.edit_new_pwd)
private val ResetPwdActivity.edit_new_pwd_again get() = findViewById<EditText>(R.id.edit_new_pwd_again)
