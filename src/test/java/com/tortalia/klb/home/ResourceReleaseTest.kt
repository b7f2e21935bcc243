/*
 * Releases a resource from the Home tab's float button. The test fills content, industry and
 * wechat fields, picks a city through pickCity and uploads an image, then checks the resource
 * stored on the server. The image step runs three picks: a good one, then one pointing at a file
 * that was never written, which must show the error toast and clear the tag, then a good one
 * again. The last pick's tag is the url the server keeps.
 */
package com.tortalia.klb.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tortalia.klb.R
import com.tortalia.klb.TestBackend
import com.tortalia.klb.resource.activities.ResourceReleaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J17: the Home tab's float button, a resource with city and image, released to the server. */
@RunWith(RobolectricTestRunner::class)
class ResourceReleaseTest : JobsUi() {

    @Test
    fun releaseWithCityAndPickedImageReachesServer() {
        TestBackend.reset()
        val user = TestBackend.login()
        val (_, home) = homeTab()
        home.requireView().findViewById<View>(R.id.btn_float).performClick()
        val release = TestBackend.start(ResourceReleaseActivity::class.java, started()).get()
        release.findViewById<EditText>(R.id.edit_content).setText("招汽修工两名")
        release.findViewById<EditText>(R.id.edit_industry).setText("汽修")
        release.findViewById<EditText>(R.id.edit_wechat).setText("wx_qx01")
        release.findViewById<TextView>(R.id.text_city).performClick()
        pickCity("湖北省", "武汉市")

        // Read permission is granted just before the first image tap opens the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val image = release.findViewById<View>(R.id.image)
        image.performClick()
        answerPicker(release)
        waitFor { image.tag != null }
        // A second pick whose upload fails (its file is gone) is told, and the first image's address is not kept for it.
        image.performClick()
        // The picker result is answered by hand with a Uri to a file under cacheDir that was never
        // written, so the upload has nothing to read.
        shadowOf(release).receiveResult(shadowOf(release).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(File(release.cacheDir, "gone.png"))))
        waitFor { toast() == "图片上传出错" }
        // The failed upload clears the tag, so an earlier address cannot be released with the
        // resource.
        assertNull(image.tag)
        image.performClick()
        answerPicker(release)
        waitFor { image.tag != null }
        release.findViewById<View>(R.id.btn_release).performClick()
        waitFor { release.isFinishing }

        assertEquals("发布成功", toast())
        val released = TestBackend.server.resources.last()
        // The city field receives the picked city, "武汉市", not its province, and the industry text
        // arrives as the job field.
        assertEquals(listOf(user.userId, "招汽修工两名", "汽修", "武汉市", "wx_qx01", image.tag),
            listOf(released.userId, released.content, released.job, released.city, released.wechatAccount, released.url))
    }
}
