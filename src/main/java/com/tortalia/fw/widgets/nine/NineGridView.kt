/*
 * Lays out image cells in a grid of three columns, or two by two for four images in grid mode, and
 * sizes a lone image by its own cap and ratio. setAdapter sets the rows and columns, trims the
 * URLs to the max, adds or removes child views to match and requests layout. onMeasure then sizes
 * the cells from the free width, and onLayout places each child and passes it to the ImageLoader.
 */
package com.tortalia.fw.widgets.nine

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tortalia.fw.R

/**
 * 描述　:
 */
class NineGridView : ViewGroup {

    companion object {
        const val MODE_FILL: Int = 0       // 填充模式
        const val MODE_GRID: Int = 1       // 网格模式
    }

    /**
     * 方格图片的点击监听器
     */
    interface OnItemClickListener {
        fun onItemClickListener(imageView: ImageView?, position: Int, url: String?): Boolean
    }

    interface ImageLoader {
        //获取缓存图片的Bitmap，用于计算图片的长宽
        fun getCacheImage(url: String?): Bitmap?

        fun onDisplayImage(context: Context, imageView: NineGridViewWrapper?, url: String?)
    }

    //单张图片模式的尺寸，默认250dp
    private var mSingleImageSize = 250
    //单张图片显示模式时，可以调整最终显示宽高比例，默认1
    private var mSingleImageRatio = 1.0f
    //最多显示图片的个数，默认9张
    private var mMaxImageSize = 9
    //每一个item的高度
    private var mGridHeight = 0
    //每一个item的宽度
    private var mGridWidth = 0
    //行数和列数
    private var mRowCount = 0
    private var mColumnCount = 0

