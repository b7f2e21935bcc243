/*
 * A CommonAdapter whose binding type is the general ViewDataBinding, so rows can use different
 * layouts chosen by each bean's viewType.
 */
package com.tortalia.fw.base.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tortalia.fw.base.beans.BaseBean

open class MultiViewTypeAdapter<M : BaseBean>(
    val layoutId: IntArray,
    val items: List<M>
) : CommonAdapter<ViewDataBinding, M>(layoutId.copyOf(), items) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }
}
