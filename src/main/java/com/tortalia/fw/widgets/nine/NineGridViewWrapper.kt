/*
 * An image view that paints an overlay on top of the image. When the count is above zero it draws
 * a translucent dark layer with a centred "+N". Otherwise, when the cell is marked as a video, it
 * draws a white triangle. Each setter stores its value and invalidates, so the next onDraw uses
 * it.
 */
package com.tortalia.fw.widgets.nine

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A grid cell: draws a play mark on a video, and "+N" over the last cell when more images follow.
 */
class NineGridViewWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private var mMoreNum = 0
    private var mIsVideo = false
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 18 * resources.displayMetrics.scaledDensity
    }

    fun isVideo(isVideo: Boolean) {
        mIsVideo = isVideo
        invalidate()
    }

    fun setMoreNum(moreNum: Int) {
        mMoreNum = moreNum
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        if (mMoreNum > 0) {
            canvas.drawColor(0x88000000.toInt())
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down and centres the glyph box on cy.
            canvas.drawText("+$mMoreNum", cx, cy - (mPaint.ascent() + mPaint.descent()) / 2, mPaint)
        } else if (mIsVideo) {
            // On a 300×240 cell r is 40, so the triangle runs from y 80 to 160 and from x cx−20 to
            // cx+40.
            val r = minOf(width, height) / 6f
            canvas.drawPath(Path().apply {
                moveTo(cx - r / 2, cy - r)
                lineTo(cx - r / 2, cy + r)
                lineTo(cx + r, cy)
                close()
            }, mPaint)
        }
    }
}
