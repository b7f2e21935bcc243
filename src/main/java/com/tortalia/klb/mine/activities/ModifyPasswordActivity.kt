/*
 * Changes the password of the user held by UserProvider. The new value is written onto that user
 * object, and the whole object is submitted through `modifyUserProfile`. The screen closes only
 * after the request succeeds.
 */
package com.tortalia.klb.mine.activities

import android.text.TextUtils

import androidx.appcompat.widget.AppCompatButton

import com.google.android.material.textfield.TextInputEditText
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.ext.toast
import com.tortalia.fw.utils.LoggerUtil
import com.tortalia.klb.R
import com.tortalia.klb.databinding.ActivityModifyPasswordBinding
import com.tortalia.klb.mine.viewmodels.UserViewModel
import com.tortalia.klb.provider.UserProvider

class ModifyPasswordActivity : BaseAppCompatActivity<ActivityModifyPasswordBinding, UserViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_password
    }

    override fun initial() {
        setTitleText("修改密码")
    }

    override fun bindListeners() {
        findViewById<AppCompatButton>(R.id.btn_confirm).setOnClickListener {
            // This check reads the raw text, untrimmed.
            if (TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.edit_password).text)) {
                toast("密码不能为空")
                return@setOnClickListener
            }
            // With no current user, the `apply` block is skipped and the tap does nothing further.
            UserProvider.user?.apply {
                // Inside `apply`, `this` is the user, so the password is set on the shared
                // UserProvider object before the request runs.
                password = findViewById<TextInputEditText>(R.id.edit_password).text.toString()
                // The observer's owner has to be qualified as the activity, because plain `this`
                // here refers to the user.
                mViewModel.modifyUserProfile(this).observe(this@ModifyPasswordActivity) {
                    // A failure is only logged, and the screen stays open so the user can try
                    // again.
                    if (it.hasException) {
                        LoggerUtil.e("密码修改失败")
                    } else {
                        toast("密码修改成功，下次登录请使用新密码")
                        finish()
                    }
                }
            }
        }
    }
}