    //方格子内部的间隙
    private var mGridSpacing = 3
    /**
     * Every image view created so far, by position; these stay cached when removed from the
     * layout, so the same instances are re-added later.
     */
    private var mImageViewList = ArrayList<ImageView>()
    //数据源
    private var mItemList = ArrayList<String>()
    //适配器来构建页面
    private var mAdapter: NineGridViewAdapter? = null
    //Item的显示模式
    //含有四张图片时的模式，默认ItemImageView.MODE_FILL模式；
    //ItemImageView.MODE_GRID网状模式时会和其他模式一致，每行显示两张
    private var mMode: Int = MODE_FILL
    //使用者实现的ImageLoader
    private var mImageLoader: ImageLoader? = null
    //图片的监听器
    private var mOnItemClickListener: OnItemClickListener? = null


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The dp defaults become pixels first, so XML values, which are read already in pixels,
     * override them without a second conversion: at density 3 the 3dp spacing becomes 9px unless
     * gridSpacing is set.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        //获取自定义属性
        //dp=dip,dp和dip是一样的
        var metrics = context.resources.displayMetrics
        mGridSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mGridSpacing.toFloat(), metrics).toInt()
        mSingleImageSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mSingleImageSize.toFloat(), metrics).toInt()

        val a = context.obtainStyledAttributes(attrs, R.styleable.NineGridView)
        mGridSpacing = a.getDimension(R.styleable.NineGridView_gridSpacing, mGridSpacing.toFloat()).toInt()
        mSingleImageSize = a.getDimensionPixelSize(R.styleable.NineGridView_singleImageSize, mSingleImageSize)
        mSingleImageRatio = a.getFloat(R.styleable.NineGridView_singleImageRatio, mSingleImageRatio)
        mMaxImageSize = a.getInt(R.styleable.NineGridView_maxSize, mMaxImageSize)
        mMode = a.getInt(R.styleable.NineGridView_mode, mMode)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var totalWidth = MeasureSpec.getSize(widthMeasureSpec)
        val layoutHorizontalPadding = paddingLeft + paddingRight
        val layoutWidth = totalWidth - layoutHorizontalPadding
        var layoutHeight = 0
        // With several images each cell is a square of a third of the free width less two gaps:
        // 300px with 6px spacing gives (300-12)/3 = 96px. With no items the height is 0.
        if (mItemList.size > 0) {
            // Width is capped by the size limit and the free width, and height follows the ratio;
            // if the height then passes the cap, both shrink in proportion: cap 500, width 400,
            // ratio 0.5 gives 400x800, scaled to 250x500.
            if (mItemList.size == 1) {
                //如果需要显示的图片只有1张
                mGridWidth = if (mSingleImageSize > layoutWidth) layoutWidth else mSingleImageSize
                mGridHeight = (mGridWidth.toFloat() / mSingleImageRatio).toInt()
                if (mGridHeight > mSingleImageSize) {
                    mGridWidth = (mGridWidth * (mSingleImageSize.toFloat() / mGridHeight.toFloat())).toInt()
                    mGridHeight = mSingleImageSize
                }
            } else {
                //三列之间有两个间隙
                mGridWidth = (layoutWidth - mGridSpacing * 2) / 3
                //高度=宽度
                mGridHeight = mGridWidth
            }
            //自身VIEW的宽和高
            totalWidth = mGridWidth * mColumnCount + mGridSpacing * (mColumnCount - 1) +
                    paddingLeft + paddingRight
            // Uses the row count from setAdapter: three rows of 96px with 6px gaps give 300px plus
            // vertical padding.
            layoutHeight = mGridHeight * mRowCount + mGridSpacing * (mRowCount - 1) +
                    paddingTop + paddingBottom
        }
        setMeasuredDimension(totalWidth, layoutHeight)
    }

    /**
     * Places the first mItemList.size children row by row, and each must be a NineGridViewWrapper.
     * Index 4 with three columns falls in row 1, column 1, with left = cellWidth + spacing +
     * paddingLeft.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childrenCount = mItemList.size
        for (i in 0 until childrenCount) {
            val childrenView = this.getChildAt(i) as NineGridViewWrapper

            //计算view的位置
            val rowNum = i / mColumnCount
            val columnNum = i % mColumnCount

            //计算子VIEW的位置x，y和宽高
            val left = (mGridWidth + mGridSpacing) * columnNum + paddingLeft
            val top = (mGridHeight + mGridSpacing) * rowNum + paddingTop
            val right = left + mGridWidth
            val bottom = top + mGridHeight
            childrenView.layout(left, top, right, bottom)
            mImageLoader?.onDisplayImage(context, childrenView, mItemList[i])
        }
    }

    /**
     * 使用Adapter设置图片
     */
    fun setAdapter(adapter: NineGridViewAdapter) {
        //将Adapter保存起来
        mAdapter = adapter
        var urlList: List<String> = adapter.items
        // An empty list hides the view and leaves the current children and mItemList unchanged.
        if (urlList.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        var imgNum = urlList.size

        //Adapter模式下可以最多设置MaxSize的图片
        if (1 <= mMaxImageSize && imgNum > mMaxImageSize) {
            // A max below 1 turns trimming off; otherwise 12 URLs with a max of 9 keep the first
            // 9.
            urlList = urlList.subList(0, mMaxImageSize)
            imgNum = urlList.size
        }

        // 设置行列
        mRowCount = imgNum / 3 + if (imgNum % 3 == 0) 0 else 1
        // Rows are the count over three, rounded up, so 7 images give 3 rows; grid mode below
        // turns four images into two by two.
        mColumnCount = 3

        //如果图片数量是4
        if (mMode == MODE_GRID && imgNum == 4) {
            mRowCount = 2
            mColumnCount = 2
        }

        // mItemList still holds the previous list, so its size is the number of children the last
        // call attached.
        val oldViewCount = mItemList.size
        //需要显示的图片比当前Item多
        if (imgNum > oldViewCount) {
            //生成IamgeView
            var k = oldViewCount
            while (k < imgNum) {
                val itemImageView = getImageView(k) ?: return
                this@NineGridView.addView(itemImageView, generateDefaultLayoutParams())
                k++
            }
        } else if (imgNum < oldViewCount) {
            //否则回收少于当前的Item
            this.removeViews(imgNum, oldViewCount - imgNum)
        }
        //给最后一个VIEW设置更多样式
        if (adapter.items.size > mMaxImageSize) {
            // The last shown cell gets the number of hidden images: 12 URLs with a max of 9 mark
            // child 8 with 3.
            val childView = getChildAt(mMaxImageSize - 1)
            if (childView is NineGridViewWrapper) {
                childView.setMoreNum(adapter.items.size - mMaxImageSize)
            }
        }
        if (!mItemList.isNullOrEmpty()) {
            mItemList.clear()
        }
        // mItemList is replaced only now, because its old size served above as the current child
        // count.
        mItemList.addAll(urlList)
        requestLayout()
    }

    /**
     * 得到一个ItemImageView
     * 有缓存的取缓存，没有的话新建一个
     *
     * @return
     */
    fun getImageView(position: Int): ImageView? {
        // A view keeps the click listener of the position it was created for. mAdapter must be set
        // before a new view is made.
        val imageView: ImageView
        //如果缓存中有
        if (position < mImageViewList.size) {
            imageView = mImageViewList[position]
        } else {
            imageView = mAdapter!!.generateImageView(context)
            imageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The adapter is read at click time, so the latest setAdapter call's adapter
                    // is used, and the URL comes from its full, untrimmed list.
                    mAdapter!!.onImageItemClick(context, this@NineGridView, position, mAdapter!!.items)
                    if (null != mOnItemClickListener) {
                        val itemUrl = mAdapter?.let { it.items[position] }
                        mOnItemClickListener!!.onItemClickListener(imageView, position, itemUrl)
                    }
                }
            })
            mImageViewList.add(imageView)
        }
        return imageView
    }

    /**
     * 允许修改的参数
     */
    fun setGridSpacing(spacing: Int) {
        // These setters only store the value, which takes effect at the next measure, layout or
        // setAdapter call.
        mGridSpacing = spacing
    }

    fun setSingleImageSize(maxImageSize: Int) {
        this.mSingleImageSize = maxImageSize
    }

    fun setSingleImageRatio(ratio: Float) {
        this.mSingleImageRatio = ratio
    }

    fun setMaxSize(maxSize: Int) {
        this.mMaxImageSize = maxSize
    }

    fun getMaxSize(): Int {
        return this.mMaxImageSize
    }

    fun setImageLoader(imageLoader: ImageLoader?) {
        this.mImageLoader = imageLoader
    }

    fun getImageLoader(): ImageLoader? {
        return mImageLoader
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener

    }
}
