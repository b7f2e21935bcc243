/*
 * Keeps its own copy of the image URLs and builds the cells for NineGridView, each a
 * NineGridViewWrapper cropped to fill and showing a gray placeholder until an image loader sets
 * the picture. onImageItemClick does nothing unless a subclass overrides it.
 */
package com.tortalia.fw.widgets.nine

import android.content.Context
import android.widget.ImageView
import com.tortalia.fw.R

/**
 * 描述　:
 */
open class NineGridViewAdapter {
    //数据源
    var items: ArrayList<String> = ArrayList<String>()

    protected var mContext: Context? = null

    constructor(context: Context?, items: ArrayList<String>?) {
        this.mContext = context
        if (items != null) {
            this.items.addAll(items)
        }
    }

    open fun onImageItemClick(context: Context, nineGridView: NineGridView?, position: Int, items: List<String>?) {

    }

    //在需要的时候生成ImageView
    fun generateImageView(context: Context): ImageView {
        val imageView = NineGridViewWrapper(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(R.color.gray_middle)
        return imageView
    }
}
