/*
 * Wraps HTML content in a page whose CSS keeps images within the page width and removes paragraph
 * margins.
 */
package com.tortalia.fw.utils

/**
 * Html 工具类
 */
object WebViewUtil {

    //自适应图片大小
    fun getImageAdapterHtml(content: String, margin: Int = 10): String {
        val head = "<header><style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style></header>"
        // The body margin is in pixels on every side, 10 by default.
        val body = "<body style='margin:${margin}px;padding:0'>$content</body>"
        return "<html>$head$body</html>"
    }
}
