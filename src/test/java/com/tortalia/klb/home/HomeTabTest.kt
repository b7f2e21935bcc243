/*
 * Tests the Home tab (NewHomeFragment) inside MainActivity, with each test started through
 * JobsUi.homeTab after TestBackend.reset and a non-VIP login. Data comes from the StubServer's
 * lists, which the feed test extends. Outcomes are read from adapters, toasts, the clipboard and
 * the Intents the app starts; started() reads those Intents without launching them. started() is
 * read right after each tap, so every check sees the Intent that tap produced.
 */
package com.tortalia.klb.home

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tortalia.fw.base.activities.WebViewActivity
import com.tortalia.fw.utils.StringUtil
import com.tortalia.klb.R
import com.tortalia.klb.TestBackend
import com.tortalia.klb.resource.activities.ResourceReleaseActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The Home tab inside MainActivity: J11 feed, J12 banner and notices, J13 search form, J15 menu grid, J18 video page. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest : JobsUi() {

    @Before
    fun setUp() {
        TestBackend.reset()
        TestBackend.login()
    }

    @Test
    fun feedRefreshesLoadsMoreCopiesWechatAndDials() {
        // Resources are added only while the server holds one page or fewer. The server outlives
        // each test in this JVM, so a second run adds none.
        if (TestBackend.server.resources.size <= StubServer.PAGE_SIZE) repeat(StubServer.PAGE_SIZE) {
            TestBackend.server.resources.add(StubServer.Resource().apply {
                avatar = ""; name = "发布者$it"; content = "资源$it"; mobile = "1390000000$it"; wechatAccount = "wx$it"
                job = "汽修"; city = "武汉市"; url = "/img/400x300/C8D6E5.png"; createTime = "2024年06月0${it % 9 + 1}"
            })
        }
        // A video resource, second newest: its row offers the video.
        TestBackend.server.resources.add(TestBackend.server.resources.size - 1, StubServer.Resource().apply {
            avatar = ""; name = "视频发布者"; content = "视频资源"; mobile = "imovie"; job = "汽修"; city = "武汉市"; createTime = "2024年06月01"
        })
        val (_, home) = homeTab()
        val feed = home.requireView().findViewById<RecyclerView>(R.id.refresh_container)
        val refresh = home.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Waiting for RefreshState.None as well keeps autoLoadMore from starting while the first
        // refresh is still running.
        waitFor { rows(feed) == StubServer.PAGE_SIZE && refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        // The expected count is capped at two pages. For example, with a PAGE_SIZE of 10 and 25
        // resources, 20 rows are expected.
        waitFor { rows(feed) == minOf(TestBackend.server.resources.size, 2 * StubServer.PAGE_SIZE) }

        // Row 0 shows the server list's last element, and row 1 shows the video resource inserted
        // just before it.
        val newest = TestBackend.server.resources.last()
        val first = row(feed, 0)
        // The row shows the number in the form StringUtil.mobileEncrypt gives. The dial check
        // below uses the raw number.
        assertTrue(TestBackend.texts(first).contains(StringUtil.mobileEncrypt(newest.mobile)))
        assertEquals(false to true, ("观看视频" in TestBackend.texts(first)) to ("观看视频" in TestBackend.texts(row(feed, 1))))
        first.findViewById<TextView>(R.id.text_copy).performClick()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(newest.wechatAccount, clip.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制到剪切板", toast())
        first.findViewById<TextView>(R.id.tv_mobile).performClick()
        assertEquals("tel:${newest.mobile}", started()!!.dataString)
        // The video row's content is no address an app opens: the tap does nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        row(feed, 1).findViewById<View>(R.id.layout_imovie).performClick()
    }

    @Test
    fun bannerAndNoticeMarqueeShowServerData() {
        val (main, home) = homeTab()
        val banner = home.requireView().findViewById<Banner<*, *>>(R.id.banner)
        // Waits for three banner pages and for the notice text, both of which come from server
        // answers.
        waitFor { banner.realCount == 3 && TestBackend.texts(main).any { it.startsWith("恭喜用户用户138****6621") } }
        // ViewPager2's first child is its RecyclerView, so each banner page is a row of it.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // Without smooth scrolling, the page is laid out at once for row() to find.
        banner.setCurrentItem(1, false)
        row(pages, 1).performClick()
        val web = started()!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.endsWith("/vip_explain.html"))
        banner.setCurrentItem(2, false)
        row(pages, 2).performClick()
        // Tapping the third banner page starts no Activity.
        assertNull(started())
    }

    @Test
    fun searchFormChecksKeywordPicksCityFilterAndLabel() {
        val (_, home) = homeTab()
        val view = home.requireView()
        view.findViewById<TextView>(R.id.tv_start_search).performClick()
        assertEquals("请输入关键词", toast())
        // An empty keyword only toasts and starts no search.
        assertNull(started())

        view.findViewById<TextView>(R.id.tv_address).performClick()
        pickCity("广东省", "深圳市")
        assertEquals("深圳市", view.findViewById<TextView>(R.id.tv_address).text.toString())
        view.findViewById<TextView>(R.id.tv_tel).performClick()
        // The suggestion row at position 2 fills the query with 餐饮.
        row(view.findViewById(R.id.recycler_view_suggest), 2).performClick()
        assertEquals("餐饮", view.findViewById<EditText>(R.id.edit_query).text.toString())
        view.findViewById<TextView>(R.id.tv_start_search).performClick()

        val search = started()!!
        assertEquals(SearchResultActivity::class.java.name, search.component!!.className)
        // getIntExtra returns -1 for a missing extra, so an absent type or mobileType fails the
        // check.
        assertEquals(listOf(1, 2, "深圳市", "餐饮"), listOf(search.getIntExtra("type", -1),
            search.getIntExtra("mobileType", -1), search.getStringExtra("city"), search.getStringExtra("keyWords")))
    }

    @Test
    fun menuGridOpensItsScreensAndChecksVipBeyondThem() {
        val (_, home) = homeTab()
        val menu = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Each tap's Intent is read before the next tap, so the three class names line up with
        // rows 0 to 2.
        val opened = (0..2).map { row(menu, it).performClick(); started()!!.component!!.className }
        assertEquals(listOf(PromotionActivity::class.java.name, VisitorSourceActivity::class.java.name,
            MarketChangeActivity::class.java.name), opened)
        row(menu, 3).performClick()
        // For the non-VIP user from setUp, row 3 shows the members-only dialog instead of starting
        // a screen.
        assertTrue(dialogTexts().contains("当前功能为会员专享，如需使用请先开通会员"))
        assertNull(started())
    }

    @Test
    fun videoButtonOpensWatermarkPageAndFloatOpensRelease() {
        val (_, home) = homeTab()
        home.requireView().findViewById<TextView>(R.id.sc_video_parse).performClick()
        val web = started()!!
        // The data extra carries the page title.
        assertEquals(listOf(WebViewActivity::class.java.name, "视频去水印"), listOf(web.component!!.className, web.getStringExtra("data")))
        home.requireView().findViewById<android.view.View>(R.id.btn_float).performClick()
        assertEquals(ResourceReleaseActivity::class.java.name, started()!!.component!!.className)
    }
}
