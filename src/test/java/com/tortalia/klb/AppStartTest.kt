/*
 * Drives the app's first screens under Robolectric with native graphics, sharing TestBackend's
 * server and the process-wide CacheManager store. The first test empties the store, so the splash
 * shows its agreement dialog. After the dialog is confirmed, the test follows the started Intent
 * into GuideActivity. The second test relies on TestBackend.reset having set both first-run keys,
 * so the splash goes straight to MainActivity. It then checks the four tab titles and draws the
 * window into a PNG file.
 */
package com.tortalia.klb

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.tortalia.fw.base.activities.GuideActivity
import com.tortalia.fw.common.cache.CacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** S1: App, the launcher, the agreement on first run, the guide, then the main screen's four tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun firstRunAsksForAgreementThenOpensGuide() {
        // Touching server starts it lazily, which sets the http proxy properties before the splash
        // sends any request.
        TestBackend.server
        CacheManager.clearAll()
        val splash = TestBackend.start(SplashActivity::class.java).get()
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        popup.findViewById<TextView>(R.id.text_confirm).performClick()
        // Confirming the agreement stores false under first_opened, and the guide is what the
        // splash starts next.
        assertEquals(false, CacheManager.get<Boolean>("first_opened"))
        val guide = TestBackend.follow(splash, GuideActivity::class.java)
        assertTrue(CacheManager.hasKey("is_entered"))
        assertTrue(guide.findViewById<View>(R.id.view_pager).isShown)
    }

    @Test
    fun laterRunOpensMainScreenWithFourTabs() {
        TestBackend.reset()
        val splash = TestBackend.start(SplashActivity::class.java).get()
        val main = TestBackend.follow(splash, MainActivity::class.java)
        TestBackend.settle(1500)
        val texts = TestBackend.texts(main)
        println("Screen: ${main.javaClass.simpleName}\n" + texts.joinToString(" | "))
        assertTrue(texts.containsAll(listOf("首页", "周边", "同城", "我的")))
        val root = main.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view has a zero width
        // or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
