package com.tortalia.fw.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

object StringUtil {

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    fun isMobile(text: CharSequence?) = text != null && Regex("1[3-9]\\d{9}").matches(text)

    /**
     * Hides the middle four digits: 13812345678 becomes 138****5678. Other text is returned as
     * it is.
     */
    fun mobileEncrypt(mobile: String?): String =
        mobile?.replace(Regex("^(\\d{3})\\d{4}(\\d{4})$"), "$1****$2") ?: ""

    fun copy(context: Context?, text: String?) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    /**
     * Opens the dialer with the number filled in.
     */
    fun callPhone(context: Context?, number: String?) {
        context?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    /**
     * Opens the SMS app addressed to numbers.
     */
    fun sendSMS(context: Context?, numbers: String?) {
        context?.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$numbers")))
    }
}
