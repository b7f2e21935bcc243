/*
 * Generic base for fragments that use data binding and a ViewModel chosen by the second type
 * argument. It also offers activity navigation, a lazily built loading popup and an EventBus
 * message hook. Setup runs in lifecycle order: onAttach stores the context, onCreateView inflates
 * getLayoutId() into mBinding and starts a fresh disposable container, and onViewCreated calls
 * initial(), optionally makes the status bar transparent, then calls bindListeners(). EventBus
 * registration happens in onStart, and subscriptions and registration are released in onDestroy.
 */
package com.tortalia.fw.base.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tortalia.fw.common.event.MessageEvent
import com.tortalia.fw.utils.ApplicationManager
import com.tortalia.fw.utils.ClassUtil
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {
    val TAG:String =this.javaClass.canonicalName

    protected lateinit var mBinding:B // DataBinding
    var mContext: Context? = null // 上下文对象
        protected set
    /**
     * Index 1 picks VM from <B, VM> in the subclass's generic superclass. The instance comes
     * straight from the factory's create on first access, not through a ViewModelProvider bound to
     * this fragment's store.
     */
    protected val mViewModel:VM by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(ApplicationManager.getInstance().application)
            .create(ClassUtil.create(this.javaClass.genericSuperclass,1))  }// 通用的ViewModel
    //加载弹窗
    private val mLoadingDialog: LoadingPopupView by lazy { XPopup.Builder(mContext).asLoading() }
    // 所有的rx订阅，Fragment 被销毁时清除
    protected var mCompositeDisposable: CompositeDisposable? = null

    /**
     * Holds the last reported visibility so that a hidden report fires
     * onFragmentVisibleChange(false) only after a visible one.
     */
    private var isFragmentVisible =false//Fragment不可见
    private var hasCreateView:Boolean =false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both flags start false again for each new fragment instance.
        hasCreateView =false
        isFragmentVisible =false
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //初始化view数据绑定
        mBinding=DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
       //rx订阅存放器
        // A recreated view (e.g. back from the back stack) first disposes what the old one held;
        // initial() and bindListeners() subscribe again for the new view.
        mCompositeDisposable?.clear()
        // Each view gets its own container, so subscriptions made in initial() or bindListeners()
        // belong to the current view.
        mCompositeDisposable= CompositeDisposable()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclass setup runs before listeners are bound, so listeners can rely on whatever
        // initial() prepared.
        initial()
        if (isTransparentStatusBar()){
            ImmersionBar.with(this).transparentStatusBar().init()
        }
        bindListeners()
    }

   open fun initial(){}
    //绑定View监听
    protected open fun bindListeners(){}
    // 获得布局id
    protected abstract fun getLayoutId():Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext=context
    }
    override fun onStart() {
        super.onStart()
        // onStart can run many times, but unregistering only happens in onDestroy, and EventBus
        // rejects registering the same subscriber twice.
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

   // 沉浸式相关
    open fun isTransparentStatusBar():Boolean {
        return false
    }
    /**
     * fragment可见状态更改时调用
     * @param isVisible true为可见
     */
    open fun onFragmentVisibleChange(isVisible:Boolean){}

    /**
     * 接收隐藏状态的判断
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        hasCreateView = true
        // For the hints true, false, false, the callback fires with true, then false, and then not
        // at all for the last one.
        if (isVisibleToUser){
            onFragmentVisibleChange(true)
            isFragmentVisible =true
            return
        }
        if (isFragmentVisible){
            onFragmentVisibleChange(false)
            isFragmentVisible =false
        }
    }


    /**
     * 跳转页面
     * @param clz 所跳转的目的Activity类
     */
    protected fun jumpActivity(clz: Class<*>) {
        activity?.startActivity(Intent(getContext(), clz))
    }
    /**
     * 跳转页面
     * @param [intent] 带参跳转
     */
    protected fun jumpActivity(intent: Intent) {
        activity?.startActivity(intent)
    }
    /**
     * 跳转页面(当前页面销毁)
     * @param clz 所跳转的目的Activity类
     */
    protected fun jumpActivityThenKill(clz: Class<*>) {
        activity?.startActivity(Intent(activity, clz))
        // The host activity is finished right after the launch, so the target replaces it.
        activity?.finish()
    }
    /**
     * 跳转页面(当前页面销毁)
     * @param [intent] 带参跳转
     */
    protected fun jumpActivityThenKill(intent: Intent) {
        activity?.startActivity(intent)
        activity?.finish()
    }
    /**
     * 带有返回值的跳转页面
     * @param clz         所跳转的目的Activity类
     * @param requestCode 跳转的请求码
     */
    protected fun jumpActivityForResult(clz: Class<*>, requestCode: Int) {
        // Goes through the fragment's own startActivityForResult, so the result comes back to this
        // fragment.
        jumpActivityForResult(Intent(activity, clz), requestCode)
    }
    /**
     * 带有返回值得跳转页面
     * @param intent  带参跳转
     * @param requestCode  请求码
     */
    protected fun jumpActivityForResult(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }


    /**
     * 显示等待框
     */
    protected fun showLoading() {
        showLoading(null)
    }
    /**
     * 带有提示能力的弹窗
     * @param message 提示文本内容
     */
    protected fun showLoading(message: String?) {
        // The popup is built from mContext on first use, so it must not be called before onAttach.
        // A null or empty message keeps the popup's current title, and a call while the popup is
        // showing does nothing.
        if (!mLoadingDialog.isShown) {
            if (TextUtils.isEmpty(message)) {
                mLoadingDialog.show()
            } else {
                mLoadingDialog.setTitle(message).show()
            }
        }
    }
    /**
     * 关闭等待框
     */
    protected fun dismissLoading() {
        // Dismissing only while the popup is shown makes repeated calls harmless.
        if (mLoadingDialog.isShown) {
            mLoadingDialog.dismiss()
        }
    }



    /**
     * Events are delivered on the main thread, so subclasses may touch views in onMessageEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: MessageEvent?) {}
    override fun onDestroy() {
        super.onDestroy()
        //清除rx订阅
        if (mCompositeDisposable !=null && mCompositeDisposable!!.size()>0){
            mCompositeDisposable!!.clear()
        }
        // Checked first because unregister is only meaningful for a subscriber that onStart
        // actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
