/*
 * Tests the collection history screen and the local search it leads to, over rows written straight
 * into the app database before each test. setUp stores 301 mobile numbers and one landline under
 * one source. The history test adds two rows, then pages, filters, saves to contacts, exports,
 * shares, texts and clears. It reads the outcomes from the dao, the contacts batch, the xls file
 * and the started Intents. The search test opens SearchActivity with the Intent the history screen
 * started, then dials and copies its single match.
 */
package com.tortalia.klb.home

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortalia.klb.R
import com.tortalia.klb.TestBackend
import com.tortalia.klb.db.AppDatabase
import com.tortalia.klb.db.entity.SearchUser
import jxl.Workbook
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J25 collection history (as the results' FAB opens it) and J26 the local search it leads to. */
@RunWith(RobolectricTestRunner::class)
class CollectedNumbersTest : JobsUi() {
    /**
     * A getter, so each use asks AppDatabase for its current instance.
     */
    private val dao get() = AppDatabase.getInstance().searchUserDao()

    @Before
    fun setUp() {
        TestBackend.reset()
        TestBackend.login(vipType = 1)
        // Empties the table so that counts see only the rows inserted here.
        dao.deleteAll()
        // 301 mobile numbers and one landline, as an Amap search stores them
        dao.insertAll((1..301).map { SearchUser.newInstance("高德采集", "湖北省", "武汉市", "路${it}号", "商家$it", "131%08d".format(it), 1, "") } +
            SearchUser.newInstance("高德采集", "湖北省", "武汉市", "和平大道1号", "东方火锅店", "027-82199351", 2, ""))
    }

    /**
     * The source extra limits the history to one source: the row stored under the other source is
     * never counted.
     */
    private fun history() = TestBackend.start(SearchHistoryActivity::class.java, Intent().putExtra("source", "高德采集")).get()

    @Test
    fun historyFiltersPagesSavesExportsTextsAndClears() {
        // A number a 全部号码 search stored (phoneType 0)
        dao.insertAll(listOf(SearchUser.newInstance("高德采集", "湖北省", "武汉市", "中山大道2号", "全号商家", "13900000000", 0, ""),
            SearchUser.newInstance("百度采集", "湖北省", "武汉市", "解放大道3号", "别处座机", "027-88880000", 2, "")))
        val history = history()
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        // The source now holds 303 rows: 301 mobile numbers, the landline and the phoneType 0 row.
        // Pages hold 300, so the first page shows 300 and the second shows 3.
        waitFor { rows(list) == 300 }
        history.findViewById<TextView>(R.id.tvPageUp).performClick()
        // On the first page, the page-up tap only toasts.
        assertEquals("已经第一页", toast())
        history.findViewById<TextView>(R.id.tvPageDown).performClick()
        waitFor { rows(list) == 3 }
        list.scrollToPosition(2)
        // The third row of the second page is the phoneType 0 row inserted in this test.
        assertEquals("全号商家", TestBackend.texts(row(list, 2)).first())
        history.findViewById<TextView>(R.id.tvPageDown).performClick()
        assertEquals("已经最后一页", toast())

        // Each filter shows all of its rows, also after a filter that showed one row.
        for ((filter, count) in listOf("只显示座机" to 1, "只显示手机号" to 300, "只显示座机" to 1)) {
            history.findViewById<TextView>(R.id.text_right).performClick()
            TestBackend.clickInDialog(filter)
            // Waiting on rightText as well ties each count to the filter just picked, not to the
            // list it replaces.
            waitFor { rows(list) == count && history.rightText == filter }
        }
        // The table changes meanwhile (the landline is removed): the earlier pages and filters don't refill the list.
        dao.deleteById(dao.queryAll().single { it.phoneNum == "027-82199351" }.id)
        TestBackend.settle()
        // The list keeps the one landline row it holds, so the actions below work on that row even
        // though the table no longer has it.
        assertEquals(1, rows(list))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        history.findViewById<TextView>(R.id.tvSaveBook).performClick()
        TestBackend.clickInDialog("确定")
        waitFor { toast() == "导入成功" }
        // Saving uses the shown rows, so the contacts batch holds only the landline.
        assertEquals(listOf("027-82199351"), TestBackend.contactPhones())

        history.findViewById<TextView>(R.id.tvZzExcel).performClick()
        TestBackend.clickInDialog("确定")
        val sheet = Workbook.getWorkbook(File(Environment.getExternalStorageDirectory(), "AndroidExcel/mobile.xls")).getSheet(0)
        // Row 0 is the header. Row 1 has the name in column 0 and the number in column 1.
        assertEquals(listOf("东方火锅店", "027-82199351"), listOf(sheet.getCell(0, 1).contents, sheet.getCell(1, 1).contents))
        val share = started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val stream = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content" to "application/vnd.ms-excel", stream.scheme to share.type)
        // Reading the workbook back through the content resolver shows the shared Uri opens the
        // exported file.
        val shared = Workbook.getWorkbook(RuntimeEnvironment.getApplication().contentResolver.openInputStream(stream)).getSheet(0)
        assertEquals("东方火锅店", shared.getCell(0, 1).contents)

        history.findViewById<TextView>(R.id.tvSendSms).performClick()
        TestBackend.clickInDialog("确定")
        // The smsto address lists the shown number followed by a comma.
        assertEquals("smsto:027-82199351,", started()!!.dataString)

        history.findViewById<TextView>(R.id.tvClear).performClick()
        TestBackend.clickInDialog("确定")
        assertEquals(0, dao.count("高德采集"))
        // Clearing empties both this source's rows in the table and the list's adapter.
        assertEquals(0, rows(list))
    }

    @Test
    fun localSearchFindsCollectedNumberAndDials() {
        history().findViewById<TextView>(R.id.editQuery).performClick()
        val search = TestBackend.start(SearchActivity::class.java, started()).get()
        // Typed on without a pause: only the last text's matches show.
        search.findViewById<EditText>(com.tortalia.fw.R.id.edit_query).setText("131")
        search.findViewById<EditText>(com.tortalia.fw.R.id.edit_query).setText("00000123")
        val list = recycler(search.window.decorView)!!
        waitFor { rows(list) == 1 }
        TestBackend.settle()
        // Checked again after settle, so a late answer for the first text would show up here as
        // extra rows.
        assertEquals(1, rows(list))
        assertEquals(listOf("商家123", "13100000123"), TestBackend.texts(row(list, 0)).take(2))
        row(list, 0).performClick()
        TestBackend.clickInDialog("打电话给他")
        // Each tap on the row reopens its action dialog, which offers dialing and copying.
        assertEquals("tel:13100000123", started()!!.dataString)
        row(list, 0).performClick()
        TestBackend.clickInDialog("加他微信")
        assertEquals("已复制", toast())
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals("13100000123", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
