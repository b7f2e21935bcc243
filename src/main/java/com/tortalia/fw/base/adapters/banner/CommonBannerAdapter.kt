/*
 * Banner adapter that inflates the single layout `layoutId` for every page and passes each page's
 * item to that layout's data binding as the `item` variable, so the binding expressions in the
 * layout do all the drawing.
 */
package com.tortalia.fw.base.adapters.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tortalia.fw.BR
import com.youth.banner.adapter.BannerAdapter

/**
 * banner轮播图适配器
 */
open class CommonBannerAdapter<M>(val layoutId: Int, items: List<M>) :
    BannerAdapter<M, CommonBannerAdapter.ViewHolder>(items) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val view = inflater.inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder, data: M, position: Int, size: Int) {
        // `bind` reuses the binding already attached to a recycled view or creates one; the safe
        // call skips `setVariable` when no binding comes back, and the layout must declare a
        // variable named `item` for the data to show.
        val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        binding?.setVariable(BR.item, data)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
