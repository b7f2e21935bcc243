/*
 * Sets up one image request. getInstance wraps an optional context, load starts a ConfigBuilder,
 * its setters record options and return the builder, and into packs the options with the ImageView
 * into a GenericRequestBuilder for the one shared loader. ConfigBuilder is an inner class so that
 * into can reach the outer context.
 */
package com.tortalia.fw.loader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Entry of one image load: load(url) gives a ConfigBuilder whose into() hands the request to the
 * loader (Glide).
 */
class GlobalConfig private constructor(private val context: Context?) {

    /**
     * A fresh builder per call, so options never carry over between loads.
     */
    fun load(url: String?) = ConfigBuilder(url)

    inner class ConfigBuilder(private val url: String?) {
        private var blur = 0
        private var radius = 0
        private var isCircle = false
        private var crossFade = false
        private var errorId = 0
        private var errorDrawable: Drawable? = null
        private var placeholderId = 0
        private var placeholderDrawable: Drawable? = null

        fun blur(blur: Int) = apply { this.blur = blur }

        fun asCircle() = apply { isCircle = true }

        fun radius(radius: Int) = apply { this.radius = radius }

        fun placeholder(resId: Int) = apply { placeholderId = resId }

        fun placeholder(drawable: Drawable?) = apply { placeholderDrawable = drawable }

        fun error(resId: Int) = apply { errorId = resId }

        fun error(drawable: Drawable?) = apply { errorDrawable = drawable }

        fun crossFade() = apply { crossFade = true }

        /**
         * A null view loads nothing. Without a context the view's own is used.
         */
        fun into(imageView: ImageView?) {
            imageView ?: return
            // Options never set go in as their defaults, zero, false or null; the other fixed
            // arguments never vary in this path.
            val builder = GenericRequestBuilder.obtain(
                url, 0, null, null, errorId, errorDrawable, placeholderId, placeholderDrawable,
                crossFade, false, 0, 0, blur, radius, isCircle, imageView
            )
            loader.request(context ?: imageView.context, builder)
        }
    }

    companion object {
        /**
         * Created once and shared by every instance and builder.
         */
        private val loader: ILoader = GlideImageLoader()

        fun getInstance(context: Context?) = GlobalConfig(context)
    }
}
