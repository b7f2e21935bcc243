package com.tortalia.fw.widgets.marquee

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewSwitcher

/**
 * A vertical marquee: shows one item's content at a time and, once started, moves to the next
 * every three seconds. Each page is the switcher layout, whose root is a TextView.
 */
class TextSwitcherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewSwitcher(context, attrs) {
    private val mItems = ArrayList<SwitcherItem>()
    private var mIndex = 0
    private val mNext = object : Runnable {
        override fun run() {
            if (mItems.size > 1 && childCount == 2) {
                mIndex = (mIndex + 1) % mItems.size
                (nextView as TextView).text = mItems[mIndex].content
                showNext()
            }
            postDelayed(this, INTERVAL)
        }
    }

    init {
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    private fun slide(fromY: Float, toY: Float) = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
    ).apply { duration = 300 }

    /**
     * Replaces the pages with two of the given layout.
     */
    fun setSwitcherLayout(layoutId: Int) {
        removeAllViews()
        setFactory { LayoutInflater.from(context).inflate(layoutId, this, false) }
        showCurrent()
    }

    fun setData(items: List<SwitcherItem>) {
        mItems.clear()
        mItems.addAll(items)
        mIndex = 0
        showCurrent()
    }

    /**
     * Starts (or restarts) the switching; it stops when the view leaves the window.
     */
    fun startPlay() {
        removeCallbacks(mNext)
        postDelayed(mNext, INTERVAL)
    }

    /** Stops the switching until startPlay. */
    fun stopPlay() {
        removeCallbacks(mNext)
    }

    private fun showCurrent() {
        (currentView as? TextView)?.text = mItems.getOrNull(mIndex)?.content
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(mNext)
    }

    companion object {
        private const val INTERVAL = 3000L
    }
}
