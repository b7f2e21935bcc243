/*
 * Formats numbers with DecimalFormat patterns, including an integer count of hundredths shown as a
 * yen amount.
 */
package com.tortalia.fw.utils

import java.text.DecimalFormat

object DecimalUtil {

    private var decimalFormat = DecimalFormat("0.00")

    @JvmStatic
    fun format(value: Double): String {
        return decimalFormat.format(value)
    }

    @JvmStatic
    fun formatProgress(value: Float): String {
        return DecimalFormat("0.0").format(value)
    }

    @JvmStatic
    fun format(value: Int): String {
        // The value is read as hundredths, so 1234 becomes 12.34 and then ¥12.34.
        return "¥" + decimalFormat.format(value.toDouble() / 100)
    }

}
