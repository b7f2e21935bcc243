/*
 * Helpers for local files: summing the byte lengths of a directory's direct entries, turning a
 * byte count into a readable unit string, checking that a path exists, and building a path to an
 * excel folder under the app's files directory.
 */
package com.tortalia.fw.utils

import android.content.Context
import android.text.TextUtils
import java.io.File
import java.math.BigDecimal

object FileUtil {

    fun getFileSize(path: String): Long {
        var size: Long = 0
        val fileDir = File(path)
        if (fileDir.exists() && fileDir.isDirectory) {
            val fileList = fileDir.list()
            // Only direct children are counted, so for a subdirectory only its own length() is
            // added, not its contents.
            for (fileName in fileList) {
                size += File(fileDir, fileName).length()
            }
        }
        return size
    }

    fun formatSize(size: Long): String {
        val kBsize = size.toDouble() / 1024
        // Each step divides by 1024 and returns at the first unit below 1, so 512 gives "512Byte"
        // and 1536 gives "1.50KB".
        if (kBsize < 1) {
            return "$size" + "Byte"
        }
        val mBsize = kBsize / 1024
        if (mBsize < 1) {
            // Building from the string form of the double makes the half-up rounding to two places
            // use the digits as printed.
            val b = BigDecimal(kBsize.toString())
            return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        val gBsize = mBsize / 1024
        if (gBsize < 1) {
            val b = BigDecimal(mBsize.toString())
            return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }
        val tBsize = gBsize / 1024
        if (tBsize < 1) {
            val b = BigDecimal(gBsize.toString())
            return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }
        val b = BigDecimal(tBsize)
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }

    fun isFileExist(path: String?): Boolean {
        return if (TextUtils.isEmpty(path)) {
            false
        } else {
            val file = File(path)
            file.exists()
        }

    }

    fun getFilePath(context: Context): String {
        // The trailing separator lets callers append a file name directly.
        return context.filesDir.path + "/excel/"
    }

}
