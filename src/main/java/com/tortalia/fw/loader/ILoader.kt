/*
 * Image loader contract: request fills the builder's view, and get returns a bitmap or null.
 */
package com.tortalia.fw.loader

import android.content.Context
import android.graphics.Bitmap

interface ILoader {
    fun request(context: Context,builder: GenericRequestBuilder)
    fun   get(context: Context,builder: GenericRequestBuilder): Bitmap?
}
