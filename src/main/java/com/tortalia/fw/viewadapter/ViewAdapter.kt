/*
 * Binding adapters that set a top margin given as a float and set text on an ExpandableTextView.
 */
package com.tortalia.fw.viewadapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.tortalia.fw.widgets.ExpandableTextView

/**
 * @Describe:View Binding Adapter
 */
object ViewAdapter {
  @JvmStatic
  @BindingAdapter("android:layout_marginTop")
  fun setTopMargin(view: View, topMargin: Float) {
    // The view's layout params must be MarginLayoutParams, or the cast throws.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    // The float is truncated, so 12.7 becomes 12.
    params.setMargins(params.leftMargin, topMargin.toInt(), params.rightMargin, params.bottomMargin)
    // Reassigning the params makes the view pick up the new margin.
    view.layoutParams = params
  }

  @JvmStatic
  @BindingAdapter("text")
  fun setText(textView: ExpandableTextView, text: String?) {
    // A null text leaves the current text unchanged.
    if (text != null) textView.setText(text)
  }
}
