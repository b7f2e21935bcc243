/*
 * Inflates a layout into this LinearLayout and keeps its edit_query EditText. A helper turns the
 * platform's three-callback text watcher into a lambda that receives the full text after every
 * change.
 */
package com.tortalia.fw.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import com.tortalia.fw.R

/**
 * A search box: layout_custom_edit_text's EditText edit_query.
 */
class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val editText: EditText

    init {
        // attachToRoot true makes the inflated views children of this layout, so the findViewById
        // below can reach edit_query.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_edit_text, this, true)
        editText = findViewById(R.id.edit_query)
    }

    /**
     * Called with the whole text after each change.
     */
    fun addTextChangedListener(listener: (String) -> Unit) {
        // Each call adds another watcher, and earlier lambdas keep firing as well.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // A null Editable would reach the lambda as the string "null", because Kotlin's
            // toString on null gives that text.
            override fun afterTextChanged(s: Editable?) = listener(s.toString())
        })
    }
}
