/*
 * Gives every screen a shared setup. onCreate inflates a data-binding layout, registers the
 * activity with ActivityManagerUtil, styles the system bars, and then calls the initial() and
 * bindListeners() hooks. The activity listens on EventBus from onStart until onDestroy, or until a
 * login-expired event is handled. Title, back-button and right-button helpers look their views up
 * by fixed ids and do nothing when a layout lacks them. A single lazily built loading dialog backs
 * showLoading and dismissLoading.
 */
package com.tortalia.fw.base.activities

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.tortalia.fw.R
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.fw.common.event.MessageEvent
import com.tortalia.fw.utils.ActivityManagerUtil
import com.tortalia.fw.utils.ApplicationManager
import com.tortalia.fw.utils.ClassUtil
import com.tortalia.fw.utils.LoggerUtil
import com.tortalia.fw.widgets.SingleButtonDialog
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseAppCompatActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    val TAG = javaClass.canonicalName
    lateinit var mContext: Context
        protected set
    lateinit var mBinding: B
        protected set

    protected lateinit var mCompositeDisposable: CompositeDisposable

    /**
     * Built on first access from the runtime class's direct generic superclass, with index 1 being
     * the VM position in <B, VM>. The factory's create() constructs a new instance and does not
     * store it in this activity's ViewModelStore.
     */
    val mViewModel: VM by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(ApplicationManager.getInstance().application)
            .create(ClassUtil.create(javaClass.genericSuperclass, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set first, so every later findViewById, including those in subclass
        // hooks, can find the layout's views.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        ActivityManagerUtil.addActivity(this)
        mContext = this
        if (!useSystemToolbar()) {
            with(ImmersionBar.with(this).statusBarDarkFont(isDarkStatusBar()).navigationBarColor(getNavigationBarColor())) {
                // When isImmerse() returns true, fitsSystemWindows and the status bar colour are
                // skipped, leaving only the dark-font and navigation colour settings before
                // init().
                if (!isImmerse()) {
                    fitsSystemWindows(isFitsSystemWindows()).statusBarColor(getStatusBarColor())
                }
                init()
            }
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // Created before initial(), so subclasses can add disposables there; onDestroy clears
        // them.
        mCompositeDisposable = CompositeDisposable()
        initial()
        bindListeners()
        // Runs after initial() and bindListeners(), and only when neither set a btn_back listener
        // (setLeftListener included), so a subclass's own back action is kept.
        findViewById<View>(R.id.btn_back)?.takeUnless { it.hasOnClickListeners() }?.setOnClickListener {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the activity comes back to the foreground, and EventBus throws
        // if a subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: MessageEvent?) {
        // 10002: login expired, clear the session and ask the user to log in again
        if (messageEvent != null && messageEvent.what == 10002) {
            // Cached session data is cleared in every registered activity, but only a foreground
            // activity that is not already the login screen shows the dialog. Background
            // activities return early and stay registered.
            if (!EventBus.getDefault().isRegistered(this)) return
            LoggerUtil.e(TAG, "重新登录")
            CacheManager.clear("user_cache_key")
            CacheManager.clear("token")
            val toActivity = "${this.packageName}.mine.activities.LoginActivity"
            if (!ActivityManagerUtil.isForeground(this)) return
            if (ActivityManagerUtil.getCurrentActivity(this) == toActivity) return
            // The dialog cannot be dismissed by touch or back, so the button is the only way out.
            // It launches the login activity by component name as a launcher intent and finishes
            // this activity.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(SingleButtonDialog(this).setContent("当前登录已过期，请退出重新登录").setOncClickListener {
                    val comp = ComponentName(this, toActivity)
                    startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(comp))
                    finish()
                }).show()
            // Unregistering right after showing the dialog stops further events of this kind from
            // stacking more dialogs on the same screen.
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The home id is the action-bar up arrow, which is enabled only when useSystemToolbar()
        // returns true.
        if (item?.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item!!)
    }

    @ColorRes
    open fun getStatusBarColor(): Int = R.color.colorPrimaryDark

    open fun getNavigationBarColor(): Int = R.color.white

    open fun isFitsSystemWindows() = true

    open fun isImmerse() = false

    open fun isDarkStatusBar() = true

    abstract fun getLayoutId(): Int

    open fun useSystemToolbar() = false

    open fun initial() {}

    open fun bindListeners() {
    }

    /**
     * This sets the view's background, not its image source.
     */
    open fun setLeftIcon(@DrawableRes resId: Int) {
        findViewById<ImageView>(R.id.btn_back)?.setBackgroundResource(resId)
    }

    protected fun setLeftListener(l: () -> Unit) {
        findViewById<ImageView>(R.id.btn_back)?.setOnClickListener { l() }
    }

    open fun setTitleText(text: CharSequence) {
        findViewById<TextView>(R.id.text_title)?.text = text
    }

    var titleText: CharSequence?
        get() = findViewById<TextView>(R.id.text_title)?.text
        @JvmName("assignTitleText") set(value) = setTitleText(value ?: "")

    var rightText: CharSequence?
        get() = findViewById<TextView>(R.id.text_right)?.text
        @JvmName("assignRightText") set(value) = setRightText(value ?: "")

    var rightTextColor: Int
        get() = findViewById<TextView>(R.id.text_right)?.currentTextColor ?: 0
        @JvmName("assignRightTextColor") set(value) = setRightTextColor(value)


    open fun setRightText(text: CharSequence) {
        findViewById<TextView>(R.id.text_right)?.text = text
    }

    open fun setRightTextColor(color: Int) {
        findViewById<TextView>(R.id.text_right)?.setTextColor(color)
    }

    open fun setRightIcon(@DrawableRes resId: Int) {
        findViewById<TextView>(R.id.text_right)?.setBackgroundResource(resId)
    }

    protected fun setRightListener(l: () -> Unit) {
        findViewById<TextView>(R.id.text_right)?.setOnClickListener { l() }
    }

    fun jumpActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    protected fun jumpActivityThenKill(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
        finish()
    }

    protected fun jumpActivityThenKill(intent: Intent) {
        startActivity(intent)
        finish()
    }

    protected fun jumpActivity(intent: Intent) {
        startActivity(intent)
    }

    protected fun jumpActivityForResult(clazz: Class<*>, requestCode: Int) {
        startActivityForResult(Intent(this, clazz), requestCode)
    }

    protected fun jumpActivityForResult(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    /**
     * One dialog per activity is reused by every show and dismiss call. Calling dismissLoading
     * before any show first builds the dialog.
     */
    private val mLoadingDialog by lazy {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading()
    }

    open fun showLoading() = showLoading(null)

    /**
     * A null message, as passed by the no-argument overload, shows the dialog without a title.
     */
    fun showLoading(message: String?) {
        mLoadingDialog.setTitle(message).show()
    }

    open fun dismissLoading() {
        mLoadingDialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManagerUtil.removeActivity(this)
        // The disposables are cleared when the activity is destroyed, and it is removed from
        // ActivityManagerUtil's tracking.
        if (mCompositeDisposable.size() > 0) {
            mCompositeDisposable.clear()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
