package com.tortalia.fw.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tortalia.fw.R

/**
 * A TextView on a rounded shape: radius, fill and border come from the CommonShapeView attributes.
 */
class CommonShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private val mShape = GradientDrawable()
    private var mBorderWidth = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonShapeView)
        mShape.cornerRadius = a.getDimension(R.styleable.CommonShapeView_shapeRadius, 0f)
        // A plain colour given as android:background becomes the fill.
        mShape.setColor(a.getColor(R.styleable.CommonShapeView_shapeFillColor, (background as? ColorDrawable)?.color ?: Color.TRANSPARENT))
        mBorderWidth = a.getDimensionPixelSize(R.styleable.CommonShapeView_shapeBorderWidth, 0)
        mShape.setStroke(mBorderWidth, a.getColor(R.styleable.CommonShapeView_shapeBorderColor, Color.TRANSPARENT))
        a.recycle()
        background = mShape
    }

    fun setBorderColor(color: Int) {
        // A view without a border width gets a 1px border, so the colour shows.
        mShape.setStroke(if (mBorderWidth > 0) mBorderWidth else 1, color)
    }

    /**
     * Recolours the fill; the radius and border stay.
     */
    override fun setBackgroundColor(color: Int) {
        mShape.setColor(color)
    }
}
