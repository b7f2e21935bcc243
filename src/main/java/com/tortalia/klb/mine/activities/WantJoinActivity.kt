/*
 * Shows the join screen from its layout; initial() only sets the title, and the layout id goes to
 * the base activity.
 */
package com.tortalia.klb.mine.activities

import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.klb.R
import com.tortalia.klb.databinding.ActivityWantJoinBinding
import com.tortalia.klb.mine.viewmodels.WantJoinViewModel

/**
 * 我要加盟
 *
 */
class WantJoinActivity : BaseAppCompatActivity<ActivityWantJoinBinding, WantJoinViewModel>() {
    override fun initial() {
        setTitleText("我要加盟")
    }

    override fun getLayoutId(): Int = R.layout.activity_want_join
}
