/*
 * Lets the user view and edit their profile. The layout is bound to the current user from
 * UserProvider. Tapping the avatar row asks for storage read permission and opens the Matisse
 * picker; the picked image is shown as a circle and uploaded through the view model, and the
 * returned path becomes the bound user's avatar. Saving sends the bound user to modifyUserProfile
 * and, on success, caches it and closes the screen.
 */
package com.tortalia.klb.mine.activities

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.base.beans.LiveData
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.fw.ext.requestPermissions
import com.tortalia.fw.loader.ImageLoaderManager
import com.tortalia.fw.utils.LoggerUtil
import com.tortalia.fw.utils.MatisseUtil
import com.tortalia.klb.R
import com.tortalia.klb.bean.FileBean
import com.tortalia.klb.databinding.ActivityUserProfileBinding
import com.tortalia.klb.mine.viewmodels.UserViewModel
import com.tortalia.klb.provider.UserProvider
import com.zhihu.matisse.Matisse
import java.io.File

class UserProfileActivity : BaseAppCompatActivity<ActivityUserProfileBinding, UserViewModel>() {
    override fun initial() {
        setTitleText("个人信息")
        // The avatar upload and the save button both read and change mBinding.user, so this
        // assignment must happen before either can run.
        mBinding.user = UserProvider.user
    }

    override fun onResume() {
        super.onResume()
        mBinding.tvPermiss.text = "读写权限使用说明:\n用于读取手机相册图片,修改头像"
        // Hides the permission explanation panel each time the screen comes back to the
        // foreground.
        mBinding.flPermissions.visibility = View.GONE
    }

    override fun bindListeners() {
        findViewById<LinearLayout>(R.id.ll_avatar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBinding.flPermissions.visibility = View.VISIBLE
                // The explanation panel stays visible while the permission request is pending. If
                // access is granted, the panel hides and the picker opens; if refused, the panel
                // stays shown.
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) { _, granted ->
                    if (granted) {
                        mBinding.flPermissions.visibility = View.GONE
                        MatisseUtil.matisse(this@UserProfileActivity)
                    } else {
                        mBinding.flPermissions.visibility = View.VISIBLE
                    }
                }
            }
        })
        findViewById<AppCompatButton>(R.id.btn_save).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // If no user is bound, the tap does nothing.
                mBinding.user?.let { user ->
                    mViewModel.modifyUserProfile(user).observe(this@UserProfileActivity, Observer {
                        if (it.hasException) {
                            LoggerUtil.e(TAG, "信息修改失败")
                        } else {
                            // The cached user includes any avatar path set by an earlier
                            // successful upload.
                            CacheManager.put("user_cache_key", mBinding.user)
                            finish()
                        }

                    })
                }
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_profile
    }

    //加载图片
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the picker launched through MatisseUtil are handled; other requests
        // are ignored.
        if (requestCode == MatisseUtil.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            Matisse.obtainPathResult(data)?.let {
                // Only the first selected path is used for the preview and the upload.
                ImageLoaderManager.with(mContext).load(it.first()).asCircle().into(findViewById(R.id.image_avatar))
                val file = File(it.first())
                mViewModel.uploadFile(file.absolutePath).observe(this, object : Observer<LiveData<FileBean>> {
                    override fun onChanged(value: LiveData<FileBean>?) {
                        if (value!!.hasException) {
                            LoggerUtil.e(TAG, "图片上传出错")
                        } else {
                            // This changes the avatar in memory only; it is sent to the server and
                            // cached when the user presses save.
                            mBinding.user?.avatar = value.value.path
                        }


                    }

                })
            }
        }
    }

}
