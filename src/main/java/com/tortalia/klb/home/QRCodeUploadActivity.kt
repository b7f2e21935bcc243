/*
 * Collects a group name, an owner nickname and a QR image, uploads the image, and then saves a
 * record that points at the uploaded file. Tapping the QR area asks for storage permissions and
 * opens the image picker. onActivityResult shows the picked image and uploads it, and a successful
 * upload stores the returned path in the ImageView's tag. That tag is the state shared between the
 * two flows: the upload button refuses to submit while it is null, so a save can only follow a
 * finished upload.
 */
package com.tortalia.klb.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.ext.requestPermissions
import com.tortalia.fw.ext.toast
import com.tortalia.fw.loader.GlideApp
import com.tortalia.fw.utils.LoggerUtil
import com.tortalia.fw.utils.MatisseUtil
import com.tortalia.fw.widgets.CommonShapeView
import com.tortalia.klb.R
import com.tortalia.klb.body.QrBody
import com.tortalia.klb.databinding.ActivityQrCodeUploadBinding
import com.tortalia.klb.home.viewmodels.QRCodeUploadViewModel
import com.tortalia.klb.provider.UserProvider
import com.zhihu.matisse.Matisse

import java.io.File

class QRCodeUploadActivity :
    BaseAppCompatActivity<ActivityQrCodeUploadBinding, QRCodeUploadViewModel>() {

    override fun initial() {
        setTitleText("上传二维码")
    }

    override fun bindListeners() {
        // The picker opens only when the permission callback reports the permissions granted;
        // otherwise the tap does nothing.
        findViewById<LinearLayout>(R.id.llQrCode).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) { name, result ->
                    if (result) { //相册
                        // The selection comes back through onActivityResult, which handles only
                        // MatisseUtil.REQUEST_CODE_CHOOSE.
                        MatisseUtil.matisse(this@QRCodeUploadActivity)
                    }
                }
            }
        })
        findViewById<CommonShapeView>(R.id.btn_upload).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both inputs are trimmed, so text made only of spaces counts as empty.
                val group = findViewById<EditText>(R.id.edit_group).text.toString().trim()
                val nick = findViewById<EditText>(R.id.edit_nickname).text.toString().trim()
                if (TextUtils.isEmpty(group)) {
                    toast("群昵称不能为空")
                    return
                }
                if (TextUtils.isEmpty(nick)) {
                    toast("群主昵称不能为空")
                    return
                }
                val ivQrCode = findViewById<ImageView>(R.id.ivQrCode)
                // Holds the path of the uploaded image; it is null until an upload succeeds, and
                // again after each new pick.
                val url = ivQrCode.tag
                if (url == null) {
                    toast("群二维码不能为空")
                    return
                }
                // The body carries the group, the nickname, the uploaded path and the current
                // user's id, which is an empty string when UserProvider has no user.
                mViewModel.saveChatQr(
                    QrBody(
                        group,
                        nick,
                        findViewById<ImageView>(R.id.ivQrCode).tag.toString(),
                        UserProvider.getUser()?.userId ?: ""
                    )
                )
                    .observe(this@QRCodeUploadActivity, Observer {
                        // On failure nothing is shown here and the screen stays open, so the user
                        // can submit again.
                        if (!it.hasException) {
                            toast("发布成功!")
                            finish()
                        }
                    })
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored.
        if (requestCode == MatisseUtil.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            val pathList = Matisse.obtainPathResult(data)
            // Only the first picked path is used, and a null path list skips the whole step.
            pathList?.first()?.let { filePath ->
                GlideApp.with(this).load(filePath).into(findViewById<ImageView>(R.id.ivQrCode))
                // The previous image's path no longer matches the image shown.
                findViewById<ImageView>(R.id.ivQrCode).tag = null
                // The upload starts as soon as an image is picked, and its result is observed with
                // this activity as owner.
                mViewModel.uploadFile(File(filePath)).observe(this
                    , Observer { it ->
                        if (it.hasException) {
                            // On upload failure the error is only logged, and the tag stays
                            // empty.
                            LoggerUtil.e(TAG, "图片上传出错")
                        } else {
                            val fileBean = it.value
                            // The path from the upload result becomes the value the upload button
                            // sends in QrBody.
                            findViewById<ImageView>(R.id.ivQrCode).tag = fileBean.path
                        }
                    })
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qr_code_upload
    }
}
