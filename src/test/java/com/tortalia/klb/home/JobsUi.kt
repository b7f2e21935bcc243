package com.tortalia.klb.home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.tortalia.klb.MainActivity
import com.tortalia.klb.TestBackend
import com.tortalia.klb.db.AppDatabase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** What the Home-tab job tests share: waiting, rows, dialogs, toasts, started Intents, the city picker. */
abstract class JobsUi {
    fun waitFor(done: () -> Boolean) = TestBackend.waitTicking(done = done)

    /** Row [i] of [rv] once it is laid out. */
    fun row(rv: RecyclerView, i: Int): View {
        var v: View? = null
        waitFor { v = rv.layoutManager?.findViewByPosition(i); v != null }
        return v!!
    }

    fun recycler(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }

    fun rows(rv: RecyclerView) = rv.adapter?.itemCount ?: 0

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun dialogTexts() = TestBackend.texts(dialog().window!!.decorView)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The Intent the app started last (read, not launched). */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Answers the image picker [activity] started (the system picker) with a picture file. */
    fun answerPicker(activity: Activity) {
        val pick = shadowOf(activity).nextStartedActivityForResult
        val file = File(activity.cacheDir, "picked.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** Turns the address picker's wheels to [province] and [city] as a user would, then confirms. */
    fun pickCity(province: String, city: String) {
        var picker: View? = null
        waitFor { picker = dialog().window!!.decorView; dialog().isShowing && TestBackend.find(picker!!, "城市选择") != null }
        val wheels = ArrayList<NumberPicker>()
        fun collect(v: View) {
            if (v is NumberPicker) wheels.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(picker!!)
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(wheels[0], wheels[0].displayedValues.indexOf(province), true)
        wheels[1].value = wheels[1].displayedValues.indexOf(city)
        TestBackend.clickInDialog("确定")
    }

    /**
     * MainActivity started as the launcher does, with an empty collection; its Home tab. Its start checks
     * (card key, user refresh) are let finish first; a [vip] test user is then cached again as VIP.
     */
    fun homeTab(vip: Boolean = false): Pair<MainActivity, NewHomeFragment> {
        AppDatabase.getInstance().searchUserDao().deleteAll()
        val main = TestBackend.start(MainActivity::class.java).get()
        TestBackend.settle(800)
        if (vip) TestBackend.login(vipType = 1)
        while (started() != null) Unit
        return main to main.supportFragmentManager.fragments.filterIsInstance<NewHomeFragment>().first()
    }
}
