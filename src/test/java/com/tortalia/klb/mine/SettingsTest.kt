/*
 * Robolectric tests that drive the settings screen against TestBackend. Each test opens
 * SettingActivity and clicks a row by view id. Where a dialog appears, it confirms the latest one.
 * Then it waits for the result on the server or on screen: the stored password, the revoked token
 * and removed user, a downloaded package with its install intent, an emptied image cache, or the
 * about page in a web view.
 */
package com.tortalia.klb.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.tortalia.fw.base.activities.WebViewActivity
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.klb.R
import com.tortalia.klb.TestBackend
import com.tortalia.klb.mine.activities.ModifyPasswordActivity
import com.tortalia.klb.mine.activities.SettingActivity
import com.tortalia.klb.provider.UserProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Settings: J7 modify password, J9 log out and delete the account, J31 update, J32 clear the image cache, J33 about us. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() = TestBackend.reset()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Clicks the confirm button of the most recently shown dialog. With no dialog shown yet,
     * getLatestDialog gives null and this throws, so call it only after the click that opens one.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
    private fun settings() = TestBackend.start(SettingActivity::class.java).get()

    @Test
    fun modifiesPassword() {
        val user = TestBackend.login()
        val settings = settings()
        settings.click(R.id.ll_modify_password)
        val page = TestBackend.follow(settings, ModifyPasswordActivity::class.java)
        page.click(R.id.btn_confirm)
        // An empty password must be refused with this toast while the page stays open; only the
        // second click, after the text is set, may finish the page.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast())
        page.findViewById<TextInputEditText>(R.id.edit_password).setText("newpass")
        page.click(R.id.btn_confirm)
        TestBackend.waitUntil { page.isFinishing }
        assertEquals("newpass", TestBackend.server.users[user.userId]!!.password)
    }

    @Test
    fun logsOutThenDeletesAccount() {
        val user = TestBackend.login()
        // Read before logging out, so the wait below can check that the server dropped this very
        // token.
        val token = CacheManager.getString("token")
        var settings = settings()
        settings.click(R.id.btn_logout)
        confirm()
        assertFalse(UserProvider.isLogin())
        assertTrue(settings.isFinishing)
        TestBackend.waitUntil { !TestBackend.server.tokens.containsKey(token) }
        // Logging out finishes the old screen, so the user logs in again by mobile and a new
        // settings screen is opened for the deletion.
        TestBackend.login(user.mobile)
        settings = settings()
        settings.click(R.id.ll_destory)
        confirm()
        assertFalse(UserProvider.isLogin())
        TestBackend.waitUntil { TestBackend.server.byMobile(user.mobile) == null }
    }

    @Test
    fun checksForUpdateDownloadsAndAsksToInstall() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
        val settings = settings()
        settings.click(R.id.ll_version)
        TestBackend.waitUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(com.lxj.xpopup.R.id.tv_title)?.text == "发现新版本"
        }
        confirm()
        // Peeking leaves the intent queued, so the next line can still take it with
        // nextStartedActivity.
        TestBackend.waitUntil { shadowOf(settings).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(settings).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // The downloaded file is looked up by the last path segment of the intent's data URI,
        // inside the external cache directory.
        assertEquals("stand-in update package\n", File(settings.externalCacheDir, install.data!!.lastPathSegment!!).readText())
    }

    @Test
    fun clearsImageCache() {
        val settings = settings()
        settings.click(R.id.ll_clear)
        confirm()
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() == "缓存已清理" }
        assertTrue(TestBackend.texts(settings).contains("0M"))
    }

    @Test
    fun opensAboutUs() {
        val settings = settings()
        settings.click(R.id.ll_about_we)
        val about = TestBackend.follow(settings, WebViewActivity::class.java)
        assertTrue(TestBackend.texts(about).contains("关于我们"))
        // Only the URL's ending is checked, so the host serving the about page does not matter.
        assertTrue(shadowOf(webView(about)).lastLoadedUrl.endsWith("/about.html"))
    }
}
