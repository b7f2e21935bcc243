package com.tortalia.klb

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.ContentProviderResult
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.fw.network.core.HttpUrlHelper
import com.tortalia.fw.utils.ActivityManagerUtil
import org.greenrobot.eventbus.EventBus
import com.tortalia.klb.bean.UserBean
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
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
        // Statics outlive a test's Application: forget the earlier tests' screens, subscribers and host switch.
        field(ActivityManagerUtil, "mActivities").let { (it as MutableList<*>).clear() }
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        HttpUrlHelper::class.java.getDeclaredField("mHost").apply { isAccessible = true }.set(HttpUrlHelper, null)
        Glide.tearDown()
        CacheManager.clearAll()
        CacheManager.put("first_opened", false)
        CacheManager.putBoolean("is_entered", true)
    }

    private fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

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

    /** Robolectric keeps no task list: makes [cls] the top of the app's task, as ActivityManagerUtil.isForeground reads it. */
    fun foreground(cls: Class<out Activity>) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = ComponentName(app, cls) }))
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

    /** The shown view below [view] whose text is [text]. */
    fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the text [text] below [root]: the tap goes to its nearest clickable view, as a touch would. */
    fun click(root: View, text: String) {
        var v = find(root, text) ?: error("no \"$text\" shown")
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** The phone numbers of the app's last batch to the contacts provider (the host has none; Robolectric keeps the batch). */
    fun contactPhones(): List<String> {
        val ops = shadowOf(RuntimeEnvironment.getApplication().contentResolver).getContentProviderOperations(ContactsContract.AUTHORITY)
        val refs = Array(ops.size) { ContentProviderResult(Uri.parse("content://com.android.contacts/raw_contacts/1")) }
        return ops.map { it.resolveValueBackReferences(refs, ops.size) }
            .filter { it.getAsString(ContactsContract.Data.MIMETYPE) == Phone.CONTENT_ITEM_TYPE }.map { it.getAsString(Phone.NUMBER) }
    }

    /** Taps the main screen's tab [title] as a user does; the view of the fragment it shows. */
    inline fun <reified F : androidx.fragment.app.Fragment> tab(main: androidx.fragment.app.FragmentActivity, title: String): View {
        click(main.window.decorView, title)
        settle()
        return main.supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()
    }

    /** Taps [text] in the dialog on top (shown last and still showing), once that one holds it. */
    fun clickInDialog(text: String) {
        var top: View? = null
        waitUntil { top = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView; top?.let { find(it, text) } != null }
        click(top!!, text)
    }

    /** Runs [action] and waits for the dialog it opens; that dialog's root view. */
    fun opens(action: () -> Unit): View {
        val before = ShadowDialog.getShownDialogs().size
        action()
        var opened: View? = null
        waitUntil { opened = ShadowDialog.getShownDialogs().drop(before).lastOrNull { it.isShowing }?.window?.decorView; opened != null }
        return opened!!
    }

    /** Taps [tap] below [root], then [pick] in the dialog that opens; that dialog's root view. */
    fun choose(root: View, tap: String, pick: String): View = opens { click(root, tap) }.also { click(it, pick) }

    /** As waitUntil, with the main looper's clock moving on meanwhile (posted delays, animations). */
    fun waitTicking(seconds: Int = 10, done: () -> Boolean) =
        waitUntil(seconds) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); done() }
}
