/*
 * Checks the Mine tab of MainActivity for a signed-in user. mine() starts the main screen and
 * switches to the tab through TestBackend.tab. One test writes a database file in an older layout,
 * stores three searched users and expects the card and count on the tab. The other taps the static
 * entries and checks the screen, toast or web page each one leads to.
 */
package com.tortalia.klb.mine

import android.database.sqlite.SQLiteDatabase
import android.view.View
import com.tortalia.fw.base.activities.WebViewActivity
import com.tortalia.klb.MainActivity
import com.tortalia.klb.R
import com.tortalia.klb.TestBackend
import com.tortalia.klb.db.AppDatabase
import com.tortalia.klb.db.entity.SearchUser
import com.tortalia.klb.mine.activities.WantJoinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Mine tab of the main screen: J24 profile card and collected count, J30 its static entries. */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    @Before
    fun setUp() = TestBackend.reset()

    /** The main screen, on its Mine tab as a user taps it. */
    private fun mine(): MainActivity = TestBackend.start(MainActivity::class.java).get().also { TestBackend.tab<MineFragment>(it, "我的") }

    @Test
    fun showsProfileCardAndCollectedCount() {
        TestBackend.login("13800000021")
        // The collection an install of an older schema version left: the app opens its database all the same.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val file = RuntimeEnvironment.getApplication().getDatabasePath("customer_database.db").apply { parentFile!!.mkdirs() }
        // The table has only an id column and the file's version is 8. The DAO calls below
        // therefore only succeed if opening the database copes with this older layout.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.execSQL("create table search_user (id integer primary key)"); it.version = 8 }
        val dao = AppDatabase.getInstance().searchUserDao()
        dao.deleteAll()
        // Three rows give the "3条" count on the card.
        for (n in 1..3) dao.insert(SearchUser.newInstance("1", "广东", "深圳", "路$n", "店$n", "1390000000$n", 1, null))
        val texts = TestBackend.texts(mine())
        // The phone number shows masked as 138****0021, keeping the first three and last four
        // digits.
        assertTrue(texts.toString(), texts.containsAll(listOf("用户13800000021", "138****0021", "3条", "立即开通")))
    }

    @Test
    fun staticEntries() {
        TestBackend.login()
        val main = mine()
        main.findViewById<View>(R.id.ll_want_join).performClick()
        assertTrue(TestBackend.texts(TestBackend.follow(main, WantJoinActivity::class.java)).contains("我要加盟"))
        // With checkActivities(true), starting an activity nothing can handle throws, so the
        // contact entry takes its not-installed path and shows that toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        main.findViewById<View>(R.id.ll_contact).performClick()
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast())
        main.findViewById<View>(R.id.sc_switch).performClick()
        assertEquals("已开启推送", ShadowToast.getTextOfLatestToast())
        main.findViewById<View>(R.id.ll_read).performClick()
        val read = TestBackend.follow(main, WebViewActivity::class.java)
        assertTrue(TestBackend.texts(read).contains("新手必读"))
        assertTrue(shadowOf(webView(read)).lastLoadedUrl.endsWith("/about.html"))
    }
}
