/*
 * Drives the main screen's bottom bar under Robolectric. After a backend reset it starts
 * MainActivity and taps each tab by its title, then lets the UI settle. It then checks which
 * fragments are actually visible.
 */
package com.tortalia.klb.home

import android.graphics.Rect
import com.tortalia.fw.base.fragments.BaseFragment
import com.tortalia.klb.MainActivity
import com.tortalia.klb.TestBackend
import com.tortalia.klb.city.SameCityFragment
import com.tortalia.klb.mine.MineFragment
import com.tortalia.klb.nearby.NearbyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's bottom bar: each tab tapped shows its own fragment, and only that one. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Test
    fun eachTabShowsItsFragment() {
        TestBackend.reset()
        val main = TestBackend.start(MainActivity::class.java).get()
        // "首页" comes last, so the home tab is checked after being left and tapped again, not only
        // in its starting state.
        val tabs = listOf("周边" to NearbyFragment::class.java, "同城" to SameCityFragment::class.java,
            "我的" to MineFragment::class.java, "首页" to NewHomeFragment::class.java)
        for ((title, cls) in tabs) {
            TestBackend.click(main.window.decorView, title)
            TestBackend.settle(100)
            // A fragment counts as shown only if it is a BaseFragment, is resumed and its view has
            // an on-screen rectangle. Hidden tabs still held by the manager drop out, so the list
            // must equal exactly the one expected class.
            val shown = main.supportFragmentManager.fragments.filter { it is BaseFragment<*, *> && it.isResumed && it.view!!.getGlobalVisibleRect(Rect()) }
            assertEquals(title, listOf(cls), shown.map { it.javaClass })
        }
    }
}
