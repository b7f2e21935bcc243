/*
 * Tests the same-city number generator in two places: as MainActivity's 同城 tab, and as
 * VisitorSourceActivity opened from the Home menu. Each test starts MainActivity, lets its
 * start-up work settle, and caches the VIP user again before tapping through the city and count
 * dialogs with TestBackend.choose. The tab test saves the generated numbers to contacts and then
 * clears them, checking the recorded provider batch and the delete. The menu test checks the
 * missing-city toast, then the exported xls sheet and the share Intent.
 */
package com.tortalia.klb.city

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.ContactsContract
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortalia.klb.MainActivity
import com.tortalia.klb.R
import com.tortalia.klb.TestBackend
import com.tortalia.klb.home.NewHomeFragment
import com.tortalia.klb.home.VisitorSourceActivity
import jxl.Workbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J22, the same-city number generator: as the 同城 tab and as the Home menu's screen. */
@RunWith(RobolectricTestRunner::class)
class SameCityJobsTest {
    /**
     * A getter, so each use reads the Application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.reset()
        TestBackend.login("13800000022", vipType = 1)
    }

    /**
     * Keeps only texts of exactly eleven digits starting with 1, so labels and buttons in the list
     * are dropped.
     */
    private fun numbers(list: RecyclerView) = TestBackend.texts(list).filter { it.matches(Regex("1\\d{10}")) }

    @Test
    fun sameCityTabMakesNumbersSavesThemToContactsAndClearsThem() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CONTACTS)
        val main = TestBackend.start(MainActivity::class.java).get()
        TestBackend.settle(1000)
        TestBackend.login("13800000022", vipType = 1) // the start's card-key check may have demoted the cached user
        val tab = TestBackend.tab<SameCityFragment>(main, "同城")
        TestBackend.choose(tab, "请选择城市", "确定")
        assertNotEquals("请选择城市", tab.findViewById<TextView>(R.id.tv_area).text.toString())
        TestBackend.choose(tab, "100个", "200")
        TestBackend.click(tab, "开始生成")
        TestBackend.settle()
        val list = tab.findViewById<RecyclerView>(R.id.recycler_view)
        // Counts adapter items, since the view tree only holds the rows that were laid out.
        assertEquals(200, list.adapter!!.itemCount)
        val shown = numbers(list)
        TestBackend.choose(tab, "存通讯录", "确定")
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() == "导入成功!" }
        val saved = TestBackend.contactPhones()
        assertEquals(200, saved.size)
        // The shown numbers are the laid-out rows at the top, so they must equal the start of the
        // saved batch, in order.
        assertEquals(shown, saved.take(shown.size))
        TestBackend.choose(tab, "清空通讯录", "确定")
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() == "已清理完毕!" }
        // single() requires exactly one delete. That delete targets raw contacts, with the app's
        // package name as its only selection argument.
        val cleared = shadowOf(main.contentResolver).deleteStatements.single()
        assertEquals(ContactsContract.RawContacts.CONTENT_URI.path, cleared.uri.path)
        assertEquals(listOf(app.packageName), cleared.selectionArgs.toList())
    }

    @Test
    fun homeMenuGeneratorAsksForACityThenExportsExcel() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = TestBackend.start(MainActivity::class.java).get()
        TestBackend.settle(1000)
        TestBackend.login("13800000022", vipType = 1) // the start's card-key check may have demoted the cached user
        val home = main.supportFragmentManager.fragments.filterIsInstance<NewHomeFragment>().single().requireView()
        // Position 1 of the menu grid is the item that opens VisitorSourceActivity.
        home.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val screen = TestBackend.follow(main, VisitorSourceActivity::class.java)
        val root = screen.window.decorView
        TestBackend.click(root, "开始生成")
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast())
        TestBackend.choose(root, "请选择城市", "确定")
        TestBackend.click(root, "开始生成")
        TestBackend.settle()
        val first = numbers(screen.findViewById(R.id.recycler_view)).first()
        TestBackend.choose(root, "导出表格", "确定")
        val sheet = Workbook.getWorkbook(File(Environment.getExternalStorageDirectory(), "AndroidExcel/mobile.xls")).getSheet(0)
        // 101 rows: row 0 is the header, then one row for each of the 100 numbers made at the
        // default count shown as 100个.
        assertEquals(101, sheet.rows)
        // Column 1 of row 1 holds the first generated number, as the list showed it.
        assertEquals(first, sheet.getCell(1, 1).contents)
        // The started Intent wraps the share Intent in EXTRA_INTENT, as a chooser Intent does.
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content" to "application/vnd.ms-excel", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme to share.type)
    }
}
