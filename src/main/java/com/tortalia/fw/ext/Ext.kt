package com.tortalia.fw.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tortalia.fw.utils.WebViewUtil
import com.tortalia.fw.widgets.SingleButtonDialog

fun Context.toast(msg: CharSequence) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

fun Fragment.toast(msg: CharSequence) {
    context?.toast(msg)
}

fun Activity.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard(view: View) {
    activity?.hideKeyboard(view)
}

/**
 * Asks for the permissions at run time; callback gets them and whether all were granted, on the
 * main thread.
 */
fun FragmentActivity.requestPermissions(permissions: Array<String>, callback: (Array<String>, Boolean) -> Unit) {
    RxPermissions(this).request(*permissions).subscribe { callback(permissions, it) }
}

/**
 * Offers a new version. A forced update has only the confirm button and cannot be dismissed.
 */
fun Activity.showUpdateDialog(content: String, isForce: Boolean, onConfirm: () -> Unit) {
    if (isForce) {
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(SingleButtonDialog(this).setTitle("发现新版本").setContent(content).setButtonText("立即更新")
                .setOncClickListener(onConfirm)).show()
    } else {
        XPopup.Builder(this).asConfirm("发现新版本", content) { onConfirm() }.show()
    }
}

/**
 * Shows an HTML fragment, images scaled to the width.
 */
fun WebView.loadIntroduce(html: String) {
    loadDataWithBaseURL(null, WebViewUtil.getImageAdapterHtml(html), "text/html", "utf-8", null)
}
