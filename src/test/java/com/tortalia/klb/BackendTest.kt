/*
 * Checks two server-backed paths through TestBackend. In the first, a user is logged in and the
 * server then drops the user's token, so MainActivity's requests are refused. The test waits for
 * the expiry dialog, checks that the cached user and token are gone, and checks that confirming
 * starts LoginActivity. In the second, SearchResultActivity is opened with type, mobileType, city
 * and keyword extras. The test checks which names are shown and that a result was stored in the
 * local database with the searched city.
 */
package com.tortalia.klb

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.klb.db.AppDatabase
import com.tortalia.klb.home.SearchResultActivity
import com.tortalia.klb.home.viewmodels.CommonSearchViewModel
import com.tortalia.klb.mine.activities.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Against the stand-in server: S2 (RequestHandler's token-expired branch) and a provider search's mobile-only filter. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {

    /** The shown dialog of [owner] that says [text]. */
    private fun dialog(owner: Activity, text: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull {
        // A dialog counts only if its confirm button's context is owner and its shown texts
        // include text, so another screen's or an older dialog is skipped.
        it.isShowing && it.findViewById<View>(R.id.text_confirm)?.context == owner && text in TestBackend.texts(it.window!!.decorView)
    }

    @Test
    fun expiredTokenAsksToLogInAgain() {
        TestBackend.reset()
        val user = TestBackend.login()
        // Removing the token only on the server leaves the cached copy in place, so the app still
        // sends it and gets the refusal.
        TestBackend.server.tokens.remove(user.token)
        // Set before the start, so the task list already names MainActivity when its first answers
        // arrive.
        TestBackend.foreground(MainActivity::class.java)
        val main = TestBackend.start(MainActivity::class.java).get()
        assertEquals(MainViewModel::class.java, (main.mViewModel as Any).javaClass)
        val text = "当前登录已过期，请退出重新登录"
        // waitUntil idles the main looper between checks, since the answer arrives on another
        // thread.
        TestBackend.waitUntil { dialog(main, text) != null }
        assertFalse(CacheManager.hasKey("user_cache_key") || CacheManager.hasKey("token"))
        dialog(main, text)!!.findViewById<View>(R.id.text_confirm).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    /** mobileType 1 (mobile numbers only): the landline of the same search is left out. */
    @Test
    fun baiduSearchKeepsOnlyMobileNumbers() {
        TestBackend.reset()
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchResultActivity::class.java)
            .putExtra("type", 0).putExtra("mobileType", 1).putExtra("city", "武汉市").putExtra("keyWords", "门窗")
        val controller = TestBackend.start(SearchResultActivity::class.java, intent)
        val screen = controller.get()
        assertEquals(CommonSearchViewModel::class.java, (screen.mViewModel as Any).javaClass)
        // The wait ends once the view model's state data equals 0, and settle then runs the posted
        // work that binds the results to the view.
        TestBackend.waitUntil { screen.mViewModel.state.data == 0 }
        TestBackend.settle()
        val texts = TestBackend.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("盛世铝合金门窗厂", "诚信铝合金门窗厂")) && "鑫达门窗" !in texts)
        assertEquals("武汉市", AppDatabase.getInstance().searchUserDao().queryByTel("13222029729", "百度采集")!!.city)
        // Ends the screen's lifecycle through its controller within this test.
        controller.pause().stop().destroy()
    }
}
