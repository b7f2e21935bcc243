/*
 * Data binding adapters that put images into an ImageView. The multi-attribute adapter builds one
 * request through ImageLoaderManager's ConfigBuilder: blur first, then shape, then the placeholder
 * and error images, and finally cross-fade before into() starts the load. The two single-attribute
 * adapters set a resource id or a drawable directly. Because requireAll is false, attributes
 * missing from a layout arrive as 0, false or null.
 */
package com.tortalia.fw.viewadapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.tortalia.fw.R
import com.tortalia.fw.loader.GlobalConfig
import com.tortalia.fw.loader.ImageLoaderManager

/**
 * @Describe:ImageView Binding Adapter
 */
object ImageViewAdapter {
  @JvmStatic
  @BindingAdapter(
    value = ["url", "errorRes", "placeholderRes", "radius", "circle", "blur", "isAvatar"],
    requireAll = false
  )
  fun loadImage(
    imageView: ImageView, url: String?,
    errorDrawable: Drawable?,
    placeholderDrawable: Drawable?,
    radius: Int, circle: Boolean = false,
    blur: Int = 0, isAvatar: Boolean = false
  ) {
    val builder: GlobalConfig.ConfigBuilder =
      ImageLoaderManager.with(imageView.context).load(url)
    // Blur is applied only for a positive value, so the default 0 leaves it off.
    if (blur > 0) builder.blur(blur)
    when (true) {
      circle -> builder.asCircle()
      else -> builder.radius(radius)
    }
    when (true) {
      // Avatar mode replaces both images with the default avatar and forces a circle even when
      // circle is false, overriding the radius set above.
      isAvatar -> builder.placeholder(R.drawable.ic_default_avatar)
        .error(R.drawable.ic_default_avatar).asCircle()
      else -> {
        // Outside avatar mode, each missing drawable falls back to the shared placeholder image.
        when (errorDrawable != null) {
          true -> builder.error(errorDrawable)
          else -> builder.error(R.mipmap.ic_placeholder)
        }
        when (placeholderDrawable != null) {
          true -> builder.placeholder(placeholderDrawable)
          else -> builder.placeholder(R.mipmap.ic_placeholder)
        }
      }
    }
    builder.crossFade().into(imageView)
  }

  @JvmStatic
  @BindingAdapter(value = ["resId"])
  fun loadImage(imageView: ImageView, resId: Int) {
    // Zero, the value an unset resId arrives with, and negative ids leave the current image in
    // place.
    if (resId <= 0) return
    imageView.setImageResource(resId)
  }

  @JvmStatic
  @BindingAdapter(value = ["drawable"])
  fun loadImage(imageView: ImageView, drawable: Drawable?) {
    if (drawable != null) imageView.setImageDrawable(drawable)
  }
}
