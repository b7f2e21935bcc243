/*
 * Lets the user enter or change their `greenKey`. The field is prefilled from the current user,
 * and the key is sent through UserViewModel's `setGreenKey`. On success, the returned value is
 * cached and the screen closes.
 */
package com.tortalia.klb.mine.activities

import android.text.TextUtils

import androidx.appcompat.widget.AppCompatButton

import com.google.android.material.textfield.TextInputEditText
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.fw.ext.toast
import com.tortalia.klb.R
import com.tortalia.klb.databinding.ActivityInputCodeBinding
import com.tortalia.klb.mine.viewmodels.UserViewModel
import com.tortalia.klb.provider.UserProvider

class InputCodeActivity : BaseAppCompatActivity<ActivityInputCodeBinding, UserViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_input_code
    }

    override fun initial() {
        setTitleText("输入卡密")
        // Falls back to an empty field when there is no user or the user has no key.
        findViewById<TextInputEditText>(R.id.edit_password).setText(UserProvider.user?.greenKey ?: "")
        findViewById<AppCompatButton>(R.id.btn_confirm).setOnClickListener {
            // Trimming makes whitespace-only input count as empty. For example, "  " becomes ""
            // and triggers the prompt below.
            val greenKey = findViewById<TextInputEditText>(R.id.edit_password).text.toString().trim()
            if (TextUtils.isEmpty(greenKey)) {
                toast("请输入卡密")
                return@setOnClickListener
            }
            mViewModel.setGreenKey(greenKey).observe(this) {
                if (!it.hasException) {
                    // The server's result replaces the cached entry under "user_cache_key". When
                    // `hasException` is set, nothing is cached and the screen stays open.
                    CacheManager.put("user_cache_key", it.value)
                    finish()
                }
            }
        }
    }
}
