/*
 * Drives LoginActivity and the screens it opens against the test backend's server. The tests read
 * and change its users, codes and tokens maps directly. Each test starts from a reset. loginScreen
 * registers a user through TestBackend.login and then logs the app out, so the server knows the
 * account while the app is signed out. typeCodeSent requests a code and waits until the server
 * holds one for the number before typing it. The file also provides webView, a depth-first search
 * for the first WebView under a screen, which MineTest uses too.
 */
package com.tortalia.klb.mine

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.tortalia.fw.base.activities.AgreementActivity
import com.tortalia.fw.base.activities.WebViewActivity
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.klb.MainActivity
import com.tortalia.klb.R
import com.tortalia.klb.TestBackend
import com.tortalia.klb.mine.activities.LoginActivity
import com.tortalia.klb.mine.activities.RegisterActivity
import com.tortalia.klb.mine.activities.ResetPwdActivity
import com.tortalia.klb.provider.UserProvider
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The login screen and what it opens: J1 log in, J3 register, J6 reset the password, J10 agreement and privacy pages. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() = TestBackend.reset()

    /**
     * Short local helpers that type into or tap a view found by id; toast() reads the latest toast
     * text recorded by Robolectric.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The login screen, opened logged out by a registered user [mobile]. */
    private fun loginScreen(mobile: String, password: String): LoginActivity {
        // login creates the account and signs in; the logout that follows signs the app out, while
        // the account stays usable for the login tests.
        TestBackend.login(mobile, password)
        UserProvider.logout()
        return TestBackend.start(LoginActivity::class.java).get()
    }

    /** Taps "获取验证码" on [screen] and types the code the server then sent to [mobile]. */
    private fun typeCodeSent(screen: Activity, mobile: String) {
        screen.click(R.id.text_get_captcha)
        // The !! on the next line relies on this wait for the server's code entry.
        TestBackend.waitUntil { TestBackend.server.codes.containsKey(mobile) }
        screen.type(R.id.edit_code, TestBackend.server.codes[mobile]!!)
    }

    @Test
    fun logsInWithPhoneAndPassword() {
        val login = loginScreen("13800000011", "pw123456")
        login.click(R.id.btn_login)
        // With every field empty, the first check to fail is the mobile number.
        assertEquals("手机号不能为空", toast())
        login.type(R.id.edit_mobile, "13800000011")
        login.type(R.id.edit_password, "pw123456")
        login.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        // Status 2 on the server account makes the next attempt fail with the blocked toast;
        // setting it back to 0 lets the same credentials through.
        TestBackend.server.byMobile("13800000011")!!.status = 2
        login.click(R.id.btn_login)
        // The loading dialog closing marks the request as answered, so the asserts below see its
        // outcome.
        TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertFalse("a blocked user stays out", login.isFinishing || UserProvider.isLogin())
        assertEquals("该账号已被封禁", toast())
        TestBackend.server.byMobile("13800000011")!!.status = 0
        login.click(R.id.btn_login)
        TestBackend.waitUntil { login.isFinishing }
        assertEquals("13800000011", UserProvider.user?.mobile)
        // The token the app cached must map, on the server, to the signed-in user's id.
        assertEquals(UserProvider.user?.userId, TestBackend.server.tokens[CacheManager.getString("token")])
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun logsInWithCodeSentToThePhone() {
        val login = loginScreen("13800000014", "pw123456")
        login.type(R.id.edit_mobile, "13800000014")
        login.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        // Switches the screen to code login before a code is requested.
        login.click(R.id.text_captcha_login)
        typeCodeSent(login, "13800000014")
        login.click(R.id.btn_login)
        TestBackend.waitUntil { login.isFinishing }
        assertEquals("13800000014", UserProvider.user?.mobile)
    }

    @Test
    fun registersAndCaptchaButtonComesBack() {
        val login = TestBackend.start(LoginActivity::class.java).get()
        login.click(R.id.text_register)
        val reg = TestBackend.follow(login, RegisterActivity::class.java)
        reg.type(R.id.edit_id, "F01")
        reg.type(R.id.edit_mobile, "13800000012")
        reg.type(R.id.edit_password, "pw1")
        // A TestScheduler replaces the computation scheduler so the countdown can be moved by
        // hand. RxJavaPlugins.reset in finally restores the default handler for other tests.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val captcha = reg.findViewById<TextView>(R.id.text_get_captcha)
            captcha.performClick()
            // triggerActions runs only what is due at time zero: the first tick, showing "60秒重新获取"
            // with the button disabled.
            clock.triggerActions()
            TestBackend.settle(50)
            assertEquals("60秒重新获取" to false, captcha.text.toString() to captcha.isEnabled)
            TestBackend.waitUntil { TestBackend.server.codes.containsKey("13800000012") }
            // Advancing 60 seconds runs the remaining ticks, and the button returns to "获取验证码" and
            // is enabled again.
            clock.advanceTimeBy(60, TimeUnit.SECONDS)
            TestBackend.settle(50)
            assertEquals("获取验证码" to true, captcha.text.toString() to captcha.isEnabled)
        } finally {
            RxJavaPlugins.reset()
        }
        reg.click(R.id.btn_register)
        assertEquals("请先勾选同意", toast())
        reg.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        reg.click(R.id.btn_register)
        TestBackend.waitUntil { reg.isFinishing }
        assertEquals("注册成功，返回登录！", toast())
        val user = TestBackend.server.byMobile("13800000012")!!
        // The edit_id text is stored as joinId, and the password as typed.
        assertEquals("pw1" to "F01", user.password to user.joinId)
    }

    @Test
    fun resetsForgottenPassword() {
        val login = loginScreen("13800000013", "old")
        login.click(R.id.text_forget)
        val reset = TestBackend.follow(login, ResetPwdActivity::class.java)
        reset.type(R.id.edit_mobile, "13800000013")
        reset.type(R.id.edit_new_pwd, "new1")
        reset.type(R.id.edit_new_pwd_again, "new2")
        reset.click(R.id.btn_confirm)
        // The toast is read at once, with no wait, so the mismatch is caught before any request.
        assertEquals("两次密码输入不一致，请确认后再输", toast())
        reset.type(R.id.edit_new_pwd_again, "new1")
        reset.click(R.id.btn_confirm)
        // Without a code the server refuses the change, and the stored password stays "old".
        TestBackend.waitUntil { toast() == "密码修改失败" }
        assertEquals("a reset needs the code sent to the phone", "old", TestBackend.server.byMobile("13800000013")!!.password)
        typeCodeSent(reset, "13800000013")
        reset.click(R.id.btn_confirm)
        TestBackend.waitUntil { reset.isFinishing }
        assertEquals("密码修改成功，返回登录！", toast())
        assertEquals("new1", TestBackend.server.byMobile("13800000013")!!.password)
    }

    @Test
    fun opensAgreementAndPrivacyPages() {
        val login = TestBackend.start(LoginActivity::class.java).get()
        login.click(R.id.tv_user_agree)
        val agreement = TestBackend.follow(login, AgreementActivity::class.java)
        assertTrue(TestBackend.texts(agreement).contains("用户协议"))
        // The agreement arrives as HTML data rather than a url, so the shadow's last
        // loadDataWithBaseURL call is read.
        val html = shadowOf(agreement.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        assertTrue(html.contains("欢迎使用本应用"))
        login.click(R.id.tv_privacy_policy)
        val privacy = TestBackend.follow(login, WebViewActivity::class.java)
        assertTrue(TestBackend.texts(privacy).contains("隐私政策"))
        // The privacy page is a url load; only its ending is checked.
        assertTrue(shadowOf(webView(privacy)).lastLoadedUrl.endsWith("/privacy_policy.html"))
    }
}

/** The WebView that AgentWeb put into a web page screen. */
fun webView(activity: Activity): WebView {
    // Returns the view itself if it is a WebView, otherwise the first match among its children in
    // order. Returns null when nothing matches, which the !! below turns into a failure.
    fun find(v: View): WebView? = v as? WebView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return find(activity.window.decorView)!!
}
