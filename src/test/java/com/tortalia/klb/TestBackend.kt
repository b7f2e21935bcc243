package com.tortalia.klb

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.fw.utils.ActivityManagerUtil
import com.tortalia.klb.bean.UserBean
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * The stand-in server, started once in this JVM; the standard proxy setting sends every http
 * request of the app, whatever host it names, to it.
 */
object TestBackend {
    val server: StubServer by lazy {
        StubServer.start(0).also {
            System.setProperty("http.proxyHost", "127.0.0.1")
            System.setProperty("http.proxyPort", it.port().toString())
            System.setProperty("http.nonProxyHosts", "")
        }
    }

    /** A fresh store and this JVM's server, before a test starts any screen. */
    fun reset() {
        server
        CacheManager.clearAll()
        CacheManager.put("first_opened", false)
        CacheManager.putBoolean("is_entered", true)
    }

    /** Registers a user on the server, logs in there and caches it as LoginActivity does. */
    fun login(mobile: String = "13800000001", password: String = "pass1234", vipType: Int = 0): UserBean {
        val user = server.byMobile(mobile) ?: StubServer.User().apply {
            userId = (server.users.size + 1).toString(); this.mobile = mobile; this.password = password; name = "用户$mobile"
            server.users[userId] = this
        }
        user.vipType = vipType
        val token = "t-$mobile"
        server.tokens[token] = user.userId
        val bean = UserBean(userId = user.userId, name = user.name, mobile = mobile, token = token, vipType = vipType)
        CacheManager.put("user_cache_key", bean)
        CacheManager.putString("token", token)
        return bean
    }

    /** Runs the main looper until [done] holds (the app's requests answer on other threads). */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Lets pending requests and posted work finish. */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    fun <T : Activity> start(cls: Class<T>, intent: android.content.Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup()

    /** The Activity the app started last from [from], started for real. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        check(next.component?.className == cls.name) { "started ${next.component?.className}" }
        return start(cls, next).get()
    }

    fun current(): Activity = ActivityManagerUtil.getCurrent() as Activity

    /** The shown texts below [view], in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)
}
