/*
 * Adds optional convert, click, long-click and child-click hooks to BaseAdapter, all wired up in
 * convert on every bind. The click and long-click lambdas read their listener fields only when the
 * user acts, so setting those listeners later still reaches rows already on screen. The convert
 * callback and the child-click listener are read at bind time, so they affect only rows bound
 * after they are set. The layout array is copied before it is passed up.
 */
package com.tortalia.fw.base.adapters

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.fw.viewadapter.RecyclerViewAdapter

open class CommonAdapter<B : ViewDataBinding, M : BaseBean>(
    layoutId: IntArray,
    items: List<M>
) : BaseAdapter<B, M>(layoutId.copyOf(), items) {
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemChildClickListener: OnItemChildClickListener? = null
    private var mOnItemLongClickListener: OnItemLongClickListener? = null
    private var mOnConvertCallback: OnConvertCallback? = null

    override fun convert(binding: B, model: M, position: Int) {
        // Runs before the listeners are attached and before executePendingBindings.
        mOnConvertCallback?.onConvertCallback(binding, model, position)

        binding.root.setOnClickListener {
            // The position is captured at bind time, so if items shift without a rebind, the old
            // index is reported.
            mOnItemClickListener?.onItemClick(it, position)
        }

        // The long click is always consumed, whatever the listener returns
        binding.root.setOnLongClickListener {
            // The Boolean result is ignored.
            mOnItemLongClickListener?.onItemLongClick(it, position)
            true
        }

        // Child clicks are wired only if the listener was already set when this row was bound and
        // the row root is a ViewGroup.
        mOnItemChildClickListener?.let {
            if (binding.root is ViewGroup) {
                RecyclerViewAdapter.setChildClickListener(binding.root as ViewGroup, it, position)
            }
        }

        // Applies pending binding expressions now, including the item set in onBindViewHolder,
        // rather than waiting for the next frame.
        binding.executePendingBindings()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * Unlike the other setters, this one accepts null, which clears the listener.
     */
    fun setOnItemChildClickListener(onItemChildClickListener: OnItemChildClickListener?) {
        mOnItemChildClickListener = onItemChildClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener
    }

    fun setOnConvertCallback(onConvertCallback: OnConvertCallback) {
        mOnConvertCallback = onConvertCallback
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    interface OnItemChildClickListener {
        fun onItemChildClick(view: View, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, position: Int): Boolean
    }

    interface OnConvertCallback {
        fun onConvertCallback(binding: ViewDataBinding, bean: BaseBean, position: Int)
    }
}
