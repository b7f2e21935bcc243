package com.tortalia.fw

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.XPopup
import com.tortalia.fw.base.activities.AgreementActivity
import com.tortalia.fw.base.activities.GuideActivity
import com.tortalia.fw.base.beans.LocationBean
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.fw.utils.StringUtil
import com.tortalia.fw.widgets.ShareDialog
import com.tortalia.klb.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The framework layer: what the job tests leave out of its screens, and the cache and number rules the jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class FwTest {

    /** What the app's own tests don't reach: the guide's last page, a start without a title, and ShareDialog. */
    @Test
    fun screensAndDialogsOpen() {
        TestBackend.reset()
        // The guide's button shows on the last page only and opens the login screen.
        val guide = TestBackend.start(GuideActivity::class.java).get()
        val btn = guide.findViewById<View>(R.id.btn)
        assertFalse(btn.isShown)
        guide.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        assertTrue(btn.isShown)
        btn.performClick()
        assertEquals("com.tortalia.klb.mine.activities.LoginActivity", shadowOf(guide).nextStartedActivity.component?.className)
        // A caller that passes no title gets the default one.
        assertEquals("用户协议", TestBackend.start(AgreementActivity::class.java).get().titleText)
        var platform = -1
        val share = XPopup.Builder(guide).asCustom(ShareDialog(guide).setOnItemClickListener(object : ShareDialog.OnItemClickListener {
            override fun onItemClick(position: Int) {
                platform = position
            }
        })).show()
        share.findViewById<View>(R.id.ll_qq).performClick()
        assertTrue(platform == ShareDialog.SHARE_PLATFORM_QQ && !share.isShown)
    }

    @Test
    fun cacheManagerRoundTrips() {
        TestBackend.reset()
        CacheManager.putString("name", "  张三 \n")
        assertEquals("张三", CacheManager.getString("name"))
        CacheManager.put("place", LocationBean("武汉市", true))
        val place = CacheManager.get<LocationBean>("place")!!
        assertTrue(place.name == "武汉市" && place.selected)
        CacheManager.clear("name")
        assertEquals("", CacheManager.getString("name"))
        assertNull(CacheManager.get<LocationBean>("missing"))
        assertFalse(CacheManager.getBoolean("missing"))
    }

    @Test
    fun mobileNumbersAreTold() {
        assertTrue(StringUtil.isMobile("13812345678") && StringUtil.isMobile("19912345678"))
        assertFalse(listOf("12812345678", "1381234567", "138123456789", "027-82199351", null).any { StringUtil.isMobile(it) })
        assertEquals("138****5678", StringUtil.mobileEncrypt("13812345678"))
        assertEquals("027-82199351", StringUtil.mobileEncrypt("027-82199351"))
        assertEquals("", StringUtil.mobileEncrypt(null))
    }
}
