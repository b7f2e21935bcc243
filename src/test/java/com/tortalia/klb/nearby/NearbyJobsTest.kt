package com.tortalia.klb.nearby

import android.Manifest
import android.os.Environment
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.klb.MainActivity
import com.tortalia.klb.R
import com.tortalia.klb.TestBackend
import jxl.Workbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J23, the Nearby tab: places around the located point within a radius, saved or exported; calls need VIP. */
@RunWith(RobolectricTestRunner::class)
class NearbyJobsTest {

    @Before
    fun setUp() = TestBackend.reset()

    /** The Nearby tab, with [keyword] typed in. */
    private fun nearby(keyword: String): Pair<MainActivity, android.view.View> {
        val main = TestBackend.start(MainActivity::class.java).get()
        TestBackend.settle(1000)
        val tab = TestBackend.tab<NearbyFragment>(main, "周边")
        tab.findViewById<EditText>(R.id.edit_query).setText(keyword)
        return main to tab
    }

    @Test
    fun searchesAroundTheLocatedPointThenSavesAndExports() {
        TestBackend.login("13800000023", vipType = 1)
        // What App.initOtherSdk's location listener stores once the AMap client has a fix (Shanghai, Century Avenue).
        CacheManager.putString("location", "121.53,31.2")
        CacheManager.putString("user_address", "世纪大道")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (_, tab) = nearby("无此店")
        // The start's card-key check (the stand-in always answers expired) may demote the cached user after the refresh.
        TestBackend.login("13800000023", vipType = 1)
        TestBackend.click(tab, "搜索")
        TestBackend.waitUntil { "暂无搜索" in TestBackend.texts(tab) }
        // After the one-row empty state, every result gets its row.
        tab.findViewById<EditText>(R.id.edit_query).setText("天成")
        TestBackend.click(tab, "8公里")
        TestBackend.click(tab, "搜索")
        TestBackend.waitUntil { "搜索到：2条" in TestBackend.texts(tab) }
        assertEquals(2, tab.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        assertTrue(TestBackend.texts(tab).containsAll(listOf("世纪大道", "天成门窗", "天成置业")))
        TestBackend.choose(tab, "存通讯录", "确定")
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() == "导入成功" }
        assertEquals(listOf("18188181741", "021-57409319"), TestBackend.contactPhones())
        TestBackend.choose(tab, "导出表格", "确定")
        val sheet = Workbook.getWorkbook(File(Environment.getExternalStorageDirectory(), "AndroidExcel/mobile.xls")).getSheet(0)
        assertEquals(listOf("天成门窗", "天成置业"), (1 until sheet.rows).map { sheet.getCell(0, it).contents })
    }

    @Test
    fun needsKeywordFallsBackToDefaultPointAndCallsNeedVip() {
        TestBackend.login("13800000024")
        CacheManager.putString("user_address", "光谷")
        val (main, tab) = nearby("")
        TestBackend.click(tab, "搜索")
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast())
        // A pull to refresh with no keyword asks for one and stops spinning.
        val refresh = tab.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val toasts = ShadowToast.shownToastCount()
        refresh.autoRefresh()
        TestBackend.waitTicking { ShadowToast.shownToastCount() > toasts && refresh.state == RefreshState.None }
        tab.findViewById<EditText>(R.id.edit_query).setText("汽修")
        TestBackend.click(tab, "搜索")
        // No fix cached: the code's own point (Wuhan, Optics Valley) within the default 5 km.
        TestBackend.waitUntil { "搜索到：2条" in TestBackend.texts(tab) }
        val ways = TestBackend.opens { TestBackend.click(tab, "福满快修养护") }
        val gate = TestBackend.opens { TestBackend.click(ways, "打电话给他") }
        assertTrue(TestBackend.texts(gate).contains("当前功能为会员专享，如需使用请先开通会员"))
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
