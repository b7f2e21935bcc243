package com.tortalia.fw.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.tortalia.fw.R

/**
 * Text folded to three lines; text_expand ("展开"/"收起") shows the rest or folds it again. The
 * toggle shows only when the folded text is cut.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val mContent: TextView
    private val mExpand: TextView
    private var mExpanded = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_expandable_textview, this, true)
        orientation = VERTICAL
        mContent = findViewById(R.id.text_content)
        mExpand = findViewById(R.id.text_expand)
        mExpand.setOnClickListener {
            mExpanded = !mExpanded
            mContent.maxLines = if (mExpanded) Int.MAX_VALUE else FOLDED_LINES
            mExpand.text = if (mExpanded) "收起" else "展开"
        }
    }

    fun setText(text: CharSequence) {
        mExpanded = false
        mContent.maxLines = FOLDED_LINES
        mContent.text = text
        mExpand.text = "展开"
        mExpand.visibility = GONE
        // The line count is known only after layout.
        mContent.post {
            val layout = mContent.layout ?: return@post
            if (layout.getEllipsisCount(layout.lineCount - 1) > 0) mExpand.visibility = VISIBLE
        }
    }

    companion object {
        private const val FOLDED_LINES = 3
    }
}
