/*
 * Checks place searches that end in SearchResultActivity and store their results through the Room
 * searchUser DAO, counted per source label. The results screen is built with
 * Robolectric.buildActivity from the intent the form launched. Its controller is kept in results,
 * so a later open and tearDown destroy the previous one. One test starts from the Home form as a
 * VIP; another runs two sources from the category grid through the search form. The last shows a
 * non-VIP blocked by the search counter before anything is stored.
 */
package com.tortalia.klb.home

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.klb.R
import com.tortalia.klb.TestBackend
import com.tortalia.klb.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** J14 place search from each provider into Room, reached from the Home form (Amap) and, J16, the category grid (Baidu, Tencent). */
@RunWith(RobolectricTestRunner::class)
class SearchResultTest : JobsUi() {
    /**
     * A getter, so each use asks AppDatabase for its current instance rather than holding one
     * across tests.
     */
    private val dao get() = AppDatabase.getInstance().searchUserDao()
    private var results: ActivityController<SearchResultActivity>? = null

    @Before
    fun setUp() = TestBackend.reset()

    /** Its onDestroy gives the app's own host back to later requests. */
    @After
    fun tearDown() {
        results?.destroy()
    }

    private fun open(intent: Intent?): SearchResultActivity {
        // Fails early if the tap launched some other screen.
        assertEquals(SearchResultActivity::class.java.name, intent!!.component!!.className)
        // Only one results screen stays alive at a time; the grid test opens two in its loop.
        results?.destroy()
        results = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup()
        return results!!.get()
    }

    @Test
    fun amapSearchFromHomeStoresCountsDialsAndOpensHistory() {
        TestBackend.login(vipType = 1)
        val (_, home) = homeTab(vip = true)
        home.requireView().findViewById<EditText>(R.id.edit_query).setText("汽修")
        home.requireView().findViewById<TextView>(R.id.tv_start_search).performClick()
        val result = open(started())
        // Both the header text and the row count must reach three before the stored count is
        // checked.
        waitFor { result.rightText == "已采集3条" && rows(result.findViewById(R.id.recyclerView)) == 3 }
        assertEquals(3, dao.count("高德采集"))

        row(result.findViewById(R.id.recyclerView), 0).performClick()
        TestBackend.clickInDialog("打电话给他")
        // The dial intent carries the phone number of the first stored row.
        assertEquals("tel:" + dao.queryAll().first().phoneNum, started()!!.dataString)
        result.findViewById<View>(R.id.floatHistory).performClick()
        assertEquals("高德采集", started()!!.getStringExtra("source"))
    }

    @Test
    fun baiduAndTencentFromCategoryGridThroughTheFormNeedCity() {
        TestBackend.login()
        val (_, home) = homeTab()
        val grid = home.requireView().findViewById<RecyclerView>(R.id.recycler_view_all)
        // Grid positions 0 and 2 lead to the two sources whose labels dao.count is asked for.
        for ((position, source) in listOf(0 to "百度采集", 2 to "腾讯采集")) {
            row(grid, position).performClick()
            val form = TestBackend.start(SearchCommontActivity::class.java, started()).get()
            form.findViewById<EditText>(R.id.edit_query).setText("汽修")
            form.findViewById<TextView>(R.id.tv_start_search).performClick()
            // Searching before an address is chosen only raises a toast; the city is picked next.
            assertEquals("请选择搜索地址", toast())
            form.findViewById<TextView>(R.id.tv_address).performClick()
            pickCity("湖北省", "武汉市")
            form.findViewById<TextView>(R.id.tv_start_search).performClick()
            val result = open(started())
            waitFor { result.rightText == "已采集3条" }
            assertEquals(3, dao.count(source))
        }
        // results still holds the last opened screen, the second source's.
        row(results!!.get().findViewById(R.id.recyclerView), 0).performClick()
        TestBackend.clickInDialog("打电话给他")
        assertTrue(dialogTexts().contains("当前功能为会员专享，如需使用请先开通会员"))
        // For a non-VIP the call is blocked by the VIP dialog, and no activity is started.
        assertNull(started())
    }

    @Test
    fun eleventhSearchOfNonVipStopsAtVipCheck() {
        TestBackend.login()
        // A stored search count of 11 makes this the eleventh search, which the results screen
        // answers with the VIP dialog.
        CacheManager.put("search_number", 11)
        val (_, home) = homeTab()
        home.requireView().findViewById<EditText>(R.id.edit_query).setText("汽修")
        home.requireView().findViewById<TextView>(R.id.tv_start_search).performClick()
        open(started())
        waitFor { dialog().isShowing }
        assertTrue(dialogTexts().contains("当前功能为会员专享，如需使用请先开通会员"))
        // Settling first lets pending work finish, so the zero count also covers results that
        // might arrive late.
        TestBackend.settle()
        assertEquals(0, dao.countAll())
    }
}
