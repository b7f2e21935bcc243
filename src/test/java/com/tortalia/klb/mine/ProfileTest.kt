/*
 * Tests three screens opened from Mine for a logged-in user. The profile test types a nickname and
 * answers the avatar picker with a small PNG written to cacheDir. It waits until the avatar
 * becomes an http url, saves, and compares the server's stored file byte for byte. The card key
 * test checks that an empty key is refused locally and that a typed key is refused too, leaving
 * greenKey empty and vipType 0. The feedback test checks the server's last feedback entry.
 */
package com.tortalia.klb.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.tortalia.klb.R
import com.tortalia.klb.TestBackend
import com.tortalia.klb.mine.activities.FeedbackActivity
import com.tortalia.klb.mine.activities.InputCodeActivity
import com.tortalia.klb.mine.activities.UserProfileActivity
import com.tortalia.klb.provider.UserProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The screens Mine opens for a signed-in user: J8 edit the profile, J28 redeem a card key, J29 feedback. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun setUp() = TestBackend.reset()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun editsNicknameAndAvatar() {
        val user = TestBackend.login()
        // Read permission is granted before the avatar tap opens the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val page = TestBackend.start(UserProfileActivity::class.java).get()
        // A short settle lets the page finish loading before it is edited.
        TestBackend.settle(50)
        page.findViewById<EditText>(R.id.edit_nickname).setText("新昵称")
        page.click(R.id.ll_avatar)
        // The picker request must be a GET_CONTENT intent; its own intent is then answered with
        // the file's Uri.
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val image = File(page.cacheDir, "me.png")
        // An 8 by 8 ARGB bitmap compressed as PNG at quality 100 gives a real image file to upload
        // and later compare.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The binding's user avatar turning into an http url marks the upload as done, so saving
        // only starts after it.
        TestBackend.waitUntil { page.mBinding.user?.avatar?.startsWith("http") == true }
        page.click(R.id.btn_save)
        TestBackend.waitUntil { page.isFinishing }
        val saved = TestBackend.server.users[user.userId]!!
        assertEquals("新昵称", saved.name)
        assertEquals("新昵称", UserProvider.user?.name)
        // The stored file is found by the last path segment of the saved avatar url. A url ending
        // in /abc.png maps to abc.png in the server's files directory.
        val stored = TestBackend.server.filesDir.resolve(saved.avatar.substringAfterLast('/')).toFile()
        assertArrayEquals(image.readBytes(), stored.readBytes())
    }

    @Test
    fun cardKeyIsRefused() {
        TestBackend.login()
        val page = TestBackend.start(InputCodeActivity::class.java).get()
        page.click(R.id.btn_confirm)
        assertEquals("请输入卡密", ShadowToast.getTextOfLatestToast())
        page.findViewById<EditText>(R.id.edit_password).setText("KEY-0001")
        page.click(R.id.btn_confirm)
        // The loading dialog closing means the server has answered the key.
        TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertFalse(page.isFinishing)
        // Refused: the page stays open, and the user's key and VIP level keep their empty and zero
        // values.
        assertEquals("" to 0, UserProvider.user?.greenKey to UserProvider.user?.vipType)
    }

    @Test
    fun sendsFeedback() {
        val user = TestBackend.login()
        val page = TestBackend.start(FeedbackActivity::class.java).get()
        page.findViewById<EditText>(R.id.edit_content).setText("希望增加导出")
        page.click(R.id.text_right)
        TestBackend.waitUntil { page.isFinishing }
        assertEquals("感谢您的反馈！！", ShadowToast.getTextOfLatestToast())
        // Pairs sender and content in one assert, so a wrong user or wrong text fails the same
        // check.
        val sent = TestBackend.server.feedback.last()
        assertEquals(user.userId to "希望增加导出", sent.userId to sent.content)
    }
}
