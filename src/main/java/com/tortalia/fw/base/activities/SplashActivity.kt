/*
 * Full-screen, immersive splash screen that only supplies its layout; being open, subclasses can
 * extend it.
 */
package com.tortalia.fw.base.activities

import androidx.lifecycle.ViewModel
import com.tortalia.fw.R
import com.tortalia.fw.databinding.ActivitySplashBinding

open class SplashActivity : BaseAppCompatActivity<ActivitySplashBinding, ViewModel>() {
    override fun getLayoutId() = R.layout.activity_splash

    override fun isImmerse() = true
}
