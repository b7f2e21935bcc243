/*
 * Lets a logged-in user publish a resource: content, industry, city, WeChat account and an
 * optional image. The city comes from PickerManager. The image is picked with Matisse once storage
 * permission is granted, is uploaded at once, and the path the upload returns is kept in the image
 * view's tag. On release the form fields, that tag and the user id go to
 * ResourceViewModel.release. On success it posts MessageEvent(13001) and finishes, and
 * ResourceFragment refreshes its list on that message. The flPermissions layer stays visible while
 * the permission request is pending or after it is refused.
 */
package com.tortalia.klb.resource.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.common.picker.PickerManager
import com.tortalia.fw.common.event.MessageEvent
import com.tortalia.fw.ext.requestPermissions
import com.tortalia.fw.ext.toast
import com.tortalia.fw.loader.ImageLoaderManager
import com.tortalia.fw.loader.matisse.MatisseGlideEngine
import com.tortalia.fw.utils.LoggerUtil
import com.tortalia.fw.utils.ToastUtil
import com.tortalia.klb.R
import com.tortalia.klb.databinding.ActivityResourceReleaseBinding
import com.tortalia.klb.provider.UserProvider
import com.tortalia.klb.resource.viewmodels.ResourceViewModel
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import org.greenrobot.eventbus.EventBus
import java.io.File

class ResourceReleaseActivity : BaseAppCompatActivity<ActivityResourceReleaseBinding, ResourceViewModel>()
{
    /**
     * onActivityResult handles only results that carry this request code.
     */
    val REQUEST_CODE_FOR_CHOOSE = 0x01

    override fun getLayoutId(): Int
    {
        return R.layout.activity_resource_release
    }

    override fun initial()
    {
        setTitleText("资源发布")
    }

    override fun onResume()
    {
        super.onResume()

        // Runs on every resume, including the return from the permission dialog or the Matisse
        // picker, so the layer is hidden again each time.
        mBinding.tvPermiss.text = "读写权限使用说明:\n" + "用于读取手机相册图片,发布使用"

        // 先让权限第一层布局消失
        mBinding.flPermissions.visibility = View.GONE
    }

    override fun bindListeners()
    {
        // 设置地址
        findViewById<TextView>(R.id.text_city).setOnClickListener {
            // The chosen address is written into text_city, which release later reads as the city.
            PickerManager.showAddress(this, false) {
                findViewById<TextView>(R.id.text_city).text = it
            }
        }

        // 添加照片
        findViewById<ImageView>(R.id.image).setOnClickListener {
            // 让权限申请第一层布局显示
            mBinding.flPermissions.visibility = View.VISIBLE

            // The layer with the usage text stays visible until the result arrives. On refusal it
            // stays up and a toast asks for storage permission.
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) { _, granted ->
                if (granted)
                {
                    mBinding.flPermissions.visibility = View.GONE

                    // maxSelectable(1) lets the user pick a single image, and onActivityResult
                    // uses only the first path.
                    Matisse.from(this@ResourceReleaseActivity)
                        .choose(MimeType.ofImage())
                        .maxSelectable(1)
                        .imageEngine(MatisseGlideEngine())
                        .forResult(REQUEST_CODE_FOR_CHOOSE)
                } else
                {
                    mBinding.flPermissions.visibility = View.VISIBLE

                    toast("请先打开手机存储权限")
                }
            }
        }

        findViewById<AppCompatButton>(R.id.btn_release).setOnClickListener {
            // Only the content is checked; industry, city and WeChat may be sent empty.
            if (mBinding.editContent.text.isNullOrBlank())
            {
                ToastUtil.show("请输入发布内容")
                return@setOnClickListener
            }

            val user = UserProvider.getUser()
            // With no user from UserProvider the click does nothing and shows no message.
            user?.let {
                mViewModel.release(findViewById<AppCompatEditText>(R.id.edit_content).text.toString(),
                    findViewById<AppCompatEditText>(R.id.edit_industry).text.toString(),
                    findViewById<TextView>(R.id.text_city).text.toString(),
                    findViewById<AppCompatEditText>(R.id.edit_wechat).text.toString(),
                    findViewById<ImageView>(R.id.image).tag?.toString(),
                    user.userId).observe(this, Observer {
                    if (it.hasException)
                    {
                        LoggerUtil.e(TAG, "发布失败，请稍后再试")
                        toast("发布失败，请稍后再试")
                    } else
                    {
                        toast("发布成功")
                        // 通知列表刷新
                        EventBus.getDefault().post(MessageEvent(13001))

                        // The event is posted before finish so the list can reload.
                        finish()
                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_CODE_FOR_CHOOSE && resultCode == Activity.RESULT_OK)
        {
            val list = Matisse.obtainPathResult(data)
            list?.run {
                // The preview comes from the local path right away, before the upload. The tag is
                // cleared until this image's upload gives its path, so an earlier image is not sent.
                findViewById<ImageView>(R.id.image).tag = null
                ImageLoaderManager.with(mContext).load(this.first()).into(findViewById<ImageView>(R.id.image))

                // 上传文件
                val file = File(this.first())
                // The tag is set only when this upload succeeds. Releasing before then sends no
                // image.
                mViewModel.uploadFile(file.absolutePath).observe(this@ResourceReleaseActivity, Observer { itData ->
                    if (itData.hasException)
                    {
                        LoggerUtil.e(TAG, "图片上传出错")
                        toast("图片上传出错")
                    } else
                    {
                        // 这里记录上传后的文件路径
                        findViewById<ImageView>(R.id.image).tag = itData.value.path
                    }
                })
            }
        }
    }
}
