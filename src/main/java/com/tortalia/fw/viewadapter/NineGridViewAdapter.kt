/*
 * Binds a list of image and video addresses into a NineGridView and opens a full-screen viewer
 * when an image cell is tapped. Each binding pass gives the grid a new Glide-based loader and a
 * new private adapter subclass. The loader marks cells as video by file suffix. The adapter's
 * click override hands the whole list to an XPopup image viewer, and the viewer's source-view
 * callback and image loader both read back into the same grid.
 */
package com.tortalia.fw.viewadapter

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.tortalia.fw.R
import com.tortalia.fw.loader.GlideApp
import com.tortalia.fw.loader.ImageLoaderManager
import com.tortalia.fw.widgets.nine.NineGridView
import com.tortalia.fw.widgets.nine.NineGridViewWrapper
import java.io.File

/**
 * @Describe: NineGridViewAdapter
 */
object NineGridViewAdapter {
  @BindingAdapter(value = ["items", "onItemClickListener"], requireAll = false)
  @JvmStatic
  fun bind(
    nineGridView: NineGridView, items: ArrayList<String>?,
    onItemClickListener: NineGridView.OnItemClickListener?
  ) {
    // A fresh loader and adapter are set on every binding pass, so the grid is rebuilt whenever
    // items changes. A given item click listener is attached as well.
    nineGridView.setImageLoader(GlideImageLoader())
    nineGridView.setAdapter(NineGridViewAdapter(nineGridView.context, items))
    onItemClickListener?.let { nineGridView.setOnItemClickListener(it) }
  }

  /**
   * Draws each cell through ImageLoaderManager with a corner radius of 8 and a shape drawable as
   * placeholder and error image; a null url leaves the cell untouched.
   */
  private class GlideImageLoader : NineGridView.ImageLoader {
    override fun onDisplayImage(
      context: Context,
      imageView: NineGridViewWrapper?,
      url: String?
    ) {
      if (url == null) return
      // The video flag is chosen by suffix alone and is case-sensitive: a.mp4 is a video, but
      // a.MP4 is not.
      if (url.endsWith(".mp4")) {
        imageView?.isVideo(true)
      } else {
        imageView?.isVideo(false)
      }
      ImageLoaderManager.with(context).load(url).placeholder(R.drawable.placeholder_shape)
        .error(R.drawable.placeholder_shape).radius(8).into(imageView)
    }

    override fun getCacheImage(url: String?): Bitmap? {
      return null
    }
  }

  /**
   * Shares the outer object's name but subclasses the widget's NineGridViewAdapter; only the click
   * handling is changed.
   */
  private class NineGridViewAdapter(
    context: Context,
    items: ArrayList<String>?
  ) :
    com.tortalia.fw.widgets.nine.NineGridViewAdapter(context, items) {
    override fun onImageItemClick(
      context: Context,
      nineGridView: NineGridView?,
      position: Int,
      items: List<String>?
    ) {
      // The base click handling runs first, and the viewer is opened after it.
      super.onImageItemClick(context, nineGridView, position, items)
      val url = items?.get(position)
      if (url != null) {
        // Only these four lower-case image suffixes open the viewer; any other item does nothing
        // here.
        if (
          url.endsWith(".png") || url.endsWith(".jpg")
          || url.endsWith(".jpeg") || url.endsWith(".webp")
        ) {
          XPopup.Builder(context)
            .asImageViewer(
              nineGridView?.getImageView(when (position > 8) {
                true -> 8
                else -> position
              }),
              position, items,
              object : OnSrcViewUpdateListener {
                // As the viewer pages, the source view follows with the same clamp, so pages 9 and
                // later all point back to cell 8.
                override fun onSrcViewUpdate(popupView: ImageViewerPopupView, i: Int) {
                  popupView.updateSrcView(
                    nineGridView?.getImageView(
                      when (i > 8) {
                        true -> 8
                        else -> i
                      }
                    )
                  )
                }
              },
              object : XPopupImageLoader {
                // Viewer pages load through the same ImageLoaderManager, without placeholder or
                // corner radius.
                override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
                  ImageLoaderManager.with(context).load(uri.toString()).into(imageView)
                }

                // Glide fetches the image (a network address or a local path) into its cache and
                // gives that file. The viewer calls this off the main thread.
                override fun getImageFile(context: Context, uri: Any): File? {
                  return GlideApp.with(context).downloadOnly().load(uri).submit().get()
                }
              }
            )
            .show()
        } else if (url.endsWith(".mp4") || url.endsWith(".3gp")) {
          // Video items have no preview
        }
      }
    }
  }
}
