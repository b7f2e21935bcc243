/*
 * Covers the poster library reached from the Home tab of a VIP user, and the group QR upload
 * screen it opens. The tests are built on JobsUi helpers such as homeTab, started, waitFor, row
 * and answerPicker. setUp resets the backend, logs in with vipType 1 and grants storage read and
 * write before any screen opens. posters() taps the poster entry and starts the launched activity,
 * so each test begins on MarketChangeActivity.
 */
package com.tortalia.klb.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.tortalia.klb.R
import com.tortalia.klb.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File

/** J19 the QR poster library (Home "获客海报") and J20 uploading a group QR code from it. */
@RunWith(RobolectricTestRunner::class)
class PostersTest : JobsUi() {
    private lateinit var user: com.tortalia.klb.bean.UserBean

    @Before
    fun setUp() {
        TestBackend.reset()
        user = TestBackend.login(vipType = 1)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun posters(): MarketChangeActivity {
        val (_, home) = homeTab(vip = true)
        home.requireView().findViewById<View>(R.id.sc_poster).performClick()
        // started() hands over the intent the tap launched. Robolectric does not start it by
        // itself, so TestBackend.start turns it into a running MarketChangeActivity.
        return TestBackend.start(MarketChangeActivity::class.java, started()).get()
    }

    @Test
    fun posterGridOpensViewerAndSavesToGallery() {
        val market = posters()
        val grid = market.mBinding.refreshContainer.recyclerView
        // The first page holds as many rows as the server has codes, capped at PAGE_SIZE. For
        // example, with 25 codes and a page size of 20 the grid shows 20.
        waitFor { rows(grid) == minOf(TestBackend.server.qrCodes.size, StubServer.PAGE_SIZE) }
        row(grid, 0).performClick()
        TestBackend.clickInDialog("保存")
        waitFor { toast() == "下载完成 ，已保存相册" }
    }

    @Test
    fun groupQrUploadNeedsNameThenReachesServer() {
        posters().findViewById<View>(R.id.btn_upload).performClick()
        val upload = TestBackend.start(QRCodeUploadActivity::class.java, started()).get()
        upload.findViewById<View>(R.id.btn_upload).performClick()
        assertEquals("群昵称不能为空", toast())

        upload.findViewById<EditText>(R.id.edit_group).setText("光谷汽修群")
        upload.findViewById<EditText>(R.id.edit_nickname).setText("老王")
        upload.findViewById<View>(R.id.llQrCode).performClick()
        answerPicker(upload)
        val qr = upload.findViewById<ImageView>(R.id.ivQrCode)
        // The image view's tag is set once the upload succeeds, and it is the value later saved as
        // groupImages. A non-null tag therefore marks the pick as done.
        waitFor { qr.tag != null }
        // Another pick, whose upload fails (its file is gone): the first image's code is not sent for it.
        upload.findViewById<View>(R.id.llQrCode).performClick()
        shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(File(upload.cacheDir, "gone.png"))))
        upload.findViewById<View>(R.id.btn_upload).performClick()
        // After the failed pick the screen has no code to send. It refuses with the empty-code
        // toast instead of reusing the first upload.
        assertEquals("群二维码不能为空", toast())
        upload.findViewById<View>(R.id.llQrCode).performClick()
        answerPicker(upload)
        waitFor { qr.tag != null }
        upload.findViewById<View>(R.id.btn_upload).performClick()
        waitFor { upload.isFinishing }
        // Its fields must match the two typed names, the tag from the last successful pick and the
        // logged-in user's id.
        val saved = TestBackend.server.qrCodes.last()
        assertEquals(listOf("光谷汽修群", "老王", qr.tag, user.userId), listOf(saved.groupName, saved.managerName, saved.groupImages, saved.userId))
    }
}
