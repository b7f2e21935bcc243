/*
 * Holds every setting of one image request as mutable fields that GlideImageLoader reads: the
 * source, the fallback images, size, caching and transformations.
 */
package com.tortalia.fw.loader

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import java.io.File

/**
 * The constructor is private, so instances come only from obtain.
 */
class GenericRequestBuilder private constructor(
    var url: String?,
    var resId: Int,
    var file: File?,
    var uri: Uri?,
    var errorId: Int,
    var errorDrawable: Drawable?,
    var placeholderId: Int,
    var placeDrawable: Drawable?,
    var crossFade: Boolean,
    var skipMemoryCache: Boolean,
    var width: Int,
    var height: Int,
    var blur: Int,
    var radius: Int,
    var isCircle: Boolean,
    var imageView: ImageView
) {

    companion object {
        /**
         * Only crossFade has a default, which is true. GlideImageLoader treats ids, sizes, blur
         * and radius of zero or less as unset.
         */
        fun obtain(url: String?, resId: Int, file: File?, uri: Uri?, errorId: Int, errorDrawable: Drawable?,
                   placeholderId: Int, placeholderDrawable: Drawable?, crossFade: Boolean = true, skipMemoryCache: Boolean, width: Int,
                   height: Int, blur: Int, radius: Int, isCircle: Boolean, imageView: ImageView): GenericRequestBuilder {
            return GenericRequestBuilder(url, resId, file, uri, errorId, errorDrawable, placeholderId, placeholderDrawable,
                    crossFade, skipMemoryCache, width, height, blur, radius, isCircle, imageView)
        }
    }
}
