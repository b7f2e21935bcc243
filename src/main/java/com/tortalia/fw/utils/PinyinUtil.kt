package com.tortalia.fw.utils

import net.sourceforge.pinyin4j.PinyinHelper

object PinyinUtil {

    /**
     * The upper-case initial of the first character: its pinyin initial for a Chinese character,
     * the letter itself for a Latin one, else "#". Null or empty text gives null.
     */
    fun getFirstLetter(text: String?): String? {
        val first = text?.trim()?.firstOrNull() ?: return null
        val letter = PinyinHelper.toHanyuPinyinStringArray(first)?.firstOrNull()?.firstOrNull() ?: first
        return if (letter in 'a'..'z' || letter in 'A'..'Z') letter.uppercase() else "#"
    }
}
