/*
 * Turns a GenericRequestBuilder into a Glide request. load picks the source, getRequestBuilder
 * adds the placeholder, error, size, cache and transformation options, and request sends the
 * result into the builder's ImageView. get shares load but skips those options and waits for the
 * image as a Bitmap.
 */
package com.tortalia.fw.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.tortalia.fw.R
import com.tortalia.fw.utils.LoggerUtil
import java.util.concurrent.ExecutionException
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class GlideImageLoader : ILoader {

    private val TAG: String = javaClass.canonicalName

    /**
     * Glide loads in the background and fills builder.imageView when the image is ready.
     */
    override fun request(context: Context, builder: GenericRequestBuilder) {
        getRequestBuilder(load(context, builder), builder).into(builder.imageView)
    }

    /**
     * Sources are tried in the order url, resId, existing file, uri, so a non-empty url wins even
     * when a resource id is also set.
     */
    private fun load(context: Context, builder: GenericRequestBuilder): RequestBuilder<*> {
        return if (!TextUtils.isEmpty(builder.url)) {
            getRequestManager(context).load(builder.url)
        } else if (builder.resId > 0) {
            getRequestManager(context).load(builder.resId)
        } else if (builder.file?.exists()==true) {
            getRequestManager(context).load(builder.file)
        } else if (builder.uri!==null) {
            getRequestManager(context).load(builder.uri)
        } else {
            // With no source, the error image stands in first and then the placeholder, with
            // drawables before ids. The app's default placeholder mipmap comes last.
            LoggerUtil.e(TAG, "url can not be null")
            if (builder.errorDrawable != null) {
                getRequestManager(context).load(builder.errorDrawable)
            } else  if ( builder.errorId> 0) {
                getRequestManager(context).load(builder.errorId)
            } else if (builder.placeDrawable != null) {
                getRequestManager(context).load(builder.placeDrawable)
            } else if ( builder.placeholderId> 0) {
                getRequestManager(context).load(builder.placeholderId)
            } else  {
                getRequestManager(context).load(R.mipmap.ic_placeholder)
            }
        }
    }

    /**
     * Blocks the calling thread until Glide finishes. An interruption or a failed load is printed
     * and gives null.
     */
    override fun get(context: Context, builder: GenericRequestBuilder): Bitmap? {
        try {
            // A width or height of 0 asks for the original size, so width 0 and height 200 submits
            // SIZE_ORIGINAL by 200. The result is cast to Drawable before it is converted.
            return load(context, builder).submit(if(builder.width == 0) SIZE_ORIGINAL else  builder.width, if(builder.height == 0) SIZE_ORIGINAL else  builder.height).get().let { (it as Drawable).toBitmap() }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        }
        return null
    }

    private  fun getRequestManager(context: Context): RequestManager {
        return GlideApp.with(context)
    }

    private fun getRequestBuilder(requestBuilder: RequestBuilder<*>, builder: GenericRequestBuilder): RequestBuilder<*> {
        val options = RequestOptions()
        // Drawables are applied after ids, so when both are set the drawable replaces the id.
        if (builder.errorId > 0) {
            options.error(builder.errorId)
        }
        if (builder.errorDrawable!= null) {
            options.error(builder.errorDrawable)
        }
        if (builder.placeholderId > 0) {
            options.placeholder(builder.placeholderId)
        }
        if (builder.placeDrawable!= null) {
            options.placeholder(builder.placeDrawable)
        }
        if (!builder.crossFade) {
            options.dontAnimate()
        }
        // The size is fixed, with a center crop, only when both dimensions are positive.
        if (builder.width > 0 && builder.height  > 0) {
            options.override(builder.width, builder.height)
            options.centerCrop()
        }
        options.skipMemoryCache(builder.skipMemoryCache)
        // Each transform call replaces the transformation set before it. With radius 8 and
        // isCircle true, only the circle crop is used, and any blur above 0 overrides both.
        if ( builder.radius > 0) {
            options.transform(CenterCrop(), RoundedCornersTransformation(builder.radius, 0))
        }
        if (builder.isCircle) {
            options.transform(CircleCrop())
        }
        if (builder.blur > 0) {
            options.transform(BlurTransformation(builder.blur))
        }
        return requestBuilder.apply(options)
    }


}
