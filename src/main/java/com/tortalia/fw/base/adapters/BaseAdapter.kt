/*
 * Base RecyclerView adapter for data-binding rows. Each bean's viewType indexes layoutIds to pick
 * the layout inflated in onCreateViewHolder. On bind, the bean is set as the layout's "item"
 * variable, and the row is then passed to the subclass's convert.
 */
package com.tortalia.fw.base.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tortalia.fw.BR
import com.tortalia.fw.base.beans.BaseBean

abstract class BaseAdapter<B : ViewDataBinding, M : BaseBean>(
    val layoutIds: IntArray,
    private val items: List<M>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is used directly as an index, so a bean whose viewType is 1 gets layoutIds[1],
        // and a value outside the array throws.
        val convertView = LayoutInflater.from(parent.context)
            .inflate(layoutIds[viewType], parent, false)
        return BaseViewHolder(convertView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataBinding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        // When bind yields null, the row gets neither the item variable nor a convert call.
        dataBinding?.let {
            it.setVariable(BR.item, items[position])
            // Unchecked cast, so the inflated layout's binding class must really be B.
            convert(it as B, items[position], position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // This value is what onCreateViewHolder receives as viewType.
        return items[position].viewType
    }

    inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    abstract fun convert(binding: B, model: M, position: Int)
}
